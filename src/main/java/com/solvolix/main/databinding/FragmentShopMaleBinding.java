/*
 * Exposes a store page's views as public final fields and keeps one bindable TsExplore in
 * mExplore. The constructor takes 44 views in a fixed order and stores each under its main name,
 * then stores 18 of them again under second names; firstTab, chartsFirstTab and tvFirstTab, for
 * instance, are one and the same RadioButton. Because every field is final and the second names
 * copy the same parameters, the two names of a view can't come to point at different objects. A
 * listener or state set through either name lands on one view.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.norbevik.data.model.TsExplore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds a store page (male and female both use it): banner, the featured book bound from its
 * TsExplore, the ranking, popular, selected and complete sections with their "more" buttons, the
 * charts tabs and pager, "guess you like" with its change button, the paged list and the
 * back-to-top button. FemaleShopFragment reads the same views under its own names (rv*, tv*,
 * ivRefresh, ivBackTop, llRefresh, clFeaturedBook, nestedScrollView), held here beside them.
 */
public abstract class FragmentShopMaleBinding extends ViewDataBinding {
  /**
   * Also held as ivRefresh.
   */
  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final BannerViewPager banner;

  /**
   * A TextView; ivBackTop holds this same object, so reading that field as an ImageView would fail
   * at run time.
   */
  @NonNull
  public final TextView backTopButton;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final View selectedLine;

  @NonNull
  public final ConstraintLayout popularLayout;

  @NonNull
  public final View popularLine;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final View completeLine;

  /**
   * Also held as clFeaturedBook; featuredCard below is a separate CardView with no second name.
   */
  @NonNull
  public final ConstraintLayout featuredLayout;

  @NonNull
  public final ConstraintLayout rankingLayout;

  @NonNull
  public final ConstraintLayout guessLayout;

  @NonNull
  public final CardView featuredCard;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayout changeButton;

  /**
   * Also held as nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * secondTab precedes firstTab in the parameters; it also appears as chartsSecondTab and
   * tvSecondTab, and firstTab as chartsFirstTab and tvFirstTab.
   */
  @NonNull
  public final RadioButton secondTab;

  @NonNull
  public final RadioButton firstTab;

  /**
   * Has no second name, unlike the two lists below it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * recommendList is the same object as rvRecommend, and changeList below is the same as
   * rvGuessLike.
   */
  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView changeList;

  /**
   * moreCategoryButton is reused as tvRecommendMore, while completeMore, rankingMore,
   * rankingListMore, popularMore and selectedMore reappear as tvComplete, tvRanking,
   * tvRankingList, tvPopular and tvSelected.
   */
  @NonNull
  public final TextView moreCategoryButton;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView completeMore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final TextView rankingMore;

  @NonNull
  public final TextView popularMore;

  @NonNull
  public final TextView rankingListMore;

  @NonNull
  public final TextView selectedMore;

  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final TextView serialStatusText;

  @NonNull
  public final TextView guessTitle;

  @NonNull
  public final View hintView;

  @NonNull
  public final View guessLine;

  @NonNull
  public final View sexSeparator;

  @NonNull
  public final View rankingLine;

  @NonNull
  public final View featuredLine;

  @NonNull
  public final View chartsLine;

  /**
   * Same pager as chartsViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Every field from here to nestedScrollView is a second name for a view above and has no
   * parameter of its own.
   */
  @NonNull
  public final RadioButton chartsFirstTab;

  @NonNull
  public final RadioButton chartsSecondTab;

  @NonNull
  public final ViewPager chartsViewPager;

  @NonNull
  public final RecyclerView rvGuessLike;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RadioButton tvFirstTab;

  @NonNull
  public final RadioButton tvSecondTab;

  /**
   * Refers to featuredLayout, the ConstraintLayout, not to featuredCard.
   */
  @NonNull
  public final ConstraintLayout clFeaturedBook;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingList;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRecommendMore;

  /**
   * llRefresh is changeButton and ivRefresh below is refreshIcon.
   */
  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView ivBackTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A plain field write calls no code and requests no rebind; setExplore is the entry point for a
   * new book.
   */
  @Bindable
  public TsExplore mExplore;

  /**
   * Only 44 parameters fill 62 fields; the second names come from the same arguments, so a view
   * passed in the wrong slot shows up wrong under both names.
   */
  public FragmentShopMaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshIcon, BannerViewPager banner, TextView backTopButton,
      ConstraintLayout selectedLayout, View selectedLine, ConstraintLayout popularLayout,
      View popularLine, ConstraintLayout completeLayout, View completeLine,
      ConstraintLayout featuredLayout, ConstraintLayout rankingLayout, ConstraintLayout guessLayout,
      CardView featuredCard, AppCompatImageView coverImage, LinearLayout changeButton,
      NestedScrollView scrollView, RadioButton secondTab, RadioButton firstTab,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView recommendList,
      RecyclerView changeList, TextView moreCategoryButton, TextView categoryText,
      TextView descText, TextView nameText, TextView completeMore, TextView titleText,
      TextView completeTitle, TextView rankingMore, TextView popularMore, TextView rankingListMore,
      TextView selectedMore, TextView selectedTitle, TextView popularTitle,
      TextView serialStatusText, TextView guessTitle, View hintView, View guessLine,
      View sexSeparator, View rankingLine, View featuredLine, View chartsLine, ViewPager viewPager) {
    // Runs before any view is stored, as Java requires; the base class keeps the binding
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIcon = refreshIcon;
    this.banner = banner;
    this.backTopButton = backTopButton;
    this.selectedLayout = selectedLayout;
    this.selectedLine = selectedLine;
    this.popularLayout = popularLayout;
    this.popularLine = popularLine;
    this.completeLayout = completeLayout;
    this.completeLine = completeLine;
    this.featuredLayout = featuredLayout;
    this.rankingLayout = rankingLayout;
    this.guessLayout = guessLayout;
    this.featuredCard = featuredCard;
    this.coverImage = coverImage;
    this.changeButton = changeButton;
    this.scrollView = scrollView;
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.recommendList = recommendList;
    this.changeList = changeList;
    this.moreCategoryButton = moreCategoryButton;
    this.categoryText = categoryText;
    this.descText = descText;
    this.nameText = nameText;
    this.completeMore = completeMore;
    this.titleText = titleText;
    this.completeTitle = completeTitle;
    this.rankingMore = rankingMore;
    this.popularMore = popularMore;
    this.rankingListMore = rankingListMore;
    this.selectedMore = selectedMore;
    this.selectedTitle = selectedTitle;
    this.popularTitle = popularTitle;
    this.serialStatusText = serialStatusText;
    this.guessTitle = guessTitle;
    this.hintView = hintView;
    this.guessLine = guessLine;
    this.sexSeparator = sexSeparator;
    this.rankingLine = rankingLine;
    this.featuredLine = featuredLine;
    this.chartsLine = chartsLine;
    this.viewPager = viewPager;
    // These right-hand names are the constructor parameters, which shadow the fields, so this
    // block doesn't depend on the field assignments above having run.
    this.chartsFirstTab = firstTab;
    this.chartsSecondTab = secondTab;
    this.chartsViewPager = viewPager;
    this.rvGuessLike = changeList;
    this.rvRecommend = recommendList;
    this.tvFirstTab = firstTab;
    this.tvSecondTab = secondTab;
    this.clFeaturedBook = featuredLayout;
    this.tvRanking = rankingMore;
    this.tvRankingList = rankingListMore;
    this.tvPopular = popularMore;
    this.tvSelected = selectedMore;
    this.tvComplete = completeMore;
    this.tvRecommendMore = moreCategoryButton;
    this.llRefresh = changeButton;
    this.ivRefresh = refreshIcon;
    this.ivBackTop = backTopButton;
    this.nestedScrollView = scrollView;
  }

  public abstract void setExplore(@Nullable TsExplore Explore);
}

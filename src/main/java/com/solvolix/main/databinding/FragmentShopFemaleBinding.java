/*
 * Exposes the female store page's views as public final fields, all set once in the constructor,
 * plus one bindable TsExplore in mExplore for the featured book. A concrete subclass must pass the
 * 42 views in the constructor's fixed positional order and implement setExplore. This class itself
 * reads no data and attaches no listeners, so filling the views and handling clicks is left to the
 * subclass and to whoever holds the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.norbevik.data.model.TsExplore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the female store page laid out on a refresh layout root: banner, the featured book bound
 * from its TsExplore, the sections with their "more" buttons, the charts tabs and pager, "guess
 * you like" and the paged list.
 */
public abstract class FragmentShopFemaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshIcon;

  /**
   * A BannerViewPager from the zhpan bannerview library, a different class from the androidx
   * ViewPager held in viewPager.
   */
  @NonNull
  public final BannerViewPager banner;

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
   * secondTab is declared, passed and assigned before firstTab; callers building this binding must
   * keep that order, as both are RadioButtons and a swap would still compile.
   */
  @NonNull
  public final RadioButton secondTab;

  @NonNull
  public final RadioButton firstTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library; it is only stored here, so
   * pull-to-refresh handling has to be set up on it from outside.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView changeList;

  /**
   * The TextView fields from here through guessTitle are 15 parameters of one type in a row, so
   * the compiler can't catch a misordered argument; each one must sit at the same position as in
   * the parameter list.
   */
  @NonNull
  public final TextView moreCategoryButton;

  @NonNull
  public final TextView statusNameText;

  @NonNull
  public final TextView scoreNameText;

  @NonNull
  public final TextView titleNameText;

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
  public final TextView TextView08;

  @NonNull
  public final TextView guessTitle;

  /**
   * hintView and the five lines after it are typed as plain View, so any View subclass is accepted
   * for them.
   */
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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigning this field directly runs no code, so no rebind is requested; go through setExplore
   * when the featured book changes.
   */
  @Bindable
  public TsExplore mExplore;

  /**
   * Takes 42 views in a fixed order after the three base arguments; the order is the only thing
   * tying each argument to its field.
   */
  public FragmentShopFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshIcon, BannerViewPager banner, ConstraintLayout selectedLayout,
      View selectedLine, ConstraintLayout popularLayout, View popularLine,
      ConstraintLayout completeLayout, View completeLine, ConstraintLayout featuredLayout,
      ConstraintLayout rankingLayout, ConstraintLayout guessLayout, CardView featuredCard,
      AppCompatImageView coverImage, LinearLayout changeButton, RadioButton secondTab,
      RadioButton firstTab, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RecyclerView recommendList, RecyclerView changeList, TextView moreCategoryButton,
      TextView statusNameText, TextView scoreNameText, TextView titleNameText,
      TextView completeMore, TextView titleText, TextView completeTitle, TextView rankingMore,
      TextView popularMore, TextView rankingListMore, TextView selectedMore, TextView selectedTitle,
      TextView popularTitle, TextView TextView08, TextView guessTitle, View hintView,
      View guessLine, View sexSeparator, View rankingLine, View featuredLine, View chartsLine,
      ViewPager viewPager) {
    // Java requires the base call first; ViewDataBinding keeps the binding component, root and
    // local field count, and the view fields are filled only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIcon = refreshIcon;
    this.banner = banner;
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
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.recommendList = recommendList;
    this.changeList = changeList;
    this.moreCategoryButton = moreCategoryButton;
    this.statusNameText = statusNameText;
    this.scoreNameText = scoreNameText;
    this.titleNameText = titleNameText;
    this.completeMore = completeMore;
    this.titleText = titleText;
    this.completeTitle = completeTitle;
    this.rankingMore = rankingMore;
    this.popularMore = popularMore;
    this.rankingListMore = rankingListMore;
    this.selectedMore = selectedMore;
    this.selectedTitle = selectedTitle;
    this.popularTitle = popularTitle;
    this.TextView08 = TextView08;
    this.guessTitle = guessTitle;
    this.hintView = hintView;
    this.guessLine = guessLine;
    this.sexSeparator = sexSeparator;
    this.rankingLine = rankingLine;
    this.featuredLine = featuredLine;
    this.chartsLine = chartsLine;
    this.viewPager = viewPager;
  }

  public abstract void setExplore(@Nullable TsExplore Explore);
}

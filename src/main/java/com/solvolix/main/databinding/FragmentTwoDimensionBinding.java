/*
 * Holds typed references to the views of a layout with a banner, two recycler lists, a filter row,
 * a scroll container, a refresh wrapper and an included empty-state binding, plus a bindable
 * ShopViewModel slot. The constructor stores each view once and then copies five of them into
 * second fields, so each of those pairs refers to one view object.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentTwoDimensionBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView emptyText;

  /**
   * May be null: the subclass passes null when slot 2 of its bindings array is empty.
   */
  @NonNull
  public final LoadingLayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final RecyclerView primaryCategoryList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView secondaryCategoryText;

  @NonNull
  public final View sexSeparator;

  /**
   * Written by the subclass's setViewModel.
   */
  @Bindable
  public ShopViewModel mViewModel;

  /**
   * This is not a separate view. The constructor assigns it the same object as filterLayout, and
   * does the same for the four fields after it.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleView;

  public FragmentTwoDimensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, TextView emptyText, LoadingLayoutEmptyBinding emptyView,
      LinearLayoutCompat filterLayout, NestedScrollView layout,
      RecyclerView primaryCategoryList, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView secondaryCategoryText, View sexSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.layout = layout;
    this.primaryCategoryList = primaryCategoryList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondaryCategoryText = secondaryCategoryText;
    this.sexSeparator = sexSeparator;
    // Each alias points at a view already stored above: contentLayout is filterLayout, footerText
    // is secondaryCategoryText, scrollView is layout, secondaryList is primaryCategoryList, and
    // titleView is emptyText. A change made through either name therefore acts on the same view.
    this.contentLayout = filterLayout;
    this.footerText = secondaryCategoryText;
    this.scrollView = layout;
    this.secondaryList = primaryCategoryList;
    this.titleView = emptyText;
  }
}

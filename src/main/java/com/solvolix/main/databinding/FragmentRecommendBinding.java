/*
 * Declares the banner, the content LinearLayout and the first RecyclerView of the recommend layout
 * as public final fields, filled once by the Impl constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the store's recommend page: banner, the complete-books section and the
 * paged list.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  /**
   * Views arrive in slot order with the banner first; the Impl passes bindings[1] to bindings[3]
   * in this order.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, LinearLayout contentLayout, RecyclerView firstRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.firstRecyclerView = firstRecyclerView;
  }
}

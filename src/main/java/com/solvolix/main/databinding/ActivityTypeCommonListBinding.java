/*
 * Holds the common list screen's views: app bar, toolbar, a LinearLayout container, a refreshable
 * RecyclerView, and two nested bindings for the empty-state and loading layouts. All are final and
 * set once by the constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTypeCommonListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a view. The subclass passes null here when the view for slot 2
   * was not found.
   */
  @NonNull
  public final LoadingLayoutEmptyBinding loadingEmpty;

  /**
   * Like loadingEmpty, it is built from its slot's view by bind, or it is null when that view is
   * missing.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores every argument as given; none is checked.
   */
  public ActivityTypeCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout container,
      LoadingLayoutEmptyBinding loadingEmpty, LayoutLoadingBinding loading,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.loadingEmpty = loadingEmpty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract base for the book category list layout's data binding. It holds final references to the
 * app bar, toolbar, refresh layout, the four recycler views, the content layout and the bindings
 * of the included empty and loading layouts. A concrete subclass supplies these from its mapped
 * view slots and implements rebinding.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBookCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LoadingLayoutEmptyBinding emptyBinding;

  @NonNull
  public final LayoutLoadingDataViewBinding loadingBinding;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives every view already resolved; nothing here looks views up, so the caller decides which
   * slot feeds which field.
   */
  public ActivityBookCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout,
      LoadingLayoutEmptyBinding emptyBinding, LayoutLoadingDataViewBinding loadingBinding,
      RecyclerView categoryRecycler, SmartRefreshLayout refreshLayout,
      RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    // emptyBinding and loadingBinding are nested bindings of included layouts rather than plain
    // views, so their own fields give access to the included views.
    this.emptyBinding = emptyBinding;
    this.loadingBinding = loadingBinding;
    this.categoryRecycler = categoryRecycler;
    this.refreshLayout = refreshLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.toolbar = toolbar;
  }
}

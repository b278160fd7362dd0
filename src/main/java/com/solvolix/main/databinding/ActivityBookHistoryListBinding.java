/*
 * Abstract base for the book history list layout's data binding. It holds final references to the
 * app bar, toolbar, refresh layout, history recycler view, root content layout and the included
 * empty layout's binding. A concrete subclass fills them from mapped view slots.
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

public abstract class ActivityBookHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingLayoutEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBookHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout,
      LoadingLayoutEmptyBinding emptyBinding, RecyclerView historyRecycler,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    // The local field count is forwarded to the base class; the implementation passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    // Binding of the included empty layout rather than a plain view, so the included views are
    // reached through its own fields.
    this.emptyBinding = emptyBinding;
    this.historyRecycler = historyRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}

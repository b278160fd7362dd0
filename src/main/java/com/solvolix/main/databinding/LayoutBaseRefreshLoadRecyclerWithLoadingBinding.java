/*
 * Holds the two views of the default refreshable list: a SmartRefreshLayout and the RecyclerView
 * inside it. There are no variables, only the view references set once in the constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the plain refreshable list that BaseRVActivity and BaseRVFragment show by default.
 */
public abstract class LayoutBaseRefreshLoadRecyclerWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor only stores the two views it is given, in the order list, refresh layout.
   */
  public LayoutBaseRefreshLoadRecyclerWithLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

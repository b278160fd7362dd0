/*
 * Declares the two views of a ranking list layout, the type radio group and the RecyclerView, as
 * public final fields. The Impl constructor sets them once, and callers read them directly.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a ranking list: the hot / god tabs and the refreshable list.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rankTypeGroup;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rankTypeGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTypeGroup = rankTypeGroup;
    this.recyclerView = recyclerView;
  }
}

package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the list of a ranking of the Book City and the loading view shown while it loads.
 */
public abstract class FragmentRankingListNewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoadingDataViewBinding loadingLayout;

  public FragmentRankingListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingDataViewBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
  }
}

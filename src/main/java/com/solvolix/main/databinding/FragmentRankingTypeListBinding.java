package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the list of a ranking type and the loading view shown while it loads.
 */
public abstract class FragmentRankingTypeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoadingDataViewBinding loadingLayout;

  public FragmentRankingTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingDataViewBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
  }
}

package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ranking screen: the app bar over the gender ranking tabs.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarNormalBinding appbar;

  public ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarNormalBinding appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
  }
}

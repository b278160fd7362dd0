/*
 * Exposes the page's root FrameLayout as rootLayout. It is set once through the constructor, after
 * ViewDataBinding takes the component, root and local field count.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root of the ranking type page.
 */
public abstract class FragmentRankingTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public FragmentRankingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

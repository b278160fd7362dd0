/*
 * Holds a single view, the row's LinearLayout, for a subclass to wrap. No bindable variables or
 * setters are declared.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root of a ranking entry of the store.
 */
public abstract class ItemShopRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemShopRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is final, so the view it refers to is fixed for the binding's lifetime.
    this.rootLayout = rootLayout;
  }
}

/*
 * Abstract base for the book like layout's data binding. It holds the two LinearLayoutCompat views
 * that the concrete subclass pulls from its mapped slots.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  public ActivityBookLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout) {
    // Passes the local field count through to the base class; the implementation uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}

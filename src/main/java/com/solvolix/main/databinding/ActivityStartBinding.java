/*
 * Holds the start layout's root ConstraintLayout and a Guideline inside it, both set once by the
 * constructor.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Both views are stored as given; the subclass passes the slot-0 root as constraintLayout.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.constraintLayout = constraintLayout;
  }
}

/*
 * Wraps a single LinearLayout root. bind casts the given view and stores it in both fields, so
 * rootLayout and duplicateRoot are the same object.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout duplicateRoot;

  public LayoutLoadingBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout duplicateRoot) {
    this.rootLayout = rootLayout;
    this.duplicateRoot = duplicateRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null view is checked and throws NullPointerException
    // naming the parameter. A view that is not a LinearLayout throws ClassCastException at the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout duplicateRoot = (LinearLayout) rootView;
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new LayoutLoadingBinding(rootLayout, duplicateRoot);
  }
}

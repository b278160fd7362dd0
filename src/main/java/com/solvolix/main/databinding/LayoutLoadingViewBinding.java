/*
 * Keeps a ConstraintLayout in the public, non-final root field and returns it from getRoot, null
 * until a caller assigns one.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

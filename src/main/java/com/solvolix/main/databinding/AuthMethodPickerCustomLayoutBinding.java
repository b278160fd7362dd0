/*
 * Minimal ViewBinding whose only member is a public ConstraintLayout root, which getRoot returns
 * as is; nothing here inflates or assigns it.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AuthMethodPickerCustomLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

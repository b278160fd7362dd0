/*
 * Wraps a FrameLayout as the root of a view binding; bind casts the given view and rejects null.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddToGoogleWalletButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AddToGoogleWalletButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new AddToGoogleWalletButtonBinding((FrameLayout) rootView);
  }
}

/*
 * Exposes a RelativeLayout as the binding root; rootView is assigned by outside code and is null
 * before that.
 */
package com.solvolix.main.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayTipDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

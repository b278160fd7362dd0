/*
 * Wraps one RelativeLayout as a view binding. getRoot returns the public root field, which stays
 * null until it is assigned.
 */
package com.solvolix.main.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IpTipDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}

/*
 * ViewBinding whose getRoot returns the public LinearLayout field unchanged; the class itself
 * never assigns that field.
 */
package com.solvolix.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

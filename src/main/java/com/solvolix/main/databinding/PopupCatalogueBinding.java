/*
 * Holds a FrameLayout root for ViewBinding; nothing here sets rootView, so getRoot yields null
 * until other code assigns it.
 */
package com.solvolix.main.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupCatalogueBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes an item's root ConstraintLayout as a ViewBinding. rootView is public and not final, so
 * whoever builds this object must assign it before getRoot is used.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFindViewPagerBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

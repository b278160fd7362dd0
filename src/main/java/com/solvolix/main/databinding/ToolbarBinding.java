/*
 * Holds an AppCompat Toolbar as its ViewBinding root; rootView starts null and is set only by
 * outside code.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public Toolbar rootView;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}

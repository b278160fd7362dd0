/*
 * Holds the close and confirm TextViews of a tips dialog as final fields that the constructor sets
 * once.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the confirm dialog with its close and confirm buttons.
 */
public abstract class DialogTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Both buttons are TextViews, so passing them in swapped order would compile and reverse their
   * roles.
   */
  public DialogTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }
}

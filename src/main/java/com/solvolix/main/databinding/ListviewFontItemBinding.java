/*
 * Abstract holder for a font list row's progress button, two icons and title text, assigned once
 * from the views the generated subclass passes in.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.minolor.main.utils.widget.ProgressButton;

public abstract class ListviewFontItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to the data-binding base, which sizes its observer slots with it. The
   * subclass passes 0.
   */
  public ListviewFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }
}

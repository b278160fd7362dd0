/*
 * Holds the close icon, content container, message and title text, and update button of an update
 * dialog as final fields that the constructor sets once.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the update dialog: the version, the update notes, the update button and the
 * close icon.
 */
public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  /**
   * An ImageView, so a close action needs a click listener attached to this field directly.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A TextView; the dialog's text is not filled in anywhere in this class.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  /**
   * Takes the five views in the same order as the fields. messageText and titleText are both
   * TextViews, so swapping them would compile and show each text in the other's place.
   */
  public DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, LinearLayout contentLayout, TextView messageText, TextView titleText,
      Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }
}

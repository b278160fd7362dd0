package com.solvolix.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the personal centre: the avatar, the editable name, the user id (tap to copy), the email, the
 * sign-in providers and the save button.
 */
public abstract class ActivityPersonalCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView providersText;

  @NonNull
  public final Button saveButton;

  public ActivityPersonalCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView avatarImage, LinearLayout nameLayout, TextView nameText,
      TextView uidText, TextView emailText, TextView providersText, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.uidText = uidText;
    this.emailText = emailText;
    this.providersText = providersText;
    this.saveButton = saveButton;
  }
}

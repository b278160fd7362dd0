package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the Mine tab: the profile row, the VIP card, the setting rows and the version.
 * MineFragment reads them as b/i/f (profile), a/e/j (VIP) and k (version).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profileArrow;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView versionText;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout profileLayout, ImageView avatarImage, TextView nameText, ImageView profileArrow,
      LinearLayout vipLayout, ImageView vipIcon, TextView vipText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLayout = profileLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.profileArrow = profileArrow;
    this.vipLayout = vipLayout;
    this.vipIcon = vipIcon;
    this.vipText = vipText;
    this.versionText = versionText;
  }
}

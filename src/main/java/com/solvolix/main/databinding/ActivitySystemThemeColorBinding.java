/*
 * Declares the typed view references of the theme screen and sets them once in the constructor.
 * The included app bar layout is kept as its own binding object under two field names. A plain
 * View field sits beside it under a near-identical name. Every field is final after construction.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the theme screen: the app bar, the follow-system switch and the day and night choices
 * with their previews and check marks. The choices call the activity's click methods.
 */
public abstract class ActivitySystemThemeColorBinding extends ViewDataBinding {
  /**
   * The included layout's binding; appbarBinding below is assigned the same object.
   */
  @NonNull
  public final LayoutAppbarNormalBinding appbar;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final ConstraintLayout nightLayout;

  @NonNull
  public final Guideline themeGuideline;

  @NonNull
  public final ImageView dayStyleImage;

  @NonNull
  public final ImageView nightStyleImage;

  @NonNull
  public final ImageView daySelectImage;

  @NonNull
  public final ImageView nightSelectImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * A platform Switch, so its checked state and change listener are read and set directly on this
   * field.
   */
  @NonNull
  public final Switch followSystemSwitch;

  /**
   * A separate plain View with its own constructor parameter, not the included binding's root.
   */
  @NonNull
  public final View appBar;

  /**
   * Has no parameter of its own: the constructor copies appbar into it, so both names point at one
   * object.
   */
  @NonNull
  public final LayoutAppbarNormalBinding appbarBinding;

  /**
   * Takes eleven views in the order of the fields. A caller must keep the order, because three
   * pairs of parameters share a type and would compile if swapped.
   */
  public ActivitySystemThemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarNormalBinding appbar, ConstraintLayout dayLayout, ConstraintLayout nightLayout,
      Guideline themeGuideline, ImageView dayStyleImage, ImageView nightStyleImage,
      ImageView daySelectImage, ImageView nightSelectImage, LinearLayoutCompat rootLayout,
      Switch followSystemSwitch, View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.dayLayout = dayLayout;
    this.nightLayout = nightLayout;
    this.themeGuideline = themeGuideline;
    this.dayStyleImage = dayStyleImage;
    this.nightStyleImage = nightStyleImage;
    this.daySelectImage = daySelectImage;
    this.nightSelectImage = nightSelectImage;
    this.rootLayout = rootLayout;
    this.followSystemSwitch = followSystemSwitch;
    this.appBar = appBar;
    this.appbarBinding = appbar;
  }
}

package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the app bar that screens include: the AppBarLayout root and its Toolbar. Screens read the
 * toolbar also as titleBar or titleLayout, and the app bar as topView or titleToolbar.
 */
public abstract class LayoutAppbarNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final Toolbar titleLayout;

  @NonNull
  public final AppBarLayout topView;

  @NonNull
  public final AppBarLayout titleToolbar;

  public LayoutAppbarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleBar = toolbar;
    this.titleLayout = toolbar;
    this.topView = appBar;
    this.titleToolbar = appBar;
  }
}

/*
 * Abstract base for the book detail screen's data binding. It holds the app bar, coordinator,
 * toolbar and collapsing toolbar views plus the bindings of three included sections: header,
 * content and bottom. It also exposes the bindable view model that a subclass pushes into those
 * sections.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  /**
   * The subclass assigns this in setViewModel and reads it during executeBindings to hand it to
   * the included sections.
   */
  @Bindable
  public BookDetailViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The three section fields are bindings of included layouts, so each runs its own binding pass
   * under this one.
   */
  @NonNull
  public final LayoutBookDetailBottomBinding bottomBinding;

  @NonNull
  public final LayoutBookDetailContentBinding contentBinding;

  @NonNull
  public final LayoutBookDetailHeaderBinding headerBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      LayoutBookDetailBottomBinding bottomBinding, LayoutBookDetailContentBinding contentBinding,
      LayoutBookDetailHeaderBinding headerBinding, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomBinding = bottomBinding;
    this.contentBinding = contentBinding;
    this.headerBinding = headerBinding;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);
}

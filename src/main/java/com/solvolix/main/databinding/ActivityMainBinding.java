/*
 * Declares the main screen's data-binding base type, with final references to its app bar,
 * toolbar, pager, bottom navigation and constraint-layout root. The constructor stores five views
 * and also assigns three alias fields to the same objects, so appBar and topView, toolbar and
 * titleBarView, and bottomNavigation and bottomNvView each refer to one view.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minolor.main.utils.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The root layout is a field of this base type, and the implementation passes it in from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Alias of bottomNavigation, set to the same instance in the constructor.
   */
  @NonNull
  public final BottomNavigationView bottomNvView;

  @NonNull
  public final Toolbar titleBarView;

  @NonNull
  public final AppBarLayout topView;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
      Toolbar toolbar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    // The aliases share their instances, so work done through either name affects the same view.
    this.bottomNvView = bottomNavigation;
    this.titleBarView = toolbar;
    this.topView = appBar;
  }
}

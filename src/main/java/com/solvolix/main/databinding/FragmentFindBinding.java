/*
 * Holds the tab strip and the ViewPager of a tabbed fragment as final fields that the constructor
 * sets once.
 */
package com.solvolix.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tabs and the pager of the Find tab.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views have different types, so an argument swap fails to compile instead of miswiring.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

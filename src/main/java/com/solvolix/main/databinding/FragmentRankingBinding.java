/*
 * Declares the four views of the ranking layout as public final fields. The Impl constructor fills
 * them once, and ranking code reads them directly.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the ranking pager and its two gender tabs.
 */
public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton secondTab;

  @NonNull
  public final RadioButton firstTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in slot order, so secondTab comes before firstTab; the Impl passes
   * bindings[2] and bindings[3] in that order.
   */
  public FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup tabGroup, RadioButton secondTab, RadioButton firstTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.viewPager = viewPager;
  }
}

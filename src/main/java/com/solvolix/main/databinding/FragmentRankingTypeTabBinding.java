/*
 * Declares the type tab group and the pager of a ranking type tab layout as public final fields.
 * The pager is a NoScrollViewPager from the com.minolor utils package, not the stock ViewPager.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.minolor.main.utils.widget.NoScrollViewPager;

/**
 * Holds the ranking types of one gender: the type tabs and their pager.
 */
public abstract class FragmentRankingTypeTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentRankingTypeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup tabGroup, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }
}

/*
 * Declares the bindable chapter and checked-state inputs of an item layout.
 * ItemBookCategoryBindingImpl implements the two setters by storing these fields and scheduling a
 * rebind.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.entities.Chapter;

public abstract class ItemBookCategoryBinding extends ViewDataBinding {
  @Bindable
  public Chapter mChapter;

  @Bindable
  public Boolean mChecked;

  public ItemBookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChapter(@Nullable Chapter chapter);

  public abstract void setChecked(@Nullable Boolean checked);
}

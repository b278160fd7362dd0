/*
 * Abstract data binding for a status filter row: it exposes the statusText view and a bindable
 * SortStatusBean field. ItemSortStatusBindingImpl implements setSortStatus, which stores the bean
 * there.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.minolor.main.data.bean.SortStatusBean;

/**
 * Holds a status filter entry; the adapter writes its name.
 */
public abstract class ItemSortStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  /**
   * Set only through setSortStatus or setVariable with BR.item, never written to statusText by the
   * binding.
   */
  @Bindable
  public SortStatusBean mSortStatus;

  public ItemSortStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  /**
   * Accepts null.
   */
  public abstract void setSortStatus(@Nullable SortStatusBean SortStatus);
}

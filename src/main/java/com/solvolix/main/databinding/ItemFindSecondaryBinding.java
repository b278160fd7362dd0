/*
 * Declares the single name view of a secondary find item and the bindable SortTwoBean it shows; a
 * concrete subclass must implement setSortBean and turn the bean into view state.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.SortTwoBean;

public abstract class ItemFindSecondaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textName;
    /**
     * This bean is the only variable that this binding declares.
     */
    @Bindable
    public SortTwoBean mSortBean;

    public ItemFindSecondaryBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }
    public abstract void setSortBean(@Nullable SortTwoBean SortBean);
}

/*
 * Declares the single name view of a feedback-type item and the bindable SortTwoBean that decides
 * how it looks; a concrete subclass implements setSortBean and the update logic.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.SortTwoBean;

public abstract class ItemFeedBackTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textName;
    /**
     * The shown subclass reads only this bean's check state.
     */
    @Bindable
    public SortTwoBean mSortBean;

    public ItemFeedBackTypeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }
    public abstract void setSortBean(@Nullable SortTwoBean SortBean);
}

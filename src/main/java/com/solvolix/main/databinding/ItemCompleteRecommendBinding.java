/*
 * Declares the views of a recommendation item, a card, a cover image and a name, plus the bindable
 * TsExplore they show; a concrete subclass implements setExplore and the update logic.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.TsExplore;

public abstract class ItemCompleteRecommendBinding extends ViewDataBinding {
    /**
     * The subclass fills cardRoot from the view with id layout_image, not from a binding
     * expression.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final android.widget.TextView textName;
    @Bindable
    public TsExplore mExplore;

    public ItemCompleteRecommendBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , android.widget.TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imageCover = imageCover;
        this.textName = textName;
    }
    public abstract void setExplore(@Nullable TsExplore Explore);
}

/*
 * Declares the two views of a book-type item, an icon and a name, plus the bindable Element and
 * DataUtils that supply them; a concrete subclass implements the setters and the update logic.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevik.data.model.Element;
import com.minolor.main.utils.data.DataUtils;

public abstract class ItemBookTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final android.widget.TextView textName;
    /**
     * The element's title is what DataUtils maps to both the icon and the name.
     */
    @Bindable
    public Element mElement;
    @Bindable
    public DataUtils mDataUtils;

    public ItemBookTypeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , android.widget.TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
    }
    public abstract void setElement(@Nullable Element Element);

    public abstract void setDataUtils(@Nullable DataUtils DataUtils);
}

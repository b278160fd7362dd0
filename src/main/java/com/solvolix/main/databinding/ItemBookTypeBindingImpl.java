/*
 * Shows a category icon and name for an Element by passing element.getTitle() to DataUtils, which
 * returns an image resource id and a display name. setElement and setDataUtils set bits 0x1 and
 * 0x2 and request a rebind; a full invalidation uses bit 0x4. executeBindings copies and clears
 * the bits under the lock. When any bit is set, it recomputes both values and applies them
 * together.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBookTypeBindingImpl extends ItemBookTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills all three slots itself, with the root at
        // 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemBookTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBookTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so the first pass writes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 5 select element and DataUtils; any other id returns false.
            if (3 == variableId) {
                setElement((com.norbevik.data.model.Element) variable);
            }
            else if (5 == variableId) {
                setDataUtils((com.minolor.main.utils.data.DataUtils) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setElement(@Nullable com.norbevik.data.model.Element Element) {
        this.mElement = Element;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDataUtils(@Nullable com.minolor.main.utils.data.DataUtils DataUtils) {
        this.mDataUtils = DataUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elementTitle = null;
        int dataUtilsGetCategoryImageElementTitle = 0;
        com.minolor.main.utils.data.DataUtils dataUtils = mDataUtils;
        java.lang.String dataUtilsGetCateGoryNameElementTitle = null;
        com.norbevik.data.model.Element element = mElement;


        // Any of the three bits recomputes both outputs, because each one depends on both the
        // element and DataUtils.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null element leaves the title null, and that null is still passed to
                // DataUtils.
                if (element != null) {
                    // read element.title
                    elementTitle = element.getTitle();
                }


                // With a null DataUtils the icon id stays 0 and the name stays null, and both are
                // still applied below.
                if (dataUtils != null) {
                    // read dataUtils.getCategoryImage(element.title)
                    dataUtilsGetCategoryImageElementTitle = dataUtils.getCategoryImage(elementTitle);
                    // read dataUtils.getCateGoryName(element.title)
                    dataUtilsGetCateGoryNameElementTitle = dataUtils.getCateGoryName(elementTitle);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.imageIcon, dataUtilsGetCategoryImageElementTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, dataUtilsGetCateGoryNameElementTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): element
        flag 1 (0x2L): dataUtils
        flag 2 (0x4L): null
    flag mapping end*/
}

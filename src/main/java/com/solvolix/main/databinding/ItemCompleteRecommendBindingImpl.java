/*
 * Shows a TsExplore's cover URL and name in a recommendation item. setExplore stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock,
 * and when bit 0x1 or the invalidate bit 0x2 is set, reads both values and applies them together.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.R;

public class ItemCompleteRecommendBindingImpl extends ItemCompleteRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is found by id and placed at slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompleteRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCompleteRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, so the first pass writes both views.
                mDirtyFlags = 0x2L;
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
            // Only id 3 is accepted; any other id returns false.
            if (3 == variableId) {
                setExplore((com.norbevik.data.model.TsExplore) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExplore(@Nullable com.norbevik.data.model.TsExplore Explore) {
        this.mExplore = Explore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevik.data.model.TsExplore explore = mExplore;
        java.lang.String exploreCoverUrl = null;
        java.lang.String exploreName = null;

        // 0x3 covers the explore bit and the invalidate bit; a null explore writes null to both
        // the image and the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (explore != null) {
                    // read explore.coverUrl
                    exploreCoverUrl = explore.getCoverUrl();
                    // read explore.name
                    exploreName = explore.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.minolor.main.utils.img.ImageViewAdapter.setSrc(this.imageCover, exploreCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, exploreName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explore
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Data binding for a status filter row: it finds statusText by ID under a FrameLayout root and
 * keeps the row's SortStatusBean. Bean changes arrive through setVariable(BR.item) or
 * setSortStatus, which set dirty bit 0x1 and request a rebind. executeBindings only clears the
 * flags, so the text shown comes from whoever writes statusText directly.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.BR;

/**
 * Keeps the row's SortStatusBean; the adapter writes the shown name after each pass.
 */
public class ItemSortStatusBindingImpl extends ItemSortStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // statusText is looked up by ID and stored at index 1 of the bindings array; the root
        // takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.statusText, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSortStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 covers the root at 0 and statusText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSortStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapping so the marker does not stay on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial pass and bit 0x1 marks a changed bean; starting with
                // only 0x2 also replaces the all-ones start value.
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
        // The layout variable ID is BR.item, not a sortStatus ID; any other ID returns false and
        // is ignored.
        if (BR.item == variableId) {
            setSortStatus((com.minolor.main.data.bean.SortStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortStatus(@Nullable com.minolor.main.data.bean.SortStatusBean SortStatus) {
        this.mSortStatus = SortStatus;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to clear, so a change
            // made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged runs before the rebind request, so observers of BR.item hear of
        // the change even though no view is updated.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both bits are dropped without touching statusText.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortStatus
        flag 1 (0x2L): null
    flag mapping end*/
}

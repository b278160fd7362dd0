/*
 * Connects the IP zone item layout to its binding without any data variables. The constructor
 * finds six views, passes five to the base class and keeps the root LinearLayoutCompat. No
 * expressions are bound, so executeBindings only clears the dirty flags and never touches a view.
 * invalidateAll and requestRebind still drive the usual rebind cycle.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemIpZoneBindingImpl extends ItemIpZoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so these views land in slots 1 to 5 even
        // though they carry no expressions. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.headerLayout, 1);
        sViewsWithIds.put(com.solvolix.main.R.id.hintView, 2);
        sViewsWithIds.put(com.solvolix.main.R.id.subText, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.titleText, 4);
        sViewsWithIds.put(com.solvolix.main.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout2;

    public ItemIpZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemIpZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout2 = (LinearLayoutCompat) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the "all" bit. It is still set so that hasPendingBindings
                // reports work until a pass runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable._all
    flag mapping end*/
}

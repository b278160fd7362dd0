/*
 * Maps the list screen's views into an 8-slot array, wraps the empty and loading views in their
 * own bindings, and passes everything to the superclass in its parameter order. The root container
 * and an inner FrameLayout come from tagged slots 0 and 1. One flag drives rebinds, and no
 * variables are held.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.R;

public class ActivityTypeCommonListBindingImpl extends ActivityTypeCommonListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // IDs resolve through the imported R class. They fill slots 2 to 7, leaving 0 and 1 for
        // tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyView, 2);
        viewsWithIds.put(R.id.loading, 3);
        viewsWithIds.put(R.id.appBar, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.refreshLayout, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivityTypeCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: 0 for the container, 1 for the frame layout, and 2 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public ActivityTypeCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // For slots 2 and 3, bind is called on the found view, giving callers typed access to the
        // included layouts' children. A missing view yields null rather than an exception.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[2] != null) ? com.solvolix.main.databinding.LoadingLayoutEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.solvolix.main.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // container is the slot-0 root set by super, so its tag can only be cleared after super
        // returns.
        this.container.setTag(null);
        // The frame layout from slot 1 is held only here, not in the superclass.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ignores the variable and returns true for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

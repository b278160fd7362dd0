/*
 * Binds the bookshelf layout by id lookup alone. Ten ids get slots 1 to 10 in the static table,
 * and the constructor casts each slot to the parent's field type in that order. The root
 * LinearLayout stays at slot 0. As with the other plain bindings, one dirty bit is set and cleared
 * without touching any view.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot feeds the parent's constructor arguments by position, so the id at each slot
        // decides which field gets the view. Slot 1 from iv_top_search becomes topBanner, and slot
        // 5 from the color picker library's recycler_view id becomes bookList.
        sViewsWithIds.put(com.solvolix.main.R.id.iv_top_search, 1);
        sViewsWithIds.put(com.solvolix.main.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.solvolix.main.R.id.noticeBanner, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.jaredrummler.android.colorpicker.R.id.recycler_view, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.addImage, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.searchLayout, 7);
        // Slot 8 from select_all_box is cast to LinearLayout and becomes shelfLayout, while slot 9
        // from selectAllBox is cast to CheckBox. Each view found must be of its cast type, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.solvolix.main.R.id.select_all_box, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.selectAllBox, 9);
        // Slot 10 from delete_btn is cast to TextView and becomes the contentLayout field.
        sViewsWithIds.put(com.solvolix.main.R.id.delete_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minolor.main.utils.textbanner.TextBanner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.minolor.main.utils.textbanner.TextBanner) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is held only here, and setRootTag stores this binding on it so the binding can
        // be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, which marks one pending pass.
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
        // Always true, even for ids this layout never declares.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, because no view value depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

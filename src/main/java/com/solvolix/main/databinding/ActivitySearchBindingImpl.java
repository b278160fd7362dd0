/*
 * Binds the search screen's view tree to typed fields. A static table maps view IDs to slots in a
 * 22-entry array, and the constructor fills that array with mapBindings. It then casts each slot
 * to its widget type and hands it to the superclass constructor. No variables or expressions are
 * bound here, so the rebind cycle tracks only one flag word. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each entry pairs a view ID with its slot in the bindings array. Slots 0 and 1 are
        // absent, so mapBindings fills them from tagged views instead: the root layout and the
        // frame layout. This is why the constructor clears those two tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solvolix.main.R.id.emptyView, 2);
        viewsWithIds.put(com.solvolix.main.R.id.appBar, 3);
        viewsWithIds.put(com.solvolix.main.R.id.toolbar, 4);
        viewsWithIds.put(com.solvolix.main.R.id.searchEdit, 5);
        viewsWithIds.put(com.solvolix.main.R.id.resultLayout, 6);
        viewsWithIds.put(com.solvolix.main.R.id.searchRecommendList, 7);
        viewsWithIds.put(com.solvolix.main.R.id.searchHomeLayout, 8);
        viewsWithIds.put(com.solvolix.main.R.id.searchColumn, 9);
        viewsWithIds.put(com.solvolix.main.R.id.historyLayout, 10);
        viewsWithIds.put(com.solvolix.main.R.id.historyHeaderLayout, 11);
        viewsWithIds.put(com.solvolix.main.R.id.historyTitle, 12);
        viewsWithIds.put(com.solvolix.main.R.id.historyTagGroup, 13);
        viewsWithIds.put(com.solvolix.main.R.id.hotLayout, 14);
        viewsWithIds.put(com.solvolix.main.R.id.hotHeaderLayout, 15);
        viewsWithIds.put(com.solvolix.main.R.id.editHistory, 16);
        viewsWithIds.put(com.solvolix.main.R.id.clearHistory, 17);
        viewsWithIds.put(com.solvolix.main.R.id.hotTagGroup, 18);
        viewsWithIds.put(com.solvolix.main.R.id.sectionTitle, 19);
        viewsWithIds.put(com.solvolix.main.R.id.changeText, 20);
        viewsWithIds.put(com.solvolix.main.R.id.recyclerView, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is the array length, covering slots 0 through 21; the highest slot in the table, 21,
        // goes to recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot numbers. The
        // 0 is the count of observed local fields, so nothing here is watched for changes. Slot 2
        // is wrapped in its own binding through bind, and is passed as null if that view was not
        // found.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (bindings[2] != null) ? com.solvolix.main.databinding.LoadingLayoutEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.minolor.main.utils.widget.TagGroup) bindings[18]
            , (com.minolor.main.utils.widget.TagGroup) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // rootLayout is the slot-0 view the superclass just received. Its tag was the marker
        // mapBindings used to find it, so clearing it frees the tag.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // All readers and writers of flagBits lock on this, so a rebind request and a binding pass
        // cannot interleave on the field.
        synchronized(this) {
                flagBits = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                flagBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (flagBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and value without storing anything and returns true, so any variable is
     * reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long flagBits = 0xffffffffffffffffL;
}

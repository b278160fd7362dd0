/*
 * Fills the feedback binding from the inflated layout and tracks when it needs rebinding. The
 * static tables tell mapBindings which slot each view goes in: slot 0 is the root, slot 1 the
 * included app bar binding, and slots 2 to 11 the views with ids. The array constructor then casts
 * each slot into the superclass fields. mDirtyFlags is guarded by synchronizing on this and starts
 * with all bits set; it uses bit 0x1 for a change in the app bar binding and bit 0x2 for a full
 * invalidate. executeBindings clears it and then runs the app bar's pending bindings.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; the entry registered on slot 0, the root, places the
        // included app bar layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_normal"},
            new int[] {1},
            new int[] {com.minolor.main.R.layout.layout_appbar_normal});
        // Maps each view id to its slot in the bindings array; for example, the recycler view
        // lands in slot 4 and the second button in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.minolor.main.R.id.textView, 2);
        sViewsWithIds.put(com.minolor.main.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.solvolix.lib_adapter.R.id.recycler_view, 4);
        sViewsWithIds.put(com.minolor.main.R.id.textViewContactUs, 5);
        sViewsWithIds.put(com.minolor.main.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.minolor.main.R.id.edit1, 7);
        sViewsWithIds.put(com.minolor.main.R.id.textView2, 8);
        sViewsWithIds.put(com.minolor.main.R.id.edit2, 9);
        sViewsWithIds.put(com.minolor.main.R.id.linearLayout, 10);
        sViewsWithIds.put(com.minolor.main.R.id.button2, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the 12-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included app bar binding is observed as field 0,
        // and each cast below has to agree with the slot the id table gives that view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (LayoutAppbarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view has been mapped into slot 0.
        this.rootLayout.setTag(null);
        // Registers the app bar binding as contained in this one.
        setContainedBinding(this.appbarBinding);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, one above the 0x1 bit that onAppbarChange sets,
                // so the two causes stay distinct.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches both layouts.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and only if they are
            // clear does the included app bar binding decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included binding uses the same one.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar binding, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAppbarChange((LayoutAppbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAppbarChange(LayoutAppbarNormalBinding Appbar, int fieldId) {
        // A fieldId of 0 means the whole app bar object changed; this sets the 0x1 bit and returns
        // true so a rebind follows, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding; this layout has no expressions
            // of its own, so the only work left is running the included app bar binding's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

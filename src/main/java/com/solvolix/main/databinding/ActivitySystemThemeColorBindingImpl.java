/*
 * Binds the theme colour screen, which includes a nested app bar layout whose binding is held as
 * appbar. mapBindings puts that included binding in slot 1 and the views from the ID table in
 * slots 2 to 10. The constructor then registers appbar as a contained binding. Invalidation,
 * pending checks, binding passes and lifecycle owner changes are each forwarded to appbar after
 * this binding handles its own flag. A change reported by appbar sets bit 0x1 here.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySystemThemeColorBindingImpl extends ActivitySystemThemeColorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the slot-0 root holds an include named layout_appbar_normal. Its binding
        // goes to slot 1 and is inflated from that layout resource.
        sIncludes.setIncludes(0,
            new String[] {"layout_appbar_normal"},
            new int[] {1},
            new int[] {com.solvolix.main.R.layout.layout_appbar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.topView, 2);
        sViewsWithIds.put(com.solvolix.main.R.id.followSystemSwitch, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.dayLayout, 4);
        sViewsWithIds.put(com.solvolix.main.R.id.dayStyleImage, 5);
        sViewsWithIds.put(com.solvolix.main.R.id.daySelectImage, 6);
        sViewsWithIds.put(com.solvolix.main.R.id.themeGuideline, 7);
        sViewsWithIds.put(com.solvolix.main.R.id.nightLayout, 8);
        sViewsWithIds.put(com.solvolix.main.R.id.nightStyleImage, 9);
        sViewsWithIds.put(com.solvolix.main.R.id.nightSelectImage, 10);
    }

    public ActivitySystemThemeColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots: 0 for the root, 1 for the included app bar binding, and 2 to 10 from the ID
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySystemThemeColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count. It gives one observable slot, index 0, which the
        // included app bar binding uses; this matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solvolix.main.databinding.LayoutAppbarNormalBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers appbar so that its changes come back through onFieldChange with local field id
        // 0.
        setContainedBinding(this.appbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the included binding's pending pass right after this binding's flags are cleared,
        // so one call refreshes both.
        executeBindingsOn(appbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind reaches the app bar.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((com.solvolix.main.databinding.LayoutAppbarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x1 and returns true, which asks for a rebind. Any other field id
     * returns false and leaves the flags unchanged.
     */
    public final boolean onAppbarChanged(com.solvolix.main.databinding.LayoutAppbarNormalBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        appbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

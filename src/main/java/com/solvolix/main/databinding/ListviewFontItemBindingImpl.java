/*
 * Maps a font list row's four views by id into a five-slot array and passes them to the base
 * class. With no variables, its binding cycle only sets and clears one pending flag.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListviewFontItemBindingImpl extends ListviewFontItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvolix.main.R.id.leftIcon, 1);
        // The view with id fontTitleText lands in slot 2 and becomes the base class's titleText.
        sViewsWithIds.put(com.solvolix.main.R.id.fontTitleText, 2);
        sViewsWithIds.put(com.solvolix.main.R.id.progressButton, 3);
        sViewsWithIds.put(com.solvolix.main.R.id.rightIcon, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListviewFontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListviewFontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, since the row binds no LiveData or observable values.
        // Arguments are taken from slots 3, 1, 4 and 2, for the progress button, left icon, right
        // icon and title.
        super(bindingComponent, root, 0
            , (com.minolor.main.utils.widget.ProgressButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, keeping hasPendingBindings true
                // until executeBindings runs.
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
            // Accepts any id and any value, returning true without storing anything or rebinding.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

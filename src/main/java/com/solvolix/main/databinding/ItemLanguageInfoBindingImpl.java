/*
 * Shows one LanguageBean in a row: its description goes to descText, and its select flag decides
 * whether checkIcon is visible. setLanguage, or setVariable with id 3, stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * reads both bean properties and updates the two views. The constructor finds three views and
 * calls invalidateAll, so the row is bound once before any bean arrives.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolor.main.data.bean.LanguageBean;

public class ItemLanguageInfoBindingImpl extends ItemLanguageInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLanguageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root, slot 1 is descText and slot 2 is
        // checkIcon, as the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLanguageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit, one of the two bits that executeBindings tests with the
                // mask 0x3.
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
        // Only id 3 is handled. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setLanguage((LanguageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable LanguageBean Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so an update made
            // while a pass runs is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageBean language = mLanguage;
        int checkIconAndroidVisibilityLanguageSelect0 = 0;
        String languageDesc = null;
        Boolean languageSelect = null;
        boolean languageSelect0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both languageDesc and languageSelect stay null.
                if (language != null) {
                    // read language.desc
                    languageDesc = language.getDesc();
                    // read language.select
                    languageSelect = language.getSelect();
                }


                // safeUnbox turns a null Boolean into false, so a missing bean or a null select
                // flag hides the icon instead of failing on unboxing.
                languageSelect0 = ViewDataBinding.safeUnbox(languageSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(languageSelect0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (language.select) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                checkIconAndroidVisibilityLanguageSelect0 = (languageSelect0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: select true gives VISIBLE. Select false, a null select flag or a null bean
            // gives INVISIBLE, which hides the icon but still reserves its space in the layout.
            this.checkIcon.setVisibility(checkIconAndroidVisibilityLanguageSelect0);
            // A null bean or a null desc passes null text to the adapter.
            TextViewBindingAdapter.setText(this.descText, languageDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): variable._all
        flag 2 (0x4L): language.select is false
        flag 3 (0x8L): language.select is true
    flag mapping end*/
}

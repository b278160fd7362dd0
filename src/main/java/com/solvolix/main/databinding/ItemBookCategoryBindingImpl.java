/*
 * Shows a Chapter's name in one TextView and picks that text's color from the checked flag and the
 * chapter's read and cache states. setChapter and setChecked each store their value, raise their
 * own dirty bit and request a rebind. executeBindings then takes a snapshot of the bits and ORs in
 * derived bits from 0x8 to 0x100 while choosing a color, so each combination of states follows one
 * branch. Both views are found by binding tag, since sViewsWithIds is null.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBookCategoryBindingImpl extends ItemBookCategoryBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemBookCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBookCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x5 and 0x7 masks, so it
                // forces both the name and the color to be recomputed.
                mDirtyFlags = 0x4L;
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
        // 3 selects chapter and 1 selects checked; these are the same ids the two setters pass to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setChapter((com.minolor.main.data.entities.Chapter) variable);
        }
        else if (1 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.minolor.main.data.entities.Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        int colorTitleColor = 0;
        boolean safeUnboxChecked = false;
        java.lang.String chapterName = null;
        boolean chapterIsRead = false;
        com.minolor.main.data.entities.Chapter chapter = mChapter;
        boolean chapterIsCache = false;
        java.lang.Boolean checked = mChecked;
        int colorSecondaryText = 0;

        // The name is re-read when the chapter bit (0x1) or the full-refresh bit (0x4) is set, so
        // a change to checked alone leaves the text untouched. A null chapter writes a null name.
        if ((dirtyFlags & 0x5L) != 0) {



                if (chapter != null) {
                    // read chapter.name
                    chapterName = chapter.getName();
                }
        }
        // 0x7 matches a change to either input, because the color depends on both. safeUnbox turns
        // a null Boolean into false, so an unset checked value is treated as unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ViewDataBinding.safeUnbox(checked)
                safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x7L) != 0) {

                // 0x100 marks checked and 0x80 marks unchecked; only the unchecked path looks at
                // the chapter's states.
                dirtyFlags |= safeUnboxChecked ? 0x100L : 0x80L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (chapter != null) {
                    // read chapter.isRead
                    chapterIsRead = chapter.isRead();
                }
            if((dirtyFlags & 0x80L) != 0) {

                // On the unchecked path, 0x10 marks a read chapter and 0x8 an unread one. A null
                // chapter counts as unread.
                dirtyFlags |= chapterIsRead ? 0x10L : 0x8L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (chapter != null) {
                    // read chapter.isCache
                    chapterIsCache = chapter.isCache();
                }
            if((dirtyFlags & 0x8L) != 0) {

                dirtyFlags |= chapterIsCache ? 0x40L : 0x20L;
            }

            // For an unchecked, unread chapter, the color comes from one of two color resources,
            // chosen by isCache. A null chapter counts as not cached.
            colorSecondaryText = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, chapterIsCache ? 2131100916 : 2131100918);
        }
        // For an unchecked, read chapter, the color is replaced by a third resource. When checked,
        // 0x80 is absent, so this zeroes colorSecondaryText, and the checked color below does not
        // use it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (chapterIsRead) {
                colorSecondaryText = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, 2131100914);
            }
        } else {
            colorSecondaryText = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Checked takes priority over both chapter states and uses its own color resource;
                // otherwise the color derived above is used. Example: checked false and isRead
                // true give bits 0x80 and 0x10, skip the cache lookup and use the read color.
                colorTitleColor = safeUnboxChecked ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, 2131100807) : colorSecondaryText;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chapterName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setChapter with checked still null gives 0x1, then 0x80, and 0x8 for an
            // unread chapter, so the text takes one of the two cache-based colors.
            this.mboundView1.setTextColor(colorTitleColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Gives the name view of a feedback-type item one of two background drawables, depending on
 * whether its SortTwoBean is checked. setSortBean stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits under the lock, and when bit 0x1 or the
 * invalidate bit 0x2 is set, reads isCheck() and applies the chosen drawable. Only the background
 * is bound; the text of textName is never set here.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedBackTypeBindingImpl extends ItemFeedBackTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; mapBindings places the root at slot 0 and textName at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedBackTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFeedBackTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, so the first pass sets a background.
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
            // Only id 3 is accepted; any other id returns false.
            if (3 == variableId) {
                setSortBean((com.minolor.main.data.bean.SortTwoBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSortBean(@Nullable com.minolor.main.data.bean.SortTwoBean SortBean) {
        this.mSortBean = SortBean;
        synchronized(this) {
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
        boolean sortBeanIsCheck = false;
        // The bean is read through the CheckBean type, which SortTwoBean must extend or implement
        // for this assignment to compile; only isCheck() is used.
        com.minolor.main.data.bean.CheckBean sortBean = mSortBean;
        android.graphics.drawable.Drawable textNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContextTextNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves isCheck false, so the gray_round_6_line_bg drawable is
                // applied.
                if (sortBean != null) {
                    // read sortBean.isCheck()
                    sortBeanIsCheck = sortBean.isCheck();
                }
                // Bits 0x4 and 0x8 record the isCheck branch in the local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(sortBeanIsCheck) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // checked and unchecked items use different background drawables
                textNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContextTextNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContext = ((sortBeanIsCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textName.getContext(), com.solvolix.main.R.drawable.primary_ground_line_6_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textName.getContext(), com.solvolix.main.R.drawable.gray_round_6_line_bg)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the bean bit or the invalidate bit is set, even if the check state did
            // not change, so the drawable is fetched and set again each time.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textName, textNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContextTextNameAndroidDrawableBgFromAppCompatResourcesGetDrawableTextNameContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortBean
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): sortBean.isCheck()
    flag mapping end*/
}

/*
 * Binds a list item whose one text view changes its text color and background according to the
 * check state of a SortTwoBean. setSortBean, or setVariable with id 3, stores the bean, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then takes and clears the dirty bits under the
 * object's lock, reads the check state and applies both view properties in one pass. The
 * constructor finds the two views, clears their tags and calls invalidateAll, so the item is bound
 * once even before a bean is set.
 */
package com.solvolix.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.minolor.main.data.bean.CheckBean;
import com.minolor.main.data.bean.SortTwoBean;

public class ItemFindSecondaryBindingImpl extends ItemFindSecondaryBinding  {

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

    public ItemFindSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings fills from the root. The other constructor
        // then reads slot 0 as rootLayout and slot 1 as textName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFindSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets color and background even if no
        // bean is ever set. In that case the check state stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit. executeBindings tests the mask 0x3, so this bit alone
                // forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that
            // mDirtyFlags holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled. Any other id leaves the binding untouched and returns
        // false.
        if (3 == variableId) {
            setSortBean((SortTwoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortBean(@Nullable SortTwoBean SortBean) {
        this.mSortBean = SortBean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that races a running pass is either picked up by it or left for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        // Announces that property 3 changed, and then requestRebind schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observed field can invalidate this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so the pass works on a snapshot. Any
            // change made meanwhile sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckBean sortBean = mSortBean;
        boolean boolean0Check = false;
        int textNameAndroidColorAccentTextNameAndroidColorSecondaryTextColor = 0;
        Drawable textNameViewAndroidAppCompatResourcesGetDrawableTextNameContextAndroidRDrawableIcPunch2Via = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves boolean0Check false, so the unchecked color and
                // gray_round_6_bg are used.
                if (sortBean != null) {
                    // read sortBean.check
                    boolean0Check = sortBean.isCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean0Check) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // text color and background depend on the check state
                textNameAndroidColorAccentTextNameAndroidColorSecondaryTextColor = boolean0Check ? getColorFromResource(textName, 2131100919) : getColorFromResource(textName, 2131100914);
                // Example: with check true, textName gets the first color resource and
                // gray_round_6_select_bg; with check false, it gets the second color resource and
                // gray_round_6_bg.
                textNameViewAndroidAppCompatResourcesGetDrawableTextNameContextAndroidRDrawableIcPunch2Via = AppCompatResources.getDrawable(textName.getContext(), boolean0Check ? com.solvolix.main.R.drawable.gray_round_6_select_bg : com.solvolix.main.R.drawable.gray_round_6_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was in the snapshot, so a pass with
            // neither bit set does no view work.
            this.textName.setTextColor(textNameAndroidColorAccentTextNameAndroidColorSecondaryTextColor);
            ViewBindingAdapter.setBackground(this.textName, textNameViewAndroidAppCompatResourcesGetDrawableTextNameContextAndroidRDrawableIcPunch2Via);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortBean
        flag 1 (0x2L): variable._all
        flag 2 (0x4L), flag 4 (0x10L): check is false
        flag 3 (0x8L), flag 5 (0x20L): check is true
    flag mapping end*/
}

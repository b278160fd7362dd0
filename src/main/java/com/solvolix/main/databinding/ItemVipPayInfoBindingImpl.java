/*
 * Data binding for a VIP plan row under a LinearLayout root. nameText and secondaryText are found
 * through binding tags and tertiaryText by ID. Setting the bean through setVipPaySetting or
 * setVariable(BR.item) sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags, then copies the bean's name and payment price into the two tagged texts.
 * tertiaryText is left to other code.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.BR;

/**
 * Shows the row's VipPaySettingBean: name and payment price.
 */
public class ItemVipPayInfoBindingImpl extends ItemVipPayInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tertiaryText is looked up by ID, at index 3; nameText and secondaryText get indexes
        // 1 and 2 from their binding tags.
        sViewsWithIds.put(com.solvolix.main.R.id.tertiaryText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVipPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, name at 1, secondary at 2, tertiary at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipPayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tags cleared; tertiaryText was found by ID and keeps
        // whatever tag it has.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass flag; bit 0x1 tracks the bean.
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
        // BR.item is the single variable; other IDs return false.
        if (BR.item == variableId) {
            setVipPaySetting((com.minolor.main.data.bean.VipPaySettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipPaySetting(@Nullable com.minolor.main.data.bean.VipPaySettingBean VipPaySetting) {
        this.mVipPaySetting = VipPaySetting;
        synchronized(this) {
            // Setting bit 0x1 under the lock means a call during executeBindings survives the
            // clear and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so the pass works on a stable snapshot
        // while setters may mark new changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolor.main.data.bean.VipPaySettingBean vipPaySetting = mVipPaySetting;
        String vipPaySettingName = null;
        String vipPaySettingPaymentPrice = null;
        // Mask 0x3 covers both bits: the first pass (0x2) or a new bean (0x1). For example, a
        // setVipPaySetting call leaves 0x1, and 0x1 & 0x3 = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, and null is what gets passed to both text
            // views.
            if (vipPaySetting != null) {
                vipPaySettingName = vipPaySetting.getName();
                vipPaySettingPaymentPrice = vipPaySetting.getPaymentPrice();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vipPaySettingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, vipPaySettingPaymentPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipPaySetting
        flag 1 (0x2L): null
    flag mapping end*/
}

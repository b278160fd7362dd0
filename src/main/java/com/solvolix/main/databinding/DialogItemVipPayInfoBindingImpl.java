/*
 * Concrete binding that keeps one VipPaySettingBean and pushes its name and payment price into
 * nameView and priceView. Changes are tracked in dirtyFlags: setVipPaySetting sets bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock, then updates both views. labelView is looked up but never written.
 */
package com.solvolix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.VipPaySettingBean;

public class DialogItemVipPayInfoBindingImpl extends DialogItemVipPayInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only labelView is found by id, at index 3 of the four-slot array; the root, nameView and
    // priceView fill slots 0, 1 and 2.
    viewIdMap.put(com.solvolix.main.R.id.labelView, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /* flag mapping
      flag 0 (0x1L): vipPaySetting
      flag 1 (0x2L): null
    flag mapping end*/
  public long dirtyFlags = -1L;

  public DialogItemVipPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  public DialogItemVipPayInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Invalidating last means the first executeBindings writes both views, with nulls if no
    // setting has been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 alone still passes
        // the 0x3 mask, so both views are still written.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the variable id this binding maps to vipPaySetting; any other id leaves state untouched
    // and returns false.
    if (3 == variableId) {
      setVipPaySetting((com.minolor.main.data.bean.VipPaySettingBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVipPaySetting(@Nullable VipPaySettingBean VipPaySetting) {
    this.mVipPaySetting = VipPaySetting;
    synchronized(this) {
      // OR keeps any invalidate bit already pending; for example flags of 0x2 become 0x3.
      dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing inside the lock means a setter running meanwhile marks a new pass
      // rather than being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String vipPaySettingPaymentPrice = null;
    com.minolor.main.data.bean.VipPaySettingBean vipPaySetting = mVipPaySetting;
    java.lang.String vipPaySettingName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both strings null, so setText clears priceView and nameView.
        if (vipPaySetting != null) {
          // read vipPaySetting.name
          vipPaySettingName = vipPaySetting.getName();
          // read vipPaySetting.paymentPrice
          vipPaySettingPaymentPrice = vipPaySetting.getPaymentPrice();
        }
    }
    // Same mask as above: any set flag writes both views, even when only the invalidate bit was
    // set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, vipPaySettingPaymentPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, vipPaySettingName);
    }
  }
}

/*
 * Abstract data-binding base holding three text views and a VipPaySettingBean variable.
 * DialogItemVipPayInfoBindingImpl implements setVipPaySetting and copies the bean's name and
 * payment price into nameView and priceView.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.VipPaySettingBean;

public abstract class DialogItemVipPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView nameView;

  /**
   * Written by setVipPaySetting, which also marks the binding dirty and requests a rebind.
   */
  @Bindable
  public VipPaySettingBean mVipPaySetting;

  /**
   * Passes the local field count to ViewDataBinding; the three text views are stored as given.
   */
  public DialogItemVipPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceView, TextView labelView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.labelView = labelView;
    this.nameView = nameView;
  }

  public abstract void setVipPaySetting(@Nullable VipPaySettingBean vipPaySetting);
}

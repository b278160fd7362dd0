/*
 * Abstract data binding for a VIP plan row: it holds three TextViews and a bindable
 * VipPaySettingBean. ItemVipPayInfoBindingImpl implements setVipPaySetting and writes the bean
 * into nameText and secondaryText.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.minolor.main.data.bean.VipPaySettingBean;

/**
 * Holds a VIP plan row: its name, its price and the label of the plans that have one.
 */
public abstract class ItemVipPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Only setVipPaySetting or setVariable(BR.item) change this field, and executeBindings reads it.
   */
  @Bindable
  public VipPaySettingBean mVipPaySetting;

  /**
   * The three text views arrive in the order name, secondary, tertiary; the Impl passes
   * bindings[1] to [3] in that order.
   */
  public ItemVipPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Null is allowed, and a null bean clears both bound texts on the next pass.
   */
  public abstract void setVipPaySetting(@Nullable VipPaySettingBean VipPaySetting);
}

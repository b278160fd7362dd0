/*
 * Base for a settings row. It holds two icons, a content text and a title text supplied by a
 * subclass, plus the SettingBean in mSetting, which subclasses set through setSetting. Only the
 * bean and the view references live here; copying bean values into the views is left to the
 * subclass.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.SettingBean;

public abstract class ItemMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingBean mSetting;

  public ItemMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setSetting(@Nullable SettingBean Setting);
}

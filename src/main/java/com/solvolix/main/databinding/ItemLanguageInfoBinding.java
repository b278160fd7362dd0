/*
 * Base for a language list row. It stores the check icon and description text that a subclass
 * finds, and holds the LanguageBean in mLanguage, which subclasses fill through setLanguage. The
 * field is @Bindable, so changes to it can be announced by property id.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.LanguageBean;

public abstract class ItemLanguageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView descText;

  @Bindable
  public LanguageBean mLanguage;

  public ItemLanguageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.descText = descText;
  }

  public abstract void setLanguage(@Nullable LanguageBean Language);
}

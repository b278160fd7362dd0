/*
 * Holds typed references to a chart item's card, cover image and three text views, plus a bindable
 * ChartRankBean that implementing classes set through setRankBean. The constructor only stores the
 * views it is given; copying the bean's values into them is left to the implementing class.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.data.bean.ChartRankBean;

public abstract class ItemBookChartsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView011;

  /**
   * The bindable rank bean; setRankBean is the abstract entry point for assigning it.
   */
  @Bindable
  public ChartRankBean mRankBean;

  public ItemBookChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, TextView titleText, TextView TextView09,
      TextView TextView011) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.TextView09 = TextView09;
    this.TextView011 = TextView011;
  }

  public abstract void setRankBean(@Nullable ChartRankBean rankBean);
}

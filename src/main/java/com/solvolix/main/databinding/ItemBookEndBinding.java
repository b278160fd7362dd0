/*
 * Holds an end-of-book recommendation's card, cover and name plus a bindable TsExplore. A subclass
 * supplies the three views in order and implements setExplore.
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
import com.norbevik.data.model.TsExplore;

/**
 * Holds a book of the end-of-book recommendations: cover and name.
 */
public abstract class ItemBookEndBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText;

  /**
   * Writing this field directly triggers no rebind; use setExplore.
   */
  @Bindable
  public TsExplore mExplore;

  /**
   * Views arrive in card, cover, name order.
   */
  public ItemBookEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  /**
   * An implementation must handle null, as the annotation allows it.
   */
  public abstract void setExplore(@Nullable TsExplore Explore);
}

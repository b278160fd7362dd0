/*
 * Holds a completed-book row's card, cover, name and author views plus a bindable TsExplore. A
 * subclass passes the four views in order and implements setExplore.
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
 * Holds a completed-book row of the store: cover and name.
 */
public abstract class ItemBookCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @Bindable
  public TsExplore mExplore;

  /**
   * nameText and authorText are both TextViews, so swapping those two arguments compiles but shows
   * name and author in each other's place.
   */
  public ItemBookCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, TextView nameText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.authorText = authorText;
  }

  /**
   * Must accept null, per the annotation.
   */
  public abstract void setExplore(@Nullable TsExplore Explore);
}

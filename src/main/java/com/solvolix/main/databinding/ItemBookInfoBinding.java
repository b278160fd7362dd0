/*
 * Declares the views of a book row and the TsExplore it shows. A subclass supplies setExplore and
 * the binding pass, while this constructor only stores the view references it is given.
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
 * Holds a book row of the category and ranking lists: cover, title, author and the
 * description that the adapter fills.
 */
public abstract class ItemBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @Bindable
  public TsExplore mExplore;

  public ItemBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, TextView titleText, TextView authorText,
      TextView descText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descText = descText;
  }

  public abstract void setExplore(@Nullable TsExplore Explore);
}

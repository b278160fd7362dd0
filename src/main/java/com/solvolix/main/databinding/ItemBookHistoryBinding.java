/*
 * Holds a history row's cover, name, author, info text and icon views plus a bindable Book. A
 * subclass passes the five views in order and implements setBook.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.minolor.main.data.entities.Book;

/**
 * Holds a browsing-history row: cover, name, author, the shelf button and the delete icon.
 */
public abstract class ItemBookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView iconImage;

  /**
   * A direct write requests no rebind; setBook is the way in.
   */
  @Bindable
  public Book mBook;

  /**
   * nameText, authorText and infoView are three TextViews in a row, so a misordered argument among
   * them still compiles.
   */
  public ItemBookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, TextView nameText, TextView authorText, TextView infoView,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.authorText = authorText;
    this.infoView = infoView;
    this.iconImage = iconImage;
  }

  public abstract void setBook(@Nullable Book Book);
}

/*
 * Holds the views of a store section: a title, one card with cover, name, author, status and
 * description, and a RecyclerView, all passed in once by a subclass. No bindable variable is
 * declared, so these final references are the only way other code reaches the views.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a store section: its title, the first book's card and the list of the others.
 */
public abstract class ItemShopRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView bookList;

  public ItemShopRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle, CardView cardView, AppCompatImageView coverImage, TextView nameText,
      TextView authorText, TextView statusText, TextView descText, RecyclerView bookList) {
    // _localFieldCount is the number of observable fields for the base class to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.authorText = authorText;
    this.statusText = statusText;
    this.descText = descText;
    this.bookList = bookList;
  }
}

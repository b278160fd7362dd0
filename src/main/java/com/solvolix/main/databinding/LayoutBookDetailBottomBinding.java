/*
 * Abstract holder for the book-detail bottom bar's views, filled once by the constructor that the
 * generated subclass calls with views taken from its bindings array.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class LayoutBookDetailBottomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cacheView;

  @NonNull
  public final TextView joinView;

  @NonNull
  public final TextView readView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView shelfButton;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView readButton;

  public LayoutBookDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonBar, ProgressBar progressBar, TextView titleText, TextView priceText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.actionText = actionText;
    // Only five views are passed in, so the seven later fields alias them: cacheView and
    // shelfButton are the same object as titleText, joinView and addButton as priceText, readView
    // and readButton as actionText, and loadingView as progressBar. A change made through one name
    // shows under the others.
    this.cacheView = titleText;
    this.joinView = priceText;
    this.readView = actionText;
    this.loadingView = progressBar;
    this.shelfButton = titleText;
    this.addButton = priceText;
    this.readButton = actionText;
  }
}

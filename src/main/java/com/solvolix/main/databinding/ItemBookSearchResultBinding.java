/*
 * Holds the views of a search result row and two bindable inputs: the TsSearchBook shown and the
 * SearchViewModel. Subclasses implement both setters. lastUpdateText is not a separate view,
 * because the constructor points it at the same TextView as textAuthor.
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
import com.minolor.main.ui.find.search.SearchViewModel;
import com.norbevik.data.model.TsSearchBook;

/**
 * Holds a search result row: cover, the highlighted name, subtitle and description, and the author
 * line, which the adapter reads as lastUpdateText and fills with the last chapter.
 */
public abstract class ItemBookSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView lastUpdateText;

  @Bindable
  public TsSearchBook mBook;

  @Bindable
  public SearchViewModel mViewModel;

  public ItemBookSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageCover, TextView textSubtitle, TextView textDesc,
      TextView textName, TextView textAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.textSubtitle = textSubtitle;
    this.textDesc = textDesc;
    this.textName = textName;
    this.textAuthor = textAuthor;
    // Only six views are passed in, so this field reuses textAuthor's object. Text set through
    // either field replaces the text set through the other.
    this.lastUpdateText = textAuthor;
  }

  public abstract void setBook(@Nullable TsSearchBook Book);

  public abstract void setViewModel(@Nullable SearchViewModel ViewModel);
}

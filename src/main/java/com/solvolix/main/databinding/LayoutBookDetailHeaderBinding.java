/*
 * Abstract holder for the book-detail header's views plus the bindable BookDetailViewModel. The
 * generated subclass passes the views in and implements setViewModel to store the model and
 * schedule a rebind.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel;

public abstract class LayoutBookDetailHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read in its executeBindings; it may be null.
   */
  @Bindable
  public BookDetailViewModel mViewModel;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  public LayoutBookDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView coverImage, TextView titleText, CardView coverCard,
      RelativeLayout headerLayout, TextView authorText, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.coverCard = coverCard;
    this.headerLayout = headerLayout;
    this.authorText = authorText;
    this.categoryText = categoryText;
  }

  /**
   * The subclass stores the model in mViewModel, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);
}

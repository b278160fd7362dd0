/*
 * Abstract data binding for the book detail body. It holds the catalogue row, the intro block, the
 * recommendation list with its title and change button, the text fields for name, author and info,
 * and a divider. A bindable BookDetailViewModel is stored through setViewModel.
 */
package com.solvolix.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel;

/**
 * Holds the body of the book detail: name, author, info line and description, the catalogue row,
 * and the recommendations with their title and change button.
 */
public abstract class LayoutBookDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout catalogView;

  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final RecyclerView recommendView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView refreshView;

  @NonNull
  public final TextView recommendTitleView;

  /**
   * lineView is typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View lineView;

  /**
   * Holds the view model set by setViewModel, if any has been set.
   */
  @Bindable
  public BookDetailViewModel mViewModel;

  /**
   * The nine views are assigned one to one in the parameter order; a subclass must pass them in
   * exactly this order.
   */
  public LayoutBookDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout catalogView, ConstraintLayout introLayout, RecyclerView recommendView,
      TextView infoText, TextView author, TextView bookName, TextView refreshView,
      TextView recommendTitleView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogView = catalogView;
    this.introLayout = introLayout;
    this.recommendView = recommendView;
    this.infoText = infoText;
    this.author = author;
    this.bookName = bookName;
    this.refreshView = refreshView;
    this.recommendTitleView = recommendTitleView;
    this.lineView = lineView;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel ViewModel);
}

/*
 * Exposes the splash layout's two buttons and text view as final fields. It also holds a bindable
 * viewModel that the subclass assigns through setViewModel.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.ui.app.model.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Public and not final; it stays null until setViewModel runs.
   */
  @Bindable
  public SplashViewModel viewModel;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.textView = textView;
  }

  /**
   * The subclass implementation only stores the model. It marks nothing dirty, so the call alone
   * triggers no rebind.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}

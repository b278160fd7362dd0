/*
 * Wraps a LoadingView root. bind casts the given view for each field, so rootView, dataTv and
 * loadingView all refer to the same object.
 */
package com.solvolix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minolor.main.utils.load.LoadingView;

public final class LayoutLoadingDataViewBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  @NonNull
  public final LoadingView dataTv;

  @NonNull
  public final LoadingView loadingView;

  /**
   * loadingView is copied from rootView rather than taken as a parameter, so it always equals the
   * first argument.
   */
  public LayoutLoadingDataViewBinding(@NonNull LoadingView rootView, @NonNull LoadingView dataTv) {
    this.rootView = rootView;
    this.dataTv = dataTv;
    this.loadingView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDataViewBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException, and a view that is not a LoadingView throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoadingView loadingView = (LoadingView) rootView;
    LoadingView dataTv = (LoadingView) rootView;

    return new LayoutLoadingDataViewBinding(loadingView, dataTv);
  }
}

/*
 * Wraps a NativeAdView as the root of a view binding; getRoot returns whatever nativeAdView holds
 * at the time of the call.
 */
package com.solvolix.main.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMediumTemplateViewBinding implements ViewBinding {
  @NonNull
  public NativeAdView nativeAdView;

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return nativeAdView;
  }
}

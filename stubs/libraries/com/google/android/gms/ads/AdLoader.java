// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, not served here): ads are a
// service that isn't rebuilt; no ad ever loads. Native ad loads report a no-fill error to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every load fails with no fill, posted to the main looper; the native ad listener, unit id
     * and options given to the builder never take effect.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null)));
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private NativeAdOptions nativeAdOptions;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}

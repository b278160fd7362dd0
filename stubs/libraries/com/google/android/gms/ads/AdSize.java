// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, not served here): ads are a
// service that isn't rebuilt; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as given (dp), 15% of that high, from 50 to 90 dp.
     */
    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }
}

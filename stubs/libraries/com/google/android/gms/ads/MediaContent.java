// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, not served here): ads are a
// service that isn't rebuilt; no ad ever loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface MediaContent {

    boolean hasVideoContent();

    @NonNull
    VideoController getVideoController();
}

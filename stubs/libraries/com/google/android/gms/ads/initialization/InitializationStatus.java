// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, not served here): ads are a
// service that isn't rebuilt; no ad ever loads. Initialization completes with no ad network adapters, so the status holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

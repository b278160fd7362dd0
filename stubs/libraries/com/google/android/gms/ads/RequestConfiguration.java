// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, not served here): ads are a
// service that isn't rebuilt; no ad ever loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        @NonNull
        public Builder setTestDeviceIds(@Nullable List<String> testDeviceIds) {
            this.testDeviceIds.clear();
            if (testDeviceIds != null) {
                this.testDeviceIds.addAll(testDeviceIds);
            }
            return this;
        }

        @NonNull
        public RequestConfiguration build() {
            return new RequestConfiguration(new ArrayList<>(testDeviceIds));
        }
    }
}

// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics, not served here): crash
// reports are a service that isn't rebuilt. Messages and recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(@NonNull String message) {
        Log.d(TAG, message);
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.d(TAG, "recordException", throwable);
    }
}

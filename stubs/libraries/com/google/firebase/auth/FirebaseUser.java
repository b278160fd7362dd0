// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth, not served here): the
// signed-in user; sign-in is a service that isn't rebuilt, see FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    @NonNull
    public abstract String getUid();

    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getDisplayName();

    @Nullable
    public abstract Uri getPhotoUrl();

    public abstract boolean isAnonymous();

    /**
     * @return a profile for "firebase" and one for each provider the user signed in with
     */
    @NonNull
    public abstract List<? extends UserInfo> getProviderData();
}

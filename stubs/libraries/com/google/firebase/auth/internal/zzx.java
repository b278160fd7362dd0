// Stand-in for Firebase Auth's internal user (com.google.firebase.auth.internal.zzx, not served
// here): the FirebaseUser that FirebaseAuth hands out, here made only by FirebaseAuth.signInForTest.
package com.google.firebase.auth.internal;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Builds a FirebaseUser from four fixed values; getPhotoUrl always gives null here, while
 * Firebase's user returns the photo set on the account.
 */
public final class zzx extends FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String providerId;

    public zzx(@NonNull String uid, @Nullable String email, @Nullable String displayName, @NonNull String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @Nullable
    @Override
    public String getEmail() {
        return email;
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return null: a test user has no picture
     */
    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Override
    public boolean isAnonymous() {
        return "anonymous".equals(providerId);
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "firebase";
    }

    @NonNull
    @Override
    public List<? extends UserInfo> getProviderData() {
        UserInfo firebase = () -> "firebase";
        UserInfo provider = () -> providerId;
        return isAnonymous() ? Arrays.asList(firebase) : Arrays.asList(firebase, provider);
    }
}

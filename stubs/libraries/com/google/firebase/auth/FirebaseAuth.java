// Stand-in for Firebase Auth (com.google.firebase.auth, not served here): sign-in is a service that
// isn't rebuilt. No user is signed in unless a test signs one in through signInForTest.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzx;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** The sign-in service is not here: the anonymous sign-in fails. */
    @NonNull
    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new IllegalStateException("The sign-in service is not available."));
    }

    /** The sign-in service is not here: a sign-in with a credential fails. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("The sign-in service is not available."));
    }

    /**
     * For tests only: signs a user in, as the sign-in service would after a successful sign-in.
     *
     * @param providerId "google.com", "password", "anonymous"...
     */
    @VisibleForTesting
    @NonNull
    public FirebaseUser signInForTest(@NonNull String uid, @Nullable String email, @Nullable String displayName,
                                      @NonNull String providerId) {
        FirebaseUser user = new zzx(uid, email, displayName, providerId);
        currentUser = user;
        return user;
    }
}

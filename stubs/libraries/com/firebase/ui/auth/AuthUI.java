// Stand-in for FirebaseUI's AuthUI (com.firebase.ui.auth; FirebaseUI rests on firebase-auth, which
// is not served here): builds the sign-in flow's intent, which FirebaseAuthUIActivityResultContract
// answers without a screen, and signs the FirebaseAuth stand-in's user out or deletes it.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    /** The action of the sign-in flow's intent. */
    private static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /**
     * Gives a platform Material theme, where FirebaseUI returns its own FirebaseUI theme.
     */
    @StyleRes
    public static int getDefaultTheme() {
        return android.R.style.Theme_Material_Light_NoActionBar;
    }

    @NonNull
    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    @NonNull
    public Task<Void> signOut(@NonNull Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /**
     * Deletes the signed-in user's account; fails when no user is signed in.
     */
    @NonNull
    public Task<Void> delete(@NonNull Context context) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            return Tasks.forException(new IllegalStateException("No currently signed in user."));
        }
        // No account is deleted here: the user is only signed out, where FirebaseUI deletes the
        // Firebase user.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /**
     * A sign-in provider offered by the flow.
     */
    public static final class IdpConfig {
        private final String providerId;
        private final ArrayList<String> scopes;

        private IdpConfig(String providerId, List<String> scopes) {
            this.providerId = providerId;
            this.scopes = new ArrayList<>(scopes);
        }

        public static final class GoogleBuilder {
            private List<String> scopes = new ArrayList<>();

            public GoogleBuilder setScopes(@NonNull List<String> scopes) {
                this.scopes = scopes;
                return this;
            }

            @NonNull
            public IdpConfig build() {
                return new IdpConfig("google.com", scopes);
            }
        }
    }

    /**
     * Collects the flow's settings into the intent that the sign-in launcher is given.
     */
    public final class SignInIntentBuilder {
        private final Intent intent = new Intent(ACTION_SIGN_IN);

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setTheme(@StyleRes int theme) {
            intent.putExtra("theme", theme);
            return this;
        }

        public SignInIntentBuilder setLogo(@DrawableRes int logo) {
            intent.putExtra("logo", logo);
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(@NonNull List<IdpConfig> idpConfigs) {
            ArrayList<String> providers = new ArrayList<>();
            for (IdpConfig config : idpConfigs) {
                providers.add(config.providerId);
                intent.putStringArrayListExtra("scopes." + config.providerId, config.scopes);
            }
            intent.putStringArrayListExtra("providers", providers);
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enableCredentials, boolean enableHints) {
            intent.putExtra("credentials", enableCredentials);
            intent.putExtra("hints", enableHints);
            return this;
        }

        public SignInIntentBuilder setAuthMethodPickerLayout(@NonNull AuthMethodPickerLayout authMethodPickerLayout) {
            // Only the main layout id travels in the intent; the button and terms view ids are
            // dropped.
            intent.putExtra("pickerLayout", authMethodPickerLayout.getMainLayout());
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(@NonNull String tosUrl, @NonNull String privacyPolicyUrl) {
            intent.putExtra("tosUrl", tosUrl);
            intent.putExtra("privacyPolicyUrl", privacyPolicyUrl);
            return this;
        }

        public SignInIntentBuilder setEmailLink(@Nullable String emailLink) {
            intent.putExtra("emailLink", emailLink);
            return this;
        }

        public SignInIntentBuilder enableAnonymousUsersAutoUpgrade() {
            intent.putExtra("anonymousUpgrade", true);
            return this;
        }

        @NonNull
        public Intent build() {
            return new Intent(intent);
        }
    }
}

// Stand-in for FirebaseUI's FirebaseAuthUIActivityResultContract (com.firebase.ui.auth; FirebaseUI
// rests on firebase-auth, which is not served here): sign-in is a service that isn't rebuilt, so
// the flow shows no screen and answers at once: "cancelled" with no response when no test user is
// signed in (FirebaseAuth.signInForTest), otherwise a success for that user.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

public class FirebaseAuthUIActivityResultContract
        extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return input;
    }

    @NonNull
    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, @Nullable Intent intent) {
        return new FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent));
    }

    @Nullable
    @Override
    public SynchronousResult<FirebaseAuthUIAuthenticationResult> getSynchronousResult(@NonNull Context context, Intent input) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return new SynchronousResult<>(parseResult(Activity.RESULT_CANCELED, null));
        }
        String providerType = "anonymous";
        for (UserInfo profile : user.getProviderData()) {
            if (!"firebase".equals(profile.getProviderId())) {
                providerType = profile.getProviderId();
            }
        }
        IdpResponse response = new IdpResponse(providerType, user.getEmail(), false);
        return new SynchronousResult<>(parseResult(Activity.RESULT_OK, response.toIntent()));
    }
}

// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult (com.firebase.ui.auth; FirebaseUI
// rests on firebase-auth, which is not served here): the result code and response of a sign-in
// flow.
package com.firebase.ui.auth.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.ui.auth.IdpResponse;

public class FirebaseAuthUIAuthenticationResult {
    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(@NonNull Integer resultCode, @Nullable IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    /**
     * @return null when the flow was cancelled
     */
    @Nullable
    public IdpResponse getIdpResponse() {
        return idpResponse;
    }

    /**
     * @return Activity.RESULT_OK or RESULT_CANCELED
     */
    @NonNull
    public Integer getResultCode() {
        return resultCode;
    }
}

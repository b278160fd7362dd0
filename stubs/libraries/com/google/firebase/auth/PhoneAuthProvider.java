// Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase.auth, not served here): only
// the callbacks of a phone verification, which the project's auth.internal code calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class PhoneAuthProvider {

    public abstract static class OnVerificationStateChangedCallbacks {

        /**
         * Called when the time to read the SMS code by itself has run out.
         */
        public void onCodeAutoRetrievalTimeOut(@NonNull String verificationId) {
        }
    }
}

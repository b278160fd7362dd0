/*
 * Holds a verification id and, when dispatched, hands it to the phone-auth callbacks' a method,
 * leaving any extra args untouched.
 */
package auth.internal;

import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationCallback implements CallbackDispatcher {
    public final String verificationId;

    public PhoneVerificationCallback(CallbackOwner callbackOwner, String str) {
        this.verificationId = str;
    }

    @Override // auth.internal.CallbackDispatcher
    public final void dispatch(PhoneAuthProvider.a_2 callbacks, Object... args) {
        callbacks.a(this.verificationId);
    }
}

// Stand-in for FirebaseUI's FirebaseUiException (com.firebase.ui.auth; FirebaseUI rests on
// firebase-auth, which is not served here): a sign-in error with its ErrorCodes value.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int code) {
        super(String.valueOf(code));
        errorCode = code;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}

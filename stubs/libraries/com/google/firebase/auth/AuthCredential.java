// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth, not served here): the type
// of a sign-in credential, which the sign-in stand-in never hands out.
package com.google.firebase.auth;

public abstract class AuthCredential {
}

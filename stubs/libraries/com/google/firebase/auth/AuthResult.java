// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth, not served here): the result of
// a sign-in task, which the sign-in stand-in never completes.
package com.google.firebase.auth;

public interface AuthResult {
}

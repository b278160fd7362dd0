// Stand-in for Firebase Auth's EmailAuthCredential (com.google.firebase.auth, not served here): the
// email link credential that the project's auth.internal operations take; no member is called on
// it.
package com.google.firebase.auth;

public class EmailAuthCredential {
}

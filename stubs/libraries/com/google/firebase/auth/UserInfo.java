// Stand-in for Firebase Auth's UserInfo (com.google.firebase.auth, not served here): one sign-in
// provider's profile of a user.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public interface UserInfo {

    /**
     * @return "firebase", "google.com", "password", "phone"...
     */
    @NonNull
    String getProviderId();
}

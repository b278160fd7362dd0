// Stand-in for FirebaseUI's IdpResponse (com.firebase.ui.auth; FirebaseUI rests on firebase-auth,
// which is not served here): what the sign-in flow tells about a sign-in that succeeded.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdpResponse implements Parcelable {
    private static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    private final String providerType;
    private final String email;
    private final boolean isNewUser;

    IdpResponse(String providerType, @Nullable String email, boolean isNewUser) {
        this.providerType = providerType;
        this.email = email;
        this.isNewUser = isNewUser;
    }

    /**
     * @return the response a sign-in flow's result carries, or null when the flow was cancelled
     */
    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        return resultIntent == null ? null : resultIntent.getParcelableExtra(EXTRA_IDP_RESPONSE);
    }

    @NonNull
    Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    /**
     * @return "google.com", "password", "phone"...
     */
    public String getProviderType() {
        return providerType;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * @return null: the stand-in flow ends in a success or a cancel, never in an error
     */
    @Nullable
    public FirebaseUiException getError() {
        return null;
    }

    /**
     * @return null: with no error there is no conflicting account whose credential could be linked
     */
    @Nullable
    public com.google.firebase.auth.AuthCredential getCredentialForLinking() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerType);
        dest.writeString(email);
        dest.writeInt(isNewUser ? 1 : 0);
    }

    public static final Creator<IdpResponse> CREATOR = new Creator<IdpResponse>() {
        @Override
        public IdpResponse createFromParcel(Parcel in) {
            return new IdpResponse(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public IdpResponse[] newArray(int size) {
            return new IdpResponse[size];
        }
    };
}

// Stand-in for FirebaseUI's AuthMethodPickerLayout (com.firebase.ui.auth; FirebaseUI rests on
// firebase-auth, which is not served here): the app's own layout for the sign-in method screen and
// the buttons in it; the stand-in flow shows no screen, so the layout is only carried.
package com.firebase.ui.auth;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.HashMap;
import java.util.Map;

public class AuthMethodPickerLayout {
    private final int mainLayout;
    private final int tosPpView;
    private final Map<String, Integer> providersButton;

    private AuthMethodPickerLayout(int mainLayout, int tosPpView, Map<String, Integer> providersButton) {
        this.mainLayout = mainLayout;
        this.tosPpView = tosPpView;
        this.providersButton = providersButton;
    }

    @LayoutRes
    public int getMainLayout() {
        return mainLayout;
    }

    public static class Builder {
        private final int mainLayout;
        private int tosPpView;
        private final Map<String, Integer> providersButton = new HashMap<>();

        public Builder(@LayoutRes int mainLayout) {
            this.mainLayout = mainLayout;
        }

        public Builder setGoogleButtonId(@IdRes int googleButton) {
            providersButton.put("google.com", googleButton);
            return this;
        }

        public Builder setEmailButtonId(@IdRes int emailButton) {
            providersButton.put("password", emailButton);
            return this;
        }

        /**
         * @param tosPpView the TextView that shows the terms of service and privacy policy links
         */
        public Builder setTosAndPrivacyPolicyId(@IdRes int tosPpView) {
            this.tosPpView = tosPpView;
            return this;
        }

        public AuthMethodPickerLayout build() {
            return new AuthMethodPickerLayout(mainLayout, tosPpView, new HashMap<>(providersButton));
        }
    }
}

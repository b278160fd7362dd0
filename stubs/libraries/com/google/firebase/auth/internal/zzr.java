// Stand-in for Firebase Auth's internal sign-in result (com.google.firebase.auth.internal.zzr, not
// served here): the result of a sign-in operation, holding its user.
package com.google.firebase.auth.internal;

import androidx.annotation.NonNull;

public final class zzr {
    private final zzx user;

    public zzr(@NonNull zzx user) {
        this.user = user;
    }
}

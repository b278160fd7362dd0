/*
 * Wraps one possibly null string; the public field and getValue return the same value.
 */
package auth.internal;

import androidx.annotation.Nullable;

public final class OptionalString {
    @Nullable
    public final String value;

    public OptionalString(@Nullable String str) {
        this.value = str;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}

/*
 * Bridges a ResultCallback to a TaskSource: an error string becomes a Status that fails the task,
 * while success unwraps the CallResult and sets its result.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter implements ResultCallback {
    public final TaskSource source;

    public StatusCallbackAdapter(Owner owner, TaskSource taskSource) {
        this.source = taskSource;
    }

    @Override // auth.internal.ResultCallback
    public final void onError(@Nullable String str) {
        Status status = authsupport.StatusFactory.fromError(str);
        this.source.setFailure(status);
    }

    @Override // auth.internal.ResultCallback
    public final void onSuccess(Object obj) {
        // obj must be a CallResult; any other type throws ClassCastException.
        this.source.setResult(((CallResult) obj).getResult());
    }
}

/*
 * Reauthenticates the current user with an email-link credential. The constructor builds the
 * request, start binds a callback to the caller's task and sends the request under this
 * operation's request id, and handleResponse parses the reply and checks it against the current
 * user before completing or failing the task.
 */
package auth.internal;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

@VisibleForTesting
public final class ReauthenticateWithEmailLinkOp extends AuthOperation {
    public final EmailAuthRequest request;

    public ReauthenticateWithEmailLinkOp(EmailAuthCredential emailAuthCredential, @Nullable String str) {
        super(2);
        // A null credential is rejected here, before any request is built.
        validation.ArgumentChecks.checkNotNull(emailAuthCredential, "credential cannot be null or empty");
        this.request = new EmailAuthRequest(emailAuthCredential, str);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final void start(TaskCompletionSource taskCompletionSource, AuthApiClient authApiClient) {
        // Binds this operation to the caller's task before the request is sent.
        this.callback = new SourceCallback(this, taskCompletionSource);
        authApiClient.execute(this.request, this.requestId);
    }

    @Override // auth.internal.AuthOperation
    public final void handleResponse() {
        zzx response = AuthUtils.parseResponse(this.data, this.payload);
        // The parsed response's x0 value must match the current user's, ignoring case; only then
        // is the update listener called and the task completed.
        if (this.user.x0().equalsIgnoreCase(response.x0())) {
            ((authsupport.UserUpdateListener) this.completer).onUserUpdated(this.id, response);
            // The listener receives the parsed response first, then the task completes with that
            // response wrapped in zzr.
            complete(new zzr(response));
        } else {
            // Reauthentication with a different account is rejected.
            fail(new Status(17024));
        }
    }
}

/*
 * Completes the waiting task from the service's begin-sign-in reply: a successful status sets the
 * BeginSignInResult as the task's result, any other status fails the task with an API exception.
 */
package internal;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class BeginSignInCallback extends o.SignInResultCallbackStub {
    final TaskCompletionSource taskSource;

    /**
     * The client argument is not kept; only the task source is stored.
     */
    BeginSignInCallback(SignInClientImpl client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, BeginSignInResult beginSignInResult) {
        TaskUtil.setResultOrApiException(status, beginSignInResult, this.taskSource);
    }
}

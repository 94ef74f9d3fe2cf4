/*
 * Completes a task from an authorization callback. A successful status sets the
 * AuthorizationResult as the task's result, and any other status is turned into an exception
 * through ApiExceptionUtil.fromStatus and set on the task instead.
 */
package playservices;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AuthorizationResultCallback extends AuthorizationCallbackBase {
    final TaskCompletionSource completionSource;

    AuthorizationResultCallback(AuthorizationApiClient client, TaskCompletionSource taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, AuthorizationResult authorizationResult) {
        if (status.isSuccess()) {
            this.completionSource.setResult(authorizationResult);
            return;
        }
        this.completionSource.setException(ApiExceptionUtil.fromStatus(status));
    }
}

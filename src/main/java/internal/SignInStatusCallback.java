/*
 * Completes a task from a service reply that carries only a Status: success sets the task's result
 * to null, any other status fails it with an API exception, and only the task source is kept.
 */
package internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SignInStatusCallback extends IStatusCallback.Stub {
    final TaskCompletionSource taskSource;

    SignInStatusCallback(SignInClientImpl client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}

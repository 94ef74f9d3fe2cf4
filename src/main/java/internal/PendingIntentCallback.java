/*
 * Completes a task from a service reply carrying a PendingIntent: a successful status sets the
 * intent as the task's result, any other status fails the task with an API exception; the client
 * argument is not stored.
 */
package internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCallback extends o.SignInIntentCallbackStub {
    final TaskCompletionSource taskSource;

    PendingIntentCallback(SignInClientImpl client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}

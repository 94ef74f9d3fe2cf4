/*
 * Completes a task the same way as PendingIntentCallback: the service's Status decides whether the
 * task receives the PendingIntent as its result or fails with an API exception, and only the task
 * source is kept.
 */
package internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentResultCallback extends o.SignInIntentCallbackStub {
    final TaskCompletionSource taskSource;

    PendingIntentResultCallback(SignInClientImpl client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}

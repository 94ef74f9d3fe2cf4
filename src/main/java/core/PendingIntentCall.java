/*
 * A remote call that hands a stored PendingIntent to the connected client and then marks the task
 * as done with a null result.
 */
package core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    PendingIntentCall(PendingIntent intent) {
        this.pendingIntent = intent;
    }

    @Override
    public final void accept(Object api, Object tasks) {
        TaskCompletionSource taskSource = (TaskCompletionSource) tasks;
        RemoteClient apiInstance = (RemoteClient) api;
        Api apiHelper = ApiHolder.API;

        // setResult runs only after handlePendingIntent returns normally, so if the client call
        // throws, the task is not completed here.
        apiInstance.handlePendingIntent(pendingIntent);
        taskSource.setResult(null);
    }
}

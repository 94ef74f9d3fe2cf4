/*
 * Bridges a session status callback to a Play services Task. The status carried by a result
 * completes the wrapped TaskCompletionSource, with a result or an ApiException, and the finished
 * signal is passed on to a listener. Both targets are fixed at construction.
 */
package internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskResultHandler extends SessionStatusCallback {
    final CallbackListener listener;
    final TaskCompletionSource taskSource;

    @Override
    public final void onResult(StatusHolder statusHolder) {
        // TaskUtil completes the source successfully for a success status and fails it with an
        // ApiException built from the status otherwise.
        TaskUtil.setResultOrApiException(statusHolder.getStatus(), this.taskSource);
    }

    @Override
    public final void onFinished() {
        CallbackListener callbackListener = this.listener;
        // Finishing is reported separately from onResult; nothing here ties the order of the two
        // calls.
        callbackListener.notifyFinished();
    }

    TaskResultHandler(TaskCompletionSource taskCompletionSource, CallbackListener callbackListener) {
        super();
        this.taskSource = taskCompletionSource;
        this.listener = callbackListener;
    }
}

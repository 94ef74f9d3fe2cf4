/*
 * Binder status callback that completes a task from a Status. onResult passes the status to
 * TaskUtil, which sets the task's result on success or an ApiException otherwise. The task source
 * sits in a package-visible field.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultCallback extends IStatusCallback.Stub {
    final TaskCompletionSource taskSource;

    StatusResultCallback(final zzaj client, final TaskCompletionSource source) {
      super();
      this.taskSource = source;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}

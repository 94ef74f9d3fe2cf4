/*
 * Completes a task from a status-only reply: the result is fixed at construction, so a successful
 * status yields that preset value and a failing one an ApiException.
 */
package internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultCallback extends IStatusCallback.Stub {
   final Object result;
   final TaskCompletionSource taskSource;

   StatusResultCallback(Object result, TaskCompletionSource source) {
      this.result = result;
      this.taskSource = source;
   }

   @Override
   public final void onResult(Status status) {
      TaskUtil.setResultOrApiException(status, this.result, this.taskSource);
   }
}

/*
 * Hands a service reply to a task: each status and location completes the held source, with the
 * location as result on success or with an ApiException built from the status otherwise.
 */
package internal;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationResultCallback extends o.LastLocationCallbackStub {
   final TaskCompletionSource taskSource;

   LocationResultCallback(TaskCompletionSource source) {
      this.taskSource = source;
   }

   @Override
   public final void zzb(Status status, Location location) {
      TaskUtil.setResultOrApiException(status, location, this.taskSource);
   }
}

/*
 * RemoteCall that, when run by the framework, asks the LocationClientImpl holder to remove the
 * geofences registered with the stored PendingIntent and passes it the task source to complete.
 */
package internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesByPendingIntentCall implements RemoteCall {
  private final PendingIntent pendingIntent;

  @Override
  public final void accept(Object holderObject, Object completion) {
    TaskCompletionSource taskSource = (TaskCompletionSource) completion;
    LocationClientImpl holder = (LocationClientImpl) holderObject;
    int unused = GeofencingApiClient.DEFAULT_CODE;
    // GeofenceRemoval.forPendingIntent builds the removal description from the PendingIntent;
    // completing taskSource is left to removeGeofences.
    holder.removeGeofences(GeofenceRemoval.forPendingIntent(this.pendingIntent), taskSource);
  }

  RemoveGeofencesByPendingIntentCall(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }
}

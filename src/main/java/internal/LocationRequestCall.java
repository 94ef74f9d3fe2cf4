/*
 * RemoteCall that the API framework runs with the connected client and a completion source. It
 * passes the stored zzdr and LocationRequest, along with that source, to the client's zzs method,
 * which completes the task.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationRequestCall implements RemoteCall {
  private final zzdr api;
  private final LocationRequest locationRequest;

  @Override
  public final void accept(Object holderObject, Object completion) throws RemoteException {
    // The framework passes untyped objects; these casts throw ClassCastException if it passes
    // anything but a zzdz and a TaskCompletionSource.
    TaskCompletionSource taskSource = (TaskCompletionSource) completion;
    zzdz holder = (zzdz) holderObject;
    Api api = LocationServices.API;
    // Completing or failing taskSource is left to zzs; a RemoteException from it propagates to the
    // framework.
    holder.zzs(this.api, this.locationRequest, taskSource);
  }

  LocationRequestCall(zzdr api, LocationRequest locationRequest) {
    this.api = api;
    this.locationRequest = locationRequest;
  }
}

/*
 * Adapts a geofence registration to the RemoteCall shape: the constructor fixes the request and
 * PendingIntent, and accept later receives the connected client and a TaskCompletionSource and
 * hands all three to the client's zzE.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AddGeofencesCall
  implements RemoteCall
{
  private final GeofencingRequest request;
  private final PendingIntent pendingIntent;
  
  AddGeofencesCall(GeofencingRequest paramGeofencingRequest, PendingIntent paramPendingIntent)
  {
    request = paramGeofencingRequest;
    pendingIntent = paramPendingIntent;
  }
  
  @Override
  public final void accept(Object paramObject1, Object paramObject2) throws RemoteException
  {
    // The second argument must be a TaskCompletionSource and the first a zzdz; any other type
    // throws ClassCastException before the remote call starts.
    paramObject2 = (TaskCompletionSource)paramObject2;
    int i = SharedState.value;
    ((zzdz)paramObject1).zzE(request, pendingIntent, (TaskCompletionSource)paramObject2);
  }
}

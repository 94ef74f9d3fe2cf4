/*
 * Implements the GeofencingApi over a GoogleApiClient: each add or remove call wraps its arguments
 * in a zzcn, zzco or zzcp method object, queues it with client.execute and returns that
 * PendingResult. createTaskSource links the task-based side back to this API, making a
 * TaskCompletionSource whose completion is reported to a ResultHolder through
 * ResultCompleteListener.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzcn;
import com.google.android.gms.internal.location.zzco;
import com.google.android.gms.internal.location.zzcp;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class GeofencingApiImpl
  implements GeofencingApi
{
  public static TaskCompletionSource createTaskSource(BaseImplementation.ResultHolder paramResultHolder)
  {
    TaskCompletionSource localTaskCompletionSource = new TaskCompletionSource<>();
    // The listener is attached before the source is returned, so any later completion reaches the
    // holder, mapped to a Status by ResultCompleteListener.
    localTaskCompletionSource.getTask().addOnCompleteListener(new ResultCompleteListener(paramResultHolder));
    return localTaskCompletionSource;
  }
  
  @Override
  public final PendingResult<Status> addGeofences(GoogleApiClient paramGoogleApiClient, GeofencingRequest paramGeofencingRequest, PendingIntent paramPendingIntent)
  {
    return paramGoogleApiClient.execute(new zzcn(this, paramGoogleApiClient, paramGeofencingRequest, paramPendingIntent));
  }
  
  @Override
  public final PendingResult<Status> removeGeofences(GoogleApiClient paramGoogleApiClient, PendingIntent paramPendingIntent)
  {
    return paramGoogleApiClient.execute(new zzco(this, paramGoogleApiClient, paramPendingIntent));
  }
  
  @Override
  @Deprecated
  public final PendingResult<Status> addGeofences(GoogleApiClient paramGoogleApiClient, List<Geofence> paramList, PendingIntent paramPendingIntent)
  {
    // Builds a GeofencingRequest from the plain list and then takes the same zzcn path as the
    // request-based addGeofences.
    GeofencingRequest.Builder localBuilder = new GeofencingRequest.Builder();
    localBuilder.addGeofences(paramList);
    // 5 sets both the INITIAL_TRIGGER_ENTER (1) and INITIAL_TRIGGER_DWELL (4) flags, so fences the
    // device is already inside can trigger once added.
    localBuilder.setInitialTrigger(5);
    GeofencingRequest localGeofencingRequest = localBuilder.build();
    return paramGoogleApiClient.execute(new zzcn(this, paramGoogleApiClient, localGeofencingRequest, paramPendingIntent));
  }
  
  @Override
  public final PendingResult<Status> removeGeofences(GoogleApiClient paramGoogleApiClient, List<String> paramList)
  {
    // Removes by geofence request ids rather than by PendingIntent.
    return paramGoogleApiClient.execute(new zzcp(this, paramGoogleApiClient, paramList));
  }
}

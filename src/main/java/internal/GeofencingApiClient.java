/*
 * Geofencing client built on GoogleApi with the LocationServices API and default settings, created
 * from an Activity or a Context. Each operation wraps a RemoteCall object in a TaskApiCall with a
 * numeric method key and submits it through doWrite, which returns a Task. The framework later
 * runs the call against the connected client.
 */
package internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class GeofencingApiClient extends GoogleApi implements GeofencingClient {
  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
  }

  /**
   * The Activity and Context constructors differ only in the first argument passed to GoogleApi.
   */
  public GeofencingApiClient(Activity activity) {
    super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
    // Method key 2424 labels the add operation, and the AddGeofencesCall holds the request and
    // intent until the framework runs it.
    return doWrite(TaskApiCall.builder().run(new AddGeofencesCall(request, intent)).setMethodKey(2424).build());
  }

  @Override
  public final Task<Void> removeGeofences(PendingIntent intent) {
    return doWrite(TaskApiCall.builder().run(new RemoveGeofencesByPendingIntentCall(intent)).setMethodKey(2425).build());
  }

  public GeofencingApiClient(Context context) {
    super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> removeGeofences(List<String> list) {
    // Removing by id list reuses method key 2425, the same key as removal by PendingIntent; only
    // the RemoteCall differs.
    return doWrite(TaskApiCall.builder().run(new RemoveGeofencesByIdCall(list)).setMethodKey(2425).build());
  }
}

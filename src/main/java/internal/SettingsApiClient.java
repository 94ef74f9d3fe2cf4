/*
 * SettingsApi adapter that answers checkLocationSettings by queueing a zzcx operation, built from
 * this adapter, the client and the request, on the given GoogleApiClient.
 */
package internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.internal.location.zzcx;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;

public final class SettingsApiClient implements SettingsApi {
  @Override
  public final PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
    // enqueue returns a PendingResult at once; the settings result arrives later through it.
    return client.enqueue(new zzcx(this, client, request, null));
  }
}

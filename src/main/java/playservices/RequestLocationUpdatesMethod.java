/*
 * Requests location updates. On each run it wraps the stored listener holder in a new
 * LocationListenerTransport and passes it to the location client with the stored LocationRequest
 * and a status callback built around this method.
 */
package playservices;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesMethod extends LocationApiMethod {
    final LocationRequest request;
    final ListenerHolder holder;

    RequestLocationUpdatesMethod(FusedLocationApiImpl api, GoogleApiClient googleApiClient, ListenerHolder listenerHolder, LocationRequest locationRequest) {
        super(googleApiClient);
        this.holder = listenerHolder;
        this.request = locationRequest;
    }

    /**
     * A new transport is created on every execution, and the holder itself is passed on without
     * being read here.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((LocationClientImpl) client).requestUpdates(new LocationListenerTransport(this.holder), this.request, FusedLocationApiImpl.statusCallback(this));
    }
}

/*
 * Hands the client a status callback built around this method by
 * FusedLocationApiImpl.statusCallback.
 */
package playservices;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class LocationCallbackMethod extends LocationApiMethod {
    LocationCallbackMethod(FusedLocationApiImpl api, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((LocationClientImpl) client).submit(FusedLocationApiImpl.statusCallback(this));
    }
}

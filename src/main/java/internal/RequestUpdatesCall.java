/*
 * Location API call holding a LocationRequest and a PendingIntent given at construction; only the
 * GoogleApiClient goes to LocationApiCall. When doExecute runs with the connected client, it packs
 * the client, the intent, the request and the callback that LocationApiImpl gives for this call
 * into an argument array. It then hands that array to LocationClientImpl.dispatch.
 */
package internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.transition.TransitionUtils$$ExternalSyntheticLambda0;
import com.calveria.android.h.b;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;

final class RequestUpdatesCall extends LocationApiCall {
    final LocationRequest locationRequest;
    final PendingIntent pendingIntent;

    RequestUpdatesCall(LocationApiImpl locationApi, GoogleApiClient googleApiClient, PendingIntent pendingIntent, LocationRequest locationRequest) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // The client must be a LocationClientImpl, or the cast throws ClassCastException; the
        // array order is client, intent, request, callback.
        Object[] objArr = {(LocationClientImpl) anyClient, this.pendingIntent, this.locationRequest,
                LocationApiImpl.callbackFor(this)};
        int providerValue = CompositePackageFragmentProvider.bitmapToByteArray();
        int lambdaValue = TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault();
        // providerValue and lambdaValue are computed first; the remaining arguments are evaluated
        // left to right.
        LocationClientImpl.dispatch(b.e.a_2.bitmapToByteArray(), lambdaValue,
                TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault(), providerValue,
                -1534318030, 1534318030, objArr);
    }
}

/*
 * Wraps a Location in a LocationApiCall. When the call executes, the client, the location and a
 * callback made from this call are packed into an argument array. That array is handed to
 * LocationClient.dispatch with computed and fixed integer values.
 */
package core;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.transition.TransitionUtils$$ExternalSyntheticLambda0;

import kotlin.reflect.jvm.internal.impl.utils.SmartList$1;

final class SetLocationCall extends LocationApiCall {
    final Location location;

    SetLocationCall(LocationApiImpl owner, GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.location = location;
    }

    /**
     * The cast expects a LocationClient, and any other client type throws ClassCastException while
     * args is built. The key is computed before mode, and both come before the second
     * JalteZoSDKSecureFileStorageHelper call in the argument list.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // The client call is routed through an indirect dispatcher keyed by these values.
        Object[] args = {(LocationClient) anyClient, this.location, LocationApiImpl.resultCallback(this)};
        int key = SmartList$1.byteArrayToBitmap();
        int mode = TemperatureCache.JalteZoSDKSecureFileStorageHelper();
        LocationClient.dispatch(TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault(),
                mode, TemperatureCache.JalteZoSDKSecureFileStorageHelper(), key, 705499308, -705499306, args);
    }
}

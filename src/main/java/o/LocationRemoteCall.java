/*
 * Packs a Location into a Play services remote call. When accept runs, it receives the client and
 * a TaskCompletionSource, and forwards them with the stored location to
 * LocationClientBridge.dispatch, along with two keys read from static helpers and fixed integer
 * arguments.
 */
package o;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.transition.TransitionUtils$$ExternalSyntheticLambda0;

import kotlin.reflect.jvm.internal.impl.utils.SmartList$1;

final class LocationRemoteCall implements RemoteCall {
    private final Location location;

    LocationRemoteCall(Location location) {
        this.location = location;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        // The argument order is fixed: client at 0, location at 1, completion source at 2, and
        // dispatch receives the array in that order.
        Object[] args = new Object[3];
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        args[0] = (LocationClientBridge) obj;
        Api api = LocationServices.API;
        args[1] = this.location;
        args[2] = source;
        int primaryKey = SmartList$1.byteArrayToBitmap();
        int secondaryKey = TemperatureCache.JalteZoSDKSecureFileStorageHelper();
        LocationClientBridge.dispatch(TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault(),
                secondaryKey, TemperatureCache.JalteZoSDKSecureFileStorageHelper(), primaryKey, 705499308, -705499306, args);
    }
}

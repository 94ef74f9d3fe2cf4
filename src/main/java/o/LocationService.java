/*
 * Declares a binder interface, extending IInterface, for location operations: geofences, current
 * and last location, settings checks, location, activity and sleep updates, and mock locations.
 * Results come back through callback objects passed in, not return values. The exceptions are
 * getCurrentLocation, which returns an ICancelToken, and a few deprecated getters that answer at
 * once. Many operations have a deprecated overload taking a legacy listener beside a newer one
 * reporting through IStatusCallback.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;

public interface LocationService extends IInterface {

    /**
     * Deprecated overload reporting through LegacyResultCallback; the next overload reports the
     * same request's outcome through IStatusCallback.
     */
    @Deprecated
    public abstract void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent,
        LegacyResultCallback callback);

    public abstract void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent,
        IStatusCallback statusCallback);

    /**
     * The outcome arrives through the SettingsResultCallback, so callers must wait for it rather
     * than read a return value.
     */
    public abstract void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsResultCallback callback,
        String pkg);

    @Deprecated
    public abstract ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest,
        LocationResultListener listener);

    /**
     * The returned ICancelToken is the caller's handle on the pending one-shot request, while the
     * location itself goes to the callback.
     */
    public abstract ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest,
        ServiceResultCallback callback);

    @Deprecated
    public abstract void getLastLocation(LastLocationRequest lastLocationRequest,
        LocationResultListener listener);

    public abstract void getLastLocation(LastLocationRequest lastLocationRequest,
        ServiceResultCallback callback);

    /**
     * Takes no request or callback and returns the Location at once, unlike the two request-based
     * overloads above.
     */
    @Deprecated
    public abstract Location getLastLocation();

    @Deprecated
    public abstract LocationAvailability getLocationAvailability(String name);

    /**
     * Takes two callbacks: a ServiceResultCallback and a separate IStatusCallback.
     */
    public abstract void flushLocations(ServiceResultCallback callback,
                                        IStatusCallback statusCallback);

    @Deprecated
    public abstract void injectLocation(Location location);

    void removeActivityUpdates(PendingIntent pendingIntent, IStatusCallback statusCallback);

    /**
     * Has no callback parameter, so the caller gets no completion status for this removal.
     */
    public abstract void removeGeofences(PendingIntent pendingIntent);

    public abstract void removeLocationUpdates(PendingIntent pendingIntent,
                                               IStatusCallback statusCallback);

    /**
     * Two overloads: this one takes an UpdateRequestData, the next an ActivityTransitionRequest
     * with a PendingIntent.
     */
    void requestActivityTransitionUpdates(
        UpdateRequestData request,
        IStatusCallback statusCallback);
    void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest,
        PendingIntent pendingIntent, IStatusCallback statusCallback
    );

    public abstract void requestActivityUpdates(
        ActivityUpdatesRequest request, ServiceResultCallback callback
    );

    @Deprecated
    public abstract void requestLocationUpdates(
        UpdateRequestData request,
        LegacyResultCallback listener);

    void requestLocationUpdates(ServiceResultCallback providerCallback,
        LocationRequest locationRequest, IStatusCallback statusCallback
    );

    void requestLocationUpdates(zzb request,
        PendingIntent pendingIntent, IStatusCallback statusCallback
    );

    void requestSleepSegmentUpdates(PendingIntent pendingIntent,
        SleepSegmentRequest sleepSegmentRequest, IStatusCallback statusCallback
    );

    @Deprecated
    public abstract void setLogging(LoggingRequest request);

    void setLocationEnabled(boolean enable, IStatusCallback statusCallback
    );

    /**
     * The interval is a long and comes with a forceMock flag and a PendingIntent.
     */
    void setLocationUpdateInterval(long interval, boolean forceMock,
        PendingIntent pendingIntent);

    @Deprecated
    void setMockMode(boolean isMockMode);

    void setMockLocation(Location mockLocation, IStatusCallback statusCallback
    );

    /**
     * Overload of the deprecated boolean setMockMode that takes a MockModeRequest object instead.
     */
    void setMockMode(MockModeRequest request);
}

/*
 * ListenerHolder notifier that passes its stored LocationAvailability to each LocationCallback
 * through onLocationAvailability; a failed notification is ignored.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

final class AvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {
    final LocationAvailability availability;

    AvailabilityNotifier(LocationCallbackTransport transport, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void notifyListener(LocationCallback locationCallback) {
        locationCallback.onLocationAvailability(this.availability);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

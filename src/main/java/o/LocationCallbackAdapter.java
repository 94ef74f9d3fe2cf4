/*
 * Turns location callbacks from the Play services base class into listener notifications. Each
 * callback override wraps this adapter, plus any availability or result it received, in a notifier
 * object. It hands that notifier to the listener holder held by the registration object. register
 * swaps in a new holder and returns this adapter for chaining, and clear clears whichever holder
 * is current.
 */
package o;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

final class LocationCallbackAdapter extends zzv {
    private final LocationListenerRegistration builder;

    LocationCallbackAdapter(LocationListenerRegistration listenerHolder) {
        this.builder = listenerHolder;
    }

    final void clear() {
        this.builder.getListenerHolder().clear();
    }

    final LocationCallbackAdapter register(ListenerHolder listenerHolder) {
        this.builder.setListenerHolder(listenerHolder);
        return this;
    }

    final LocationListenerRegistration getBuilder() {
        return this.builder;
    }

    @Override
    public final void byteArrayToBitmap() {
        // The notifier gets only this adapter, since this callback carries no payload.
        this.builder.getListenerHolder().notifyListener(new LocationCallbackNotifier(this));
    }

    @Override
    public final void deleteImagesFromInternalStoragedefault(final LocationAvailability locationAvailability) {
        this.builder.getListenerHolder().notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void deleteImagesFromInternalStoragedefault(final LocationResult locationResult) {
        this.builder.getListenerHolder().notifyListener(new LocationResultNotifier(this, locationResult));
    }
}

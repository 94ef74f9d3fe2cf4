/*
 * Adapts location callbacks to the ListenerHolder held by a ListenerRegistration.
 */
package o;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzy;

final class LocationCallbackTransport extends zzy {
    private final ListenerRegistration builder;

    LocationCallbackTransport(final ListenerRegistration builder) {
        this.builder = builder;
    }

    @Override
    public final void notifyAvailability() {
        // Posts a notifier object through the holder instead of calling the listener directly.
        this.builder.getListenerHolder().notifyListener(new AvailabilityNotifier(this));
    }

    @Override
    public final void notifyLocation(final Location location) {
        this.builder.getListenerHolder().notifyListener(new LocationNotifier(this, location));
    }

    final void clearRequests() {
        this.builder.getListenerHolder().clear();
    }

    final ListenerRegistration getBuilder() {
        return this.builder;
    }

    /**
     * Replaces the registration's holder and returns this so calls can be chained.
     */
    final LocationCallbackTransport addHolder(final ListenerHolder holder) {
        this.builder.setListenerHolder(holder);
        return this;
    }
}

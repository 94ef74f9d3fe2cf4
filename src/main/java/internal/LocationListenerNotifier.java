/*
 * ListenerHolder notifier bound to a LocationListenerWrapper. On each notification it calls
 * notifyEmpty on the wrapper's callback, not on the listener passed in, and it ignores delivery
 * failures.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class LocationListenerNotifier implements ListenerHolder.Notifier<LocationListener> {
    final LocationListenerWrapper transport;

    LocationListenerNotifier(LocationListenerWrapper locationListenerTransport) {
        this.transport = locationListenerTransport;
    }

    @Override
    public final void notifyListener(LocationListener locationListener) {
        this.transport.getCallback().notifyEmpty();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

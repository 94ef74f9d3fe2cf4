// Stand-in: play services' location-callback transport, which internal.LocationResultNotifier and
// internal.LocationCallbackNotifier are made by as internal.LocationCallbackWrapper (outside code: the served
// one is package-private and obfuscated). The location service's results reach the app's LocationCallback
// through the holder that its ListenerProvider keeps; an empty report lets the provider go.
package internal;

import com.google.android.gms.location.LocationResult;

public final class LocationCallbackWrapper extends LocationCallbackTransport {
  public LocationCallbackWrapper(ListenerProvider provider) {
    super(provider);
  }

  @Override
  public void notifyResult(LocationResult result) {
    getListenerProvider().getListenerHolder().notifyListener(new LocationResultNotifier(this, result));
  }

  @Override
  public void notifyEmpty() {
    getListenerProvider().getListenerHolder().notifyListener(new LocationCallbackNotifier(this));
  }
}

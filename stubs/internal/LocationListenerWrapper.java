// Stand-in: play services' location-listener transport, which internal.LocationNotifier is made by as
// internal.LocationListenerWrapper (outside code: the served one is package-private and obfuscated). The
// location service's fixes reach the app's LocationListener through the holder that its ListenerProvider keeps.
package internal;

import android.location.Location;

public final class LocationListenerWrapper {
  private final ListenerProvider provider;

  public LocationListenerWrapper(ListenerProvider provider) {
    this.provider = provider;
  }

  // The provider as internal.LocationListenerNotifier reaches it: its empty report lets the provider go.
  public Callback getCallback() {
    return provider::clear;
  }

  public void onLocationChanged(Location location) {
    provider.getListenerHolder().notifyListener(new LocationNotifier(this, location));
  }

  public interface Callback {
    void notifyEmpty();
  }
}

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

  public ListenerProvider getListenerProvider() {
    return provider;
  }

  public void onLocationChanged(Location location) {
    provider.getListenerHolder().notifyListener(new LocationNotifier(this, location));
  }
}

// Stand-in: play services' location-listener transport, which internal.LocationNotifier and
// internal.LocationListenerNotifier name as internal.LocationListenerWrapper (outside code: the served one is
// package-private and obfuscated): it keeps the app's ListenerProvider.
package internal;

public final class LocationListenerWrapper {
  private final ListenerProvider provider;

  public LocationListenerWrapper(ListenerProvider provider) {
    this.provider = provider;
  }

  // The provider as internal.LocationListenerNotifier reaches it: its empty report lets the provider go.
  public Callback getCallback() {
    return provider::clear;
  }

  public interface Callback {
    void notifyEmpty();
  }
}

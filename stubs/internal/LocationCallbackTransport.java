// Stand-in: the binder base of play services' location-callback transport, which internal.AvailabilityNotifier
// is made by as internal.LocationCallbackTransport (outside code: the served one is package-private and
// obfuscated). The location service's availability reports reach the callback through the holder that its
// ListenerProvider keeps.
package internal;

import android.os.Binder;
import android.os.IBinder;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationCallbackTransport extends Binder implements ILocationCallback {
  private final ListenerProvider provider;

  protected LocationCallbackTransport(ListenerProvider provider) {
    this.provider = provider;
  }

  public final ListenerProvider getListenerProvider() {
    return provider;
  }

  @Override
  public final void notifyAvailability(LocationAvailability availability) {
    provider.getListenerHolder().notifyListener(new AvailabilityNotifier(this, availability));
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}

/*
 * ListenerHolder notifier that hands one captured Location to a LocationListener target through
 * onLocationChanged. The wrapper passed to the constructor is not stored.
 */
package internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class LocationNotifier implements ListenerHolder.Notifier {
  final Location location;

  @Override
  public final void notifyListener(Object target) {
    ((LocationListener) target).onLocationChanged(this.location);
  }

  LocationNotifier(LocationListenerWrapper wrapper, Location location) {
    this.location = location;
  }

  /**
   * Failed delivery is ignored; the Location is simply not delivered.
   */
  @Override
  public final void onNotifyListenerFailed() {
  }
}

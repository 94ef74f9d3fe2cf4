/*
 * ListenerHolder notifier that delivers one captured LocationResult to a LocationCallback target
 * through onLocationResult. The wrapper argument is not kept.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerHolder.Notifier {
  final LocationResult result;

  @Override
  public final void notifyListener(Object target) {
    ((LocationCallback) target).onLocationResult(this.result);
  }

  LocationResultNotifier(LocationCallbackWrapper wrapper, LocationResult result) {
    this.result = result;
  }

  /**
   * Failed delivery needs no handling, so the result is dropped.
   */
  @Override
  public final void onNotifyListenerFailed() {
  }
}

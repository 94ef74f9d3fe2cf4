/*
 * ListenerHolder notifier that, on delivery, clears the listener provider of the wrapper given at
 * construction. The target is cast to LocationCallback but no method is called on it.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

final class LocationCallbackNotifier implements ListenerHolder.Notifier {
  final LocationCallbackWrapper holder;

  @Override
  public final void notifyListener(Object target) {
    // The cast still throws ClassCastException if the holder delivers a target that is not a
    // LocationCallback.
    LocationCallback callback = (LocationCallback) target;
    this.holder.getListenerProvider().clear();
  }

  LocationCallbackNotifier(LocationCallbackWrapper wrapper) {
    this.holder = wrapper;
  }

  /**
   * Delivery failures need no cleanup here, so this is empty.
   */
  @Override
  public final void onNotifyListenerFailed() {
  }
}

// Stand-in: play services' listener-holder keeper for location transports, the internal.ListenerProvider that
// internal.LocationCallbackWrapper reads (outside code: the served one is package-private and obfuscated).
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ListenerHolderProvider implements ListenerProvider {
  private ListenerHolder listenerHolder;

  public ListenerHolderProvider(ListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Override
  public synchronized void clear() {
    if (listenerHolder != null) {
      listenerHolder.clear();
    }
  }

  @Override
  public synchronized ListenerHolder getListenerHolder() {
    return listenerHolder;
  }

  @Override
  public synchronized void register(ListenerHolder listenerHolder) {
    if (this.listenerHolder != listenerHolder) {
      clear();
      this.listenerHolder = listenerHolder;
    }
  }
}

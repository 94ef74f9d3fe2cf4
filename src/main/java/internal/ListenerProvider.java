/*
 * Contract to store, return and clear a ListenerHolder.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface ListenerProvider {
  void clear();

  ListenerHolder getListenerHolder();

  void register(ListenerHolder listenerHolder);
}

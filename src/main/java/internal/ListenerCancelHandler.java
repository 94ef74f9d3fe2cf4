package internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerCancelHandler implements OnTokenCanceledListener {
  private final LocationClientImpl holder;
  private final ListenerHolder.ListenerKey key;

  @Override
  public final void onCanceled() {
    LocationClientImpl client = this.holder;
    ListenerHolder.ListenerKey key = this.key;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      client.removeLocationUpdates(key, true, new TaskCompletionSource<>());
    } catch (RemoteException e) {
    }
  }

  ListenerCancelHandler(LocationClientImpl client, ListenerHolder.ListenerKey key) {
    this.holder = client;
    this.key = key;
  }
}

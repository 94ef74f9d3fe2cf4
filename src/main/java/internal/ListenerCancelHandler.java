/*
 * Cancellation listener that, when its token is canceled, calls zzw on the held zzdz client with
 * the stored listener key, the flag true and a new completion source.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerCancelHandler implements OnTokenCanceledListener {
  private final zzdz holder;
  private final ListenerHolder.ListenerKey key;

  @Override
  public final void onCanceled() {
    zzdz client = this.holder;
    ListenerHolder.ListenerKey key = this.key;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // The new TaskCompletionSource is not kept, so nothing here observes the result of zzw; a
      // RemoteException is swallowed.
      client.zzw(key, true, new TaskCompletionSource<>());
    } catch (RemoteException e) {
    }
  }

  ListenerCancelHandler(zzdz client, ListenerHolder.ListenerKey key) {
    this.holder = client;
    this.key = key;
  }
}

/*
 * Passes a task cancellation on to a remote cancel token: when the watched cancellation token
 * fires, onCanceled calls cancel on the ICancelToken given at construction.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

final class CancelTokenListener implements OnTokenCanceledListener {
  private final ICancelToken token;

  @Override
  public final void onCanceled() {
    int unused = LocationClientImpl.DEFAULT_CODE;
    ICancelToken token = this.token;
    try {
      // A RemoteException from this cross-process call is swallowed, so onCanceled never
      // propagates it and the cancel is best effort.
      token.cancel();
    } catch (RemoteException e) {
    }
  }

  CancelTokenListener(ICancelToken token) {
    this.token = token;
  }
}

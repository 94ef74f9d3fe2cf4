// Stand-in: a callback binder stub of play services' auth-api internals, which internal.PendingIntentResultCallback extends as
// internal.PendingIntentResultCallbackStub (outside code: that package is not served). Sign-in services are not rebuilt.
package internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Status;

public abstract class PendingIntentResultCallbackStub {
  public abstract void onPendingIntentResult(Status status, PendingIntent result);
}

// Stand-in: a callback binder stub of play services' auth-api internals, which internal.PendingIntentCallback extends as
// internal.PendingIntentCallbackStub (outside code: that package is not served). Sign-in services are not rebuilt.
package internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Status;

public abstract class PendingIntentCallbackStub {
  public abstract void onPendingIntent(Status status, PendingIntent result);
}

// Stand-in: a callback binder stub of play services' auth-api internals, which internal.BeginSignInCallback extends as
// internal.BeginSignInCallbackStub (outside code: that package is not served). Sign-in services are not rebuilt.
package internal;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public abstract class BeginSignInCallbackStub {
  public abstract void onBeginSignInResult(Status status, BeginSignInResult result);
}

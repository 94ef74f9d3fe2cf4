// Stand-in: the sign-in service's binder proxy from play services' auth-api internals, which
// app.IdentityGmsClient wraps a service binder in as app.IdentityServiceProxy (outside code: that package is
// not served). Sign-in services are not rebuilt: it only holds the binder.
package app;

import android.os.IBinder;
import android.os.IInterface;

public class IdentityServiceProxy implements IInterface {
  private final IBinder remote;

  public IdentityServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}

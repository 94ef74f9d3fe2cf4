// Stand-in: play services' last-location callback binder, which internal.LocationResultCallback extends as
// internal.LocationStatusCallback (outside code: the served one is package-private and obfuscated).
package internal;

import android.location.Location;
import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallback {
  public abstract void onLocationResult(Status status, Location location);
}

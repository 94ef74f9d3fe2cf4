// Stand-in: play services' location-settings callback binder, which internal.LocationSettingsTaskCallback
// extends as internal.LocationSettingsResultCallback (outside code: the served one is package-private and
// obfuscated).
package internal;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsResultCallback {
  public abstract void onLocationSettingsResult(LocationSettingsResult result);
}

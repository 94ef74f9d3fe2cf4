// Stand-in: play services' location-settings callback binder, which core.LocationSettingsForwarder extends as
// core.LocationSettingsCallback (outside code: the served one is package-private and obfuscated).
package core;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsCallback {
  public abstract void onLocationSettingsResult(LocationSettingsResult result);
}

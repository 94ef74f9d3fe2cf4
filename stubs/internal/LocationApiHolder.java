// Stand-in: the holder of play services' location API key, which internal.NullResultContinuation reads as
// internal.LocationApiHolder.api (outside code that isn't served under this name): the served
// LocationServices.API.
package internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public final class LocationApiHolder {
  public static final Api<Api.ApiOptions.NoOptions> api = LocationServices.API;

  private LocationApiHolder() {
  }
}

// Stand-in: the play-services location API key that playservices.LocationApiMethod names
// playservices.LocationApis.API (outside code that isn't served under this name): the served
// LocationServices.API.
package playservices;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public final class LocationApis {
  public static final Api<Api.ApiOptions.NoOptions> API = LocationServices.API;

  private LocationApis() {
  }
}

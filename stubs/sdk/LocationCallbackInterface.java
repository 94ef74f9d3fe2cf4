// Stand-in: play services' location callback binder interface under the name sdk.LocationCallbackProxy
// implements (outside code that isn't served under this name): the three calls the proxy forwards.
package sdk;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);

    void onRemoved();
}

/*
 * Binder interface with callbacks for location availability and new locations.
 */
package o;

import android.location.Location;
import android.os.IInterface;

public interface LocationCallbackListener extends IInterface {
    void notifyAvailability();

    void notifyLocation(Location location);
}

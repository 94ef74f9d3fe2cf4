/*
 * IInterface for pushing location updates to a client: availability changes, location results, and
 * a notification that carries no data.
 */
package internal;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface ILocationCallback extends IInterface {
    void notifyAvailability(LocationAvailability locationAvailability);

    void notifyEmpty();

    void notifyResult(LocationResult locationResult);
}

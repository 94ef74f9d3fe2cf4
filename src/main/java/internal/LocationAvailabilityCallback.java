/*
 * Binder-style callback interface that delivers a status together with the current location
 * availability.
 */
package internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityCallback extends IInterface {
   void onLocationAvailability(Status status, LocationAvailability availability);
}

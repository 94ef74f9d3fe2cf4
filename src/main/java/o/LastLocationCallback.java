/*
 * Binder callback interface that receives a Status together with a Location.
 */
package o;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LastLocationCallback extends IInterface {
    void onLocationResult(Status status, Location location);
}

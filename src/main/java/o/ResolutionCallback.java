/*
 * Contract for receiving a Status together with a PendingIntent in a single onResolution call.
 */
package o;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ResolutionCallback extends IInterface {
    void onResolution(Status status, PendingIntent pendingIntent);
}

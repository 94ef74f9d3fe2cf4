package o;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallbacks extends IInterface {
    void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds);

    void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] geofenceRequestIds);

    void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent pendingIntent);
}

/*
 * Implements the activity recognition API by wrapping each request or removal in a method object
 * and handing it to the client's execute, which returns the pending Status result. A separate
 * static helper keeps a cached process uid.
 */
package playservices;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionApi;

public final class ActivityRecognitionApiImpl implements ActivityRecognitionApi {
    public static int cachedUid;
    public static int requestCount;

    @Override
    public final PendingResult<Status> removeActivityUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RemoveActivityUpdatesMethod(this, googleApiClient, pendingIntent));
    }

    @Override
    public final PendingResult<Status> requestActivityUpdates(GoogleApiClient googleApiClient, long detectionIntervalMillis, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RequestActivityUpdatesMethod(this, googleApiClient, detectionIntervalMillis, pendingIntent));
    }

    // Refreshes the cached uid only once every 9153100 calls.
    public static int getUid() {
        // requestCount starts at 0, so the first call reads the uid. Calls 2 to 9153100 return the
        // cache, and the 9153101st call sees a count of 9153100 and reads it again.
        int count = requestCount;
        if (count % 9153100 != 0) {
            requestCount = count + 1;
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        requestCount++;
        return cachedUid;
    }
}

/*
 * Removes activity updates for the stored PendingIntent. Success is set only after the client call
 * returns, so if removeActivityUpdates throws, no result is set here.
 */
package playservices;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class RemoveActivityUpdatesMethod extends ActivityRecognitionMethod {
    final PendingIntent pendingIntent;

    RemoveActivityUpdatesMethod(ActivityRecognitionApiImpl api, GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((ActivityRecognitionClientImpl) client).removeActivityUpdates(this.pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}

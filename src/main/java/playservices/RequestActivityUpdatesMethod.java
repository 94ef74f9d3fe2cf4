package playservices;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class RequestActivityUpdatesMethod extends ActivityRecognitionMethod {
    final long detectionIntervalMillis;
    final PendingIntent pendingIntent;

    RequestActivityUpdatesMethod(ActivityRecognitionApiImpl api, GoogleApiClient googleApiClient, long detectionIntervalMillis, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((ActivityRecognitionClientImpl) client).requestActivityUpdates(this.detectionIntervalMillis, this.pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}

package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    PendingIntentCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object source) {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        LocationClientImpl locationClient = (LocationClientImpl) client;
        // Reading the field makes sure its holder class is initialized.
        Api api = LocationServicesApi.API;
        locationClient.sendPendingIntentRequest(this.pendingIntent, taskSource, null);
    }
}

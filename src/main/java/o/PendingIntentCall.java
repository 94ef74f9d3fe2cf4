/*
 * Carries one PendingIntent into two call paths: as a RemoteCall it hands the intent and the task
 * source to LocationClientImpl.sendPendingIntentRequest, and its nested StatusMethod does the same
 * through handlePendingIntent for GoogleApiClient-based requests.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationServices;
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
        Api api = LocationServices.API;
        // Passes null as the third argument.
        locationClient.sendPendingIntentRequest(this.pendingIntent, taskSource, null);
    }

    /**
     * StatusResultMethod subclass that keeps only the pending intent. The LocationApiImpl argument
     * is not stored.
     */
    static final class StatusMethod extends StatusResultMethod {
        final PendingIntent pendingIntent;

        StatusMethod(LocationApiImpl paramLocationApiImpl, GoogleApiClient paramGoogleApiClient, PendingIntent paramPendingIntent) {
            super(paramGoogleApiClient);
            pendingIntent = paramPendingIntent;
        }

        /**
         * LocationApiImpl.createTaskSource(this) gives the client a task source, so the outcome
         * reaches this method's result.
         */
        @Override
        public final void doExecute(Api.AnyClient paramAnyClient) {
            ((LocationClientImpl) paramAnyClient).handlePendingIntent(pendingIntent, LocationApiImpl.createTaskSource(this), null);
        }
    }
}

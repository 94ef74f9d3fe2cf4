/*
 * A RemoteCall that registers sleep segment updates: when invoked with a LocationRemoteClient and
 * a TaskCompletionSource, it passes the stored PendingIntent and SleepSegmentRequest to the
 * client's LocationServiceBinder. It also passes a ClientStatusCallback built from the
 * RecognitionApiClient and that completion source. All three values are fixed at construction and
 * reused on every call.
 */
package internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestSleepSegmentUpdatesCall implements RemoteCall {
    private final RecognitionApiClient messenger;
    private final PendingIntent pendingIntent;
    private final SleepSegmentRequest request;

    @Override
    public final void accept(final Object o, final Object o2) {
        final RecognitionApiClient messenger = this.messenger;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
        final LocationRemoteClient remoteClient = (LocationRemoteClient)o;
        final ClientStatusCallback statusCallback = new ClientStatusCallback(messenger, taskCompletionSource);
        ((LocationServiceBinder)remoteClient.getService())
                .requestSleepSegmentUpdates(this.pendingIntent, this.request, statusCallback);
    }
    RequestSleepSegmentUpdatesCall(final RecognitionApiClient messenger, final PendingIntent pendingIntent, final SleepSegmentRequest request) {
        this.messenger = messenger;
        this.pendingIntent = pendingIntent;
        this.request = request;
    }
}

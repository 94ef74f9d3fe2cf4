package o;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationRequestCall implements RemoteCall {
    static final LocationRequestCall INSTANCE = new LocationRequestCall();

    private LocationRequestCall() {
    }

    @Override
    public final void accept(Object client, Object source) {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ((LocationClientImpl) client).getLastLocation(new LastLocationRequest.Builder().build(), taskSource);
    }
}

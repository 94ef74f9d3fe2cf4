/*
 * Stateless RemoteCall that asks the zzdz client for a last location, using a LastLocationRequest
 * built with default settings, and passes along the task source that receives the answer.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationRequestCall implements RemoteCall {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    static final LocationRequestCall INSTANCE = new LocationRequestCall();

    private LocationRequestCall() {
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ((zzdz) client).zzq(new LastLocationRequest.Builder().build(), taskSource);
    }
}

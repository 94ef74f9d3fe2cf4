package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzw;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationAvailabilityResultCallback extends zzw {

    final TaskCompletionSource completionSource;

    LocationAvailabilityResultCallback(TaskCompletionSource source) {

        super();
        this.completionSource = source;
    }

    @Override
    public final void zzb(Status status, LocationAvailability availability) {
        TaskUtil.setResultOrApiException(status, availability, this.completionSource);
    }

}

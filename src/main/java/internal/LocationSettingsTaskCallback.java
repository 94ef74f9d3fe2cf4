package internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationSettingsTaskCallback extends LocationSettingsResultCallback {
    final TaskCompletionSource source;
    @Override
    public final void onLocationSettingsResult(final LocationSettingsResult locationSettingsResult) {
        TaskUtil.setResultOrApiException(locationSettingsResult.getStatus(), new LocationSettingsResponse(locationSettingsResult), this.source);
    }
    LocationSettingsTaskCallback(final TaskCompletionSource source) {
        this.source = source;
    }
}

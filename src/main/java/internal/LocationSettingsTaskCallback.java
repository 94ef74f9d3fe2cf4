/*
 * Bridges a settings-check callback to a Task: when zzb delivers a LocationSettingsResult, its
 * status decides whether the stored TaskCompletionSource gets a LocationSettingsResponse wrapping
 * that result or an ApiException.
 */
package internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationSettingsTaskCallback extends o.LocationSettingsCallbackStub {
    final TaskCompletionSource source;
    @Override
    public final void zzb(final LocationSettingsResult locationSettingsResult) {
        TaskUtil.setResultOrApiException(locationSettingsResult.getStatus(), new LocationSettingsResponse(locationSettingsResult), this.source);
    }
    LocationSettingsTaskCallback(final TaskCompletionSource source) {
        this.source = source;
    }
}

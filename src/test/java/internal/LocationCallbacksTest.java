package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Location-settings answers from play services, handed to the caller's task.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationCallbacksTest {
  @Test
  public void settingsAnswerCompletesTheTaskOrFailsItWithTheStatus() {
    LocationSettingsStates states = new LocationSettingsStates(true, false, false, true, false, false);
    TaskCompletionSource<LocationSettingsResponse> ok = new TaskCompletionSource<>();
    new LocationSettingsTaskCallback(ok).zzb(new LocationSettingsResult(Status.RESULT_SUCCESS, states));
    assertTrue(ok.getTask().getResult().getLocationSettingsStates().isGpsUsable());

    TaskCompletionSource<LocationSettingsResponse> failed = new TaskCompletionSource<>();
    new LocationSettingsTaskCallback(failed)
        .zzb(new LocationSettingsResult(new Status(CommonStatusCodes.ERROR), states));
    Task<LocationSettingsResponse> task = failed.getTask();
    assertEquals(CommonStatusCodes.ERROR, ((ApiException) task.getException()).getStatusCode());
  }
}

package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The not-roaming network controller: which work specs it holds back, and on which network states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateControllersTest {
  private static WorkSpec spec(NetworkType type) {
    WorkSpec spec = new WorkSpec("spec", "worker.Class");
    spec.constraints = new Constraints.Builder().setRequiredNetworkType(type).build();
    return spec;
  }

  @Test
  public void unrestrictedControllerHoldsBackNotRoamingWorkWhileRoamingOrOffline() {
    UnrestrictedStateController controller = new UnrestrictedStateController(NetworkStateTrackerKt.NetworkStateTracker(
        RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
    assertTrue(controller.hasConstraint(spec(NetworkType.NOT_ROAMING)));
    assertFalse(controller.hasConstraint(spec(NetworkType.METERED)));

    assertFalse(controller.isConstrained(new NetworkState(true, true, false, true)));
    assertTrue(controller.isConstrained(new NetworkState(true, true, false, false)));
    assertTrue(controller.isConstrained(new NetworkState(false, false, false, true)));
  }
}

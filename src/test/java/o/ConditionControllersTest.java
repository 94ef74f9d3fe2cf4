package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import core.NetworkNotRoamingController;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The constraint controllers decide, as WorkManager asks them, which work specs they hold back and when. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConditionControllersTest {
  private static WorkSpec spec(Constraints constraints) {
    WorkSpec spec = new WorkSpec("spec", "worker.Class");
    spec.constraints = constraints;
    return spec;
  }

  private static BatteryChargingTracker batteryTracker() {
    return new BatteryChargingTracker(RuntimeEnvironment.getApplication(),
        new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()));
  }

  @Test
  public void flagControllerHoldsBackChargingWorkWhileTheFlagIsDown() {
    FlagConditionController controller = new FlagConditionController(batteryTracker());
    assertTrue(controller.hasConstraint(spec(new Constraints.Builder().setRequiresCharging(true).build())));
    assertFalse(controller.hasConstraint(spec(Constraints.NONE)));
    assertTrue(controller.isConstrained((Object) Boolean.FALSE));
    assertFalse(controller.isConstrained((Object) Boolean.TRUE));
  }

  @Test
  public void modeControllerAppliesToUnmeteredWorkAndHoldsItBackOnMeteredOrNoNetwork() {
    WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor());
    ModeConditionController controller = new ModeConditionController(
        (ConstraintTracker) NetworkStateTrackerKt.NetworkStateTracker(RuntimeEnvironment.getApplication(), executor));
    Constraints.Builder builder = new Constraints.Builder();
    assertTrue(controller.hasConstraint(spec(builder.setRequiredNetworkType(NetworkType.UNMETERED).build())));
    assertTrue(controller.hasConstraint(
        spec(builder.setRequiredNetworkType(NetworkType.TEMPORARILY_UNMETERED).build())));
    assertFalse(controller.hasConstraint(spec(builder.setRequiredNetworkType(NetworkType.CONNECTED).build())));

    assertFalse(controller.isConstrained((Object) new NetworkState(true, true, false, true)));
    assertTrue(controller.isConstrained((Object) new NetworkState(true, true, true, true)));
    assertTrue(controller.isConstrained((Object) new NetworkState(false, false, false, true)));
  }

  @Test
  public void notRoamingControllerHoldsBackNotRoamingWorkWhileRoamingOrOffline() {
    NetworkNotRoamingController controller = new NetworkNotRoamingController(NetworkStateTrackerKt.NetworkStateTracker(
        RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
    Constraints.Builder builder = new Constraints.Builder();
    assertTrue(controller.hasConstraint(spec(builder.setRequiredNetworkType(NetworkType.NOT_ROAMING).build())));
    assertFalse(controller.hasConstraint(spec(builder.setRequiredNetworkType(NetworkType.METERED).build())));

    assertFalse(controller.isConstrained(new NetworkState(true, true, false, true)));
    assertTrue(controller.isConstrained(new NetworkState(true, true, false, false)));
    assertTrue(controller.isConstrained(new NetworkState(false, false, false, true)));
  }
}

package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.work.RunnableScheduler;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The delayed-task scheduler on the main looper: a task runs after its delay unless cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class HandlerSchedulerTest {
  @Test
  public void runsAfterTheDelayUnlessCancelled() {
    RunnableScheduler scheduler = new HandlerScheduler();
    AtomicInteger runs = new AtomicInteger();
    Runnable kept = runs::incrementAndGet;
    Runnable cancelled = () -> runs.addAndGet(10);
    scheduler.scheduleWithDelay(1000, kept);
    scheduler.scheduleWithDelay(1000, cancelled);
    scheduler.cancel(cancelled);
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    looper.idleFor(Duration.ofMillis(500));
    assertEquals(0, runs.get());
    looper.idleFor(Duration.ofMillis(600));
    assertEquals(1, runs.get());
  }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The datatransport upload scheduler with the tree's scheduler config values: a job for the
 * manifest's JobInfoSchedulerService, delayed and constrained as the priority's config says. The
 * runtime's own start (TransportRuntime.initialize) stops at TimeModule_UptimeClockFactory's hidden
 * message, the alarm receiver at its hidden extra names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class UploadSchedulingTest {
  @Test
  public void schedulesAJobWithThePriorityDelayAndFlags() {
    Context context = ApplicationProvider.getApplicationContext();
    Clock clock = () -> 1_000L;
    SQLiteEventStore store = new SQLiteEventStore(clock, clock, EventStoreConfig.DEFAULT,
        new SchemaManager(context, SchemaManager.DB_NAME, SchemaManager.SCHEMA_VERSION), () -> "app");
    JobInfoScheduler scheduler =
        new JobInfoScheduler(context, store, SchedulerConfig.getDefault(clock));

    scheduler.schedule(TransportContext.builder().setBackendName("cct")
        .setPriority(Priority.VERY_LOW).build(), 1);
    scheduler.schedule(TransportContext.builder().setBackendName("cct")
        .setPriority(Priority.HIGHEST).build(), 1);

    List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
    assertEquals(2, jobs.size());
    for (JobInfo job : jobs) {
      assertEquals(JobInfoSchedulerService.class.getName(), job.getService().getClassName());
      assertEquals("cct", job.getExtras().getString("backendName"));
      assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
      if (job.getExtras().getInt("priority") == 1) { // VERY_LOW: a day, device idle
        assertEquals(86_400_000L, job.getMinLatencyMillis());
        assertTrue(job.isRequireDeviceIdle());
      } else { // HIGHEST: a second
        assertEquals(1_000L, job.getMinLatencyMillis());
        assertFalse(job.isRequireDeviceIdle());
      }
    }
  }
}

package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OverwritingInputMerger;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The tree's one-time work request, built by its builder, enqueued through the tree's sdk.WorkManager and
// run by the served WorkManager.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleWorkRequestTest {
  static volatile int runs;

  public static class CountingWorker extends Worker {
    public CountingWorker(Context context, WorkerParameters params) {
      super(context, params);
    }

    @Override
    public Result doWork() {
      runs++;
      return Result.success();
    }
  }

  @Test
  public void requestIsEnqueuedAndItsWorkerRuns() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    ExecutorService background = Executors.newSingleThreadExecutor();
    sdk.WorkManager.initialize(context,
        new Configuration.Builder().setExecutor(background).setTaskExecutor(background).build());

    SimpleWorkRequest request = SimpleWorkRequest.from(CountingWorker.class);
    assertEquals(OverwritingInputMerger.class.getName(), request.getWorkSpec().inputMergerClassName);
    assertTrue(request.getTags().contains(CountingWorker.class.getName()));

    sdk.WorkManager.getInstance(context).enqueue(request);
    WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
    for (int wait = 0; wait < 100 && (info == null || !info.getState().isFinished()); wait++) {
      shadowOf(Looper.getMainLooper()).idle(); // WorkManager starts the worker on the main thread
      Thread.sleep(50);
      info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
    }
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    assertEquals(1, runs);
  }
}

// Stand-in: WorkManager's instance holder, which sdk.TaskScheduler reaches as sdk.TaskSchedulerProvider
// (outside code that isn't served under this name): it sets up and hands on to the served androidx.work
// WorkManager.
package sdk;

import android.content.Context;
import androidx.work.WorkManager;
import java.util.ArrayList;
import java.util.List;

final class TaskSchedulerProvider {
  private TaskSchedulerProvider() {
  }

  static TaskScheduler provide(Context context) {
    final WorkManager workManager = WorkManager.getInstance(context);
    return new TaskScheduler() {
      @Override
      public TaskOperation enqueue(List<? extends TaskRequest> list) {
        return new TaskOperation(workManager.enqueue(new ArrayList<>(list)));
      }
    };
  }

  static void setUp(Context context, SchedulerConfiguration configuration) {
    WorkManager.initialize(context, configuration.configuration);
  }
}

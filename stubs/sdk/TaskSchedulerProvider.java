// Stand-in: WorkManager's instance holder, which sdk.WorkManager reaches as sdk.TaskSchedulerProvider
// (outside code that isn't served under this name): it sets up and hands on to the served androidx.work
// WorkManager.
package sdk;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import java.util.ArrayList;
import java.util.List;

final class TaskSchedulerProvider {
  private TaskSchedulerProvider() {
  }

  static sdk.WorkManager provide(Context context) {
    final WorkManager workManager = WorkManager.getInstance(context);
    return new sdk.WorkManager() {
      @Override
      public Operation enqueue(List<? extends WorkRequest> list) {
        return workManager.enqueue(new ArrayList<>(list));
      }
    };
  }

  static void setUp(Context context, Configuration configuration) {
    WorkManager.initialize(context, configuration);
  }
}

// Stand-in for WorkManager's runtime, which the first commit calls internal.TaskRuntime (outside code
// that isn't served under this name): hands on to the served androidx.work WorkManagerImpl.
package internal;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;
import java.util.concurrent.Executor;

public final class TaskRuntime {
  private final WorkManagerImpl workManager;

  private TaskRuntime(WorkManagerImpl workManager) {
    this.workManager = workManager;
  }

  public static TaskRuntime getInstance(Context context) {
    return new TaskRuntime(WorkManagerImpl.getInstance(context));
  }

  public Executor getTaskExecutor() {
    return workManager.getWorkTaskExecutor().getSerialTaskExecutor();
  }
}

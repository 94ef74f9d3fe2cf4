// Stand-in: WorkManager's serial task executor, which internal.TaskScheduler hands out as internal.TaskRunner
// (outside code that isn't served under this name): the served SerialExecutor under that name.
package internal;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

public interface TaskRunner extends SerialExecutor {
}

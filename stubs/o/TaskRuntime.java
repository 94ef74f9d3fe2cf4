// Stand-in for WorkManager's WorkManagerImpl under the name that the first commit's o/LogRunnable.java (the stop-work
// runnable) takes; a Java file can't see a Kotlin alias. Hands the runnable's stop on to the served Processor: a
// plain stop, or one that also takes the work out of the foreground (the flagged form).
package o;

import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;

public final class TaskRuntime {
    private final WorkManagerImpl workManager;

    public TaskRuntime(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public TaskProcessor getProcessor() {
        return new TaskProcessor(workManager.getProcessor());
    }

    public static final class TaskProcessor {
        private final Processor processor;

        TaskProcessor(Processor processor) {
            this.processor = processor;
        }

        // Stops the token's run; true when a run was stopped.
        public boolean process(TaskToken token) {
            return processor.stopWork(token.token, WorkInfo.STOP_REASON_UNKNOWN);
        }

        // Stops the token's run, foreground work included.
        public boolean processFlagged(TaskToken token) {
            return processor.stopForegroundWork(token.token, WorkInfo.STOP_REASON_UNKNOWN);
        }
    }
}

package internal;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a SerialExecutor used for posting work.
 */
public interface TaskExecutor {
    SerialExecutor getSerialTaskExecutor();

    Executor getMainThreadExecutor();

    /**
     * Posting goes through getSerialTaskExecutor(), not getMainThreadExecutor().
     */
    default void executeOnTaskThread(final Runnable runnable) {
        getSerialTaskExecutor().execute(runnable);
    }
}

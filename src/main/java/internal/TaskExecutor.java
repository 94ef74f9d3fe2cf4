package internal;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a SerialExecutor used for posting work.
 */
public interface TaskExecutor {
    SerialExecutor errorHandler();

    Executor executor();

    /**
     * Posting goes through errorHandler(), not executor().
     */
    default void post(final Runnable runnable) {
        errorHandler().execute(runnable);
    }
}

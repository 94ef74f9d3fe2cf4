package internal;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a TaskRunner used for posting work.
 */
public interface TaskScheduler {
    TaskRunner errorHandler();

    Executor executor();

    /**
     * Posting goes through errorHandler(), not executor().
     */
    default void post(final Runnable runnable) {
        errorHandler().execute(runnable);
    }
}

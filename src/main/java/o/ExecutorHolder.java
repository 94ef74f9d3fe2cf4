package o;

import java.util.concurrent.Executor;

/**
 * Holds the shared executor that SharedState hands out: it runs each command on the calling thread.
 */
final class ExecutorHolder {
    static final Executor INSTANCE = new DirectExecutor();

    private ExecutorHolder() {
    }
}

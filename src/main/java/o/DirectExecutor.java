package o;

import java.util.concurrent.Executor;

/**
 * DirectExecutor is an implementation of Executor which runs
 * commands in calling thread.
 */
public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

package o;

/**
 * Runs a task after a delay and cancels it again; HandlerScheduler posts them on the main looper.
 */
public interface Scheduler {
    void schedule(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}

/*
 * Holds shared static counters, a shared executor, and a random value that is refreshed only
 * periodically.
 */
package o;

import java.util.Random;
import java.util.concurrent.Executor;

public final class SharedState {
    public static int callCount;
    public static int save;
    public static int value;

    public static Executor executor() {
        return ExecutorHolder.INSTANCE;
    }

    // Returns a cached random value that is regenerated once every 5749446 calls
    public static int getMin() {
        // callCount is read and written without synchronization; a call that sees it at 0, 5749446
        // and so on takes a fresh value in [0, 414179523), and every other call returns save.
        int i = callCount;
        int min = i % 5749446;
        callCount = i + 1;
        if (min != 0) {
            return save;
        }
        int fresh = new Random().nextInt(414179523);
        save = fresh;
        return fresh;
    }
}

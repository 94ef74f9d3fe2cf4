/*
 * Runs WorkManager's delayed tasks on the main thread through an asynchronous Handler.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.work.RunnableScheduler;

public class HandlerScheduler implements RunnableScheduler {
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

    @Override
    public void scheduleWithDelay(long delayMillis, Runnable runnable) {
        // Delayed posts go to the main looper. An async handler's messages are not held back by
        // synchronization barriers.
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void cancel(Runnable runnable) {
        // Removes every pending post of this runnable that has not run yet.
        handler.removeCallbacks(runnable);
    }
}

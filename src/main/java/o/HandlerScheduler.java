package o;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public class HandlerScheduler implements Scheduler {
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

    @Override
    public void schedule(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}

/*
 * Waits on a CountDownLatch for one fixed total time, retrying with the time left after each
 * interrupt and restoring the thread's interrupt flag before it returns.
 */
package internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchAwaiter {
    // Waits up to timeout units of timeUnit, ignoring interrupts until done.
    public static boolean awaitUninterruptibly(CountDownLatch countDownLatch, long timeout, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long remaining = timeUnit.toNanos(timeout);
            long end = System.nanoTime() + remaining;
            while (true) {
                try {
                    return countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Measuring from the fixed deadline keeps repeated interrupts from stretching
                    // the total wait; a negative remainder makes await return at once.
                    remaining = end - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

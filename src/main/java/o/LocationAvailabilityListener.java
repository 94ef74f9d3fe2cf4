/*
 * Hands the outcome of an asynchronous Play services task to a waiting thread: a successful result
 * is stored as a LocationAvailability in the shared reference, and the latch is released whether
 * or not the task succeeded.
 */
package o;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class LocationAvailabilityListener implements OnCompleteListener {
    private final AtomicReference reference;
    private final CountDownLatch latch;

    LocationAvailabilityListener(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.reference = atomicReference;
        this.latch = countDownLatch;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            AtomicReference atomicReference = this.reference;
            atomicReference.set((LocationAvailability) task.getResult());
        }
        // Runs on failure too, so a thread awaiting the latch is always released and finds the
        // reference unchanged.
        this.latch.countDown();
    }
}

package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The cancel and failure listeners of the location calls.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTransportsTest {
  @Test
  public void cancelReachesTheServiceTokenAndOnlyAFailedTaskFailsTheCaller() {
    int[] cancels = {0};
    ICancelToken token = new ICancelToken() {
      @Override
      public void cancel() {
        cancels[0]++;
      }

      @Override
      public IBinder asBinder() {
        return null;
      }
    };
    CancellationTokenSource cancellation = new CancellationTokenSource();
    cancellation.getToken().onCanceledRequested(new CancelTokenListener(token));
    cancellation.cancel();
    shadowOf(Looper.getMainLooper()).idle(); // the token calls its listeners on the main thread
    assertEquals(1, cancels[0]);

    IllegalStateException failure = new IllegalStateException("no fix");
    TaskCompletionSource<Location> failed = new TaskCompletionSource<>();
    Tasks.forException(failure).addOnCompleteListener(Runnable::run, new TaskFailureListener(failed));
    assertSame(failure, failed.getTask().getException());

    TaskCompletionSource<Location> pending = new TaskCompletionSource<>();
    Tasks.forResult("done").addOnCompleteListener(Runnable::run, new TaskFailureListener(pending));
    assertFalse(pending.getTask().isComplete());
  }
}

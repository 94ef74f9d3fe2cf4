package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Location reports handed from the service's transports to the app's callback and listener, and the
// cancel and failure listeners of the location calls.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTransportsTest {
  @Test
  public void resultsReachTheCallbackUntilAnEmptyReportLetsItGo() {
    List<LocationResult> seen = new ArrayList<>();
    LocationCallback callback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult result) {
        seen.add(result);
      }
    };
    ListenerHolder<LocationCallback> holder =
        ListenerHolders.createListenerHolder(callback, Looper.getMainLooper(), "LocationCallback");
    LocationCallbackWrapper transport = new LocationCallbackWrapper(providerOf(holder));
    LocationResult result = LocationResult.create(Collections.singletonList(new Location("fused")));

    transport.notifyResult(result);
    transport.notifyEmpty();
    shadowOf(Looper.getMainLooper()).idle();
    transport.notifyResult(LocationResult.create(Collections.emptyList()));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singletonList(result), seen);
    assertFalse(holder.hasListener());
  }

  @Test
  public void fixReachesTheListener() {
    List<Location> seen = new ArrayList<>();
    LocationListener listener = seen::add;
    ListenerHolder<LocationListener> holder =
        ListenerHolders.createListenerHolder(listener, Looper.getMainLooper(), "LocationListener");
    Location fix = new Location("fused");

    new LocationListenerWrapper(providerOf(holder)).onLocationChanged(fix);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singletonList(fix), seen);
  }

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

  // The location client hands the transports its holder keeper; here it keeps the one holder.
  private static ListenerProvider providerOf(ListenerHolder<?> holder) {
    return new ListenerProvider() {
      @Override
      public void clear() {
        holder.clear();
      }

      @Override
      public ListenerHolder getListenerHolder() {
        return holder;
      }

      @Override
      public void register(ListenerHolder listenerHolder) {
      }
    };
  }
}

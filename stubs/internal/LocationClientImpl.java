// Stand-in: play services' location client (the GmsClient bound to the device's location service), which the
// location calls and listeners of package internal name internal.LocationClientImpl (outside code: the served
// one is package-private and obfuscated). The play-services device service is not rebuilt: a call that would
// go to it fails its task with API_NOT_CONNECTED.
package internal;

import android.os.RemoteException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationClientImpl {
  public static final int DEFAULT_CODE = 0;

  public void removeLocationUpdates(ListenerHolder.ListenerKey<?> key, boolean removeAll,
      TaskCompletionSource<Boolean> source) throws RemoteException {
    source.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }

  public void requestLocationUpdates(ListenerProvider provider, LocationRequest request,
      TaskCompletionSource<Void> source) {
    source.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }
}

package internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationRequestCall implements RemoteCall {
  private final ListenerProvider api;
  private final LocationRequest locationRequest;

  @Override
  public final void accept(Object holderObject, Object completion) {
    TaskCompletionSource taskSource = (TaskCompletionSource) completion;
    LocationClientImpl holder = (LocationClientImpl) holderObject;
    Api api = LocationApiHolder.api;
    holder.requestLocationUpdates(this.api, this.locationRequest, taskSource);
  }

  LocationRequestCall(ListenerProvider api, LocationRequest locationRequest) {
    this.api = api;
    this.locationRequest = locationRequest;
  }
}

package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that starts location updates delivered through the given registration.
 */
final class LocationUpdatesCall implements RemoteCall {
	private final ListenerRegistration registration;
	private final LocationRequest request;

	@Override
	public final void accept(Object object1, Object object2) {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		ApiExecutor apiExecutor0 = (ApiExecutor)object1;
		Api api0 = ApiClientProxy.API;
		// The same registration later handles unregistration, so it must outlive this call.
		apiExecutor0.executeLocationUpdates(this.registration, this.request, taskCompletionSource0);
	}

	LocationUpdatesCall(ListenerRegistration listenerRegistration0, LocationRequest locationRequest0) {
		this.registration = listenerRegistration0;
		this.request = locationRequest0;
	}
}

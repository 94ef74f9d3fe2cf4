package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that asks the executor for the last known location matching the request.
 */
final class LastLocationCall implements RemoteCall {
	private final LastLocationRequest request;

	@Override
	public final void accept(Object object1, Object object2) {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		ApiExecutor apiExecutor0 = (ApiExecutor)object1;
		// Read only to touch the API constant; the value is unused.
		Api api0 = ApiClientProxy.API;
		apiExecutor0.executeLastLocation(this.request, taskCompletionSource0);
	}

	LastLocationCall(LastLocationRequest lastLocationRequest0) {
		this.request = lastLocationRequest0;
	}
}

package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stateless call shared through INSTANCE; the request is fetched fresh on each accept.
 */
final class RequestCall implements RemoteCall {
	static final RequestCall INSTANCE;

	@Override
	public final void accept(Object object1, Object object2) {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		ApiExecutor apiExecutor0 = (ApiExecutor)object1;
		Api api0 = ApiClientProxy.API;
		// Fetched at call time, not when INSTANCE is built.
		apiExecutor0.executeRequest(RequestProvider.getRequest(), taskCompletionSource0);
	}

	static {
		INSTANCE = new RequestCall();
	}

	private RequestCall() {
	}
}

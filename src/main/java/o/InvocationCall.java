/*
 * Holds a pending intent and a location request. When accept runs, it hands them to
 * ApiExecutor.invokeStatic together with the executor and the task completion source as a
 * four-element argument array, along with integer values obtained from helper calls and two fixed
 * numbers.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.transition.TransitionUtils$$ExternalSyntheticLambda0;
import com.calveria.android.h.b;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;

final class InvocationCall implements RemoteCall {
	private final PendingIntent intent;
	private final LocationRequest request;

	@Override
	public final void accept(Object object1, Object object2) {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		ApiExecutor apiExecutor0 = (ApiExecutor)object1;
		Api api0 = ApiClientProxy.API;
		// The order is executor, intent, request, task source. invokeStatic receives them only as
		// one untyped array, so this order must stay in step with whatever consumes the array.
		Object[] arguments = new Object[]{apiExecutor0, this.intent, this.request, taskCompletionSource0};
		int token0 = CompositePackageFragmentProvider.bitmapToByteArray();
		int transitionValue = TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault();
		ApiExecutor.invokeStatic(b.e.a_2.bitmapToByteArray(), transitionValue, TransitionUtils$$ExternalSyntheticLambda0.deleteImagesFromInternalStoragedefault(), token0, -1534318030, 1534318030, arguments);
	}

	InvocationCall(PendingIntent pendingIntent0, LocationRequest locationRequest0) {
		this.intent = pendingIntent0;
		this.request = locationRequest0;
	}
}

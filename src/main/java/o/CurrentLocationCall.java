/*
 * Wraps a current-location request and its cancellation token as a remote call. When accept runs
 * with a client and a task completion source, it passes both stored values and that source to the
 * client's zzr method, which is left to complete the task.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CurrentLocationCall implements RemoteCall {
	private final CurrentLocationRequest request;
	private final CancellationToken cancellationToken;

	@Override
	public final void accept(Object object1, Object object2) throws RemoteException {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		zzdz apiExecutor0 = (zzdz)object1;
		Api api0 = zzbi.zzb;
		apiExecutor0.zzr(this.request, this.cancellationToken, taskCompletionSource0);
	}

	/**
	 * Both values are kept exactly as given, with no null checks, and the same pair is reused on
	 * every accept.
	 */
	CurrentLocationCall(CurrentLocationRequest currentLocationRequest0, CancellationToken cancellationToken0) {
		this.request = currentLocationRequest0;
		this.cancellationToken = cancellationToken0;
	}
}

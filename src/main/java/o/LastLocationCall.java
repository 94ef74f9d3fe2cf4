/*
 * Wraps a last-location request as a remote call. accept casts the client to zzdz and the second
 * argument to a TaskCompletionSource, then passes the stored request and that source to zzq.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LastLocationCall implements RemoteCall {
	private final LastLocationRequest request;

	@Override
	public final void accept(Object object1, Object object2) throws RemoteException {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		zzdz apiExecutor0 = (zzdz)object1;
		Api api0 = zzbi.zzb;
		apiExecutor0.zzq(this.request, taskCompletionSource0);
	}

	/**
	 * The request is stored as given and shared by every accept call.
	 */
	LastLocationCall(LastLocationRequest lastLocationRequest0) {
		this.request = lastLocationRequest0;
	}
}

/*
 * A single shared remote call, reached through INSTANCE. Its accept passes the value from
 * zzac.zza() and the task completion source to the zzdz client's zzp method.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestCall implements RemoteCall {
	static final RequestCall INSTANCE;

	@Override
	public final void accept(Object object1, Object object2) throws RemoteException {
		TaskCompletionSource taskCompletionSource0 = (TaskCompletionSource)object2;
		zzdz apiExecutor0 = (zzdz)object1;
		Api api0 = zzbi.zzb;
		apiExecutor0.zzp(zzac.zza(), taskCompletionSource0);
	}

	static {
		INSTANCE = new RequestCall();
	}

	/**
	 * The private constructor keeps INSTANCE as the only instance of this class.
	 */
	private RequestCall() {
	}
}

/*
 * Tracks one listener registration: an owned ListenerHolder and an active flag, both guarded by
 * this object's monitor. accept, run as a remote call, takes the holder's key, clears the holder
 * and hands the key to the operation to unregister; if no key exists it completes with false.
 * unregister marks the session inactive and asks the client to drop the listener by key. setHolder
 * replaces the holder and clears the old one first.
 */
package o;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerRegistration implements RemoteCall, ListenerSession {
	private final ListenerOperation operation;
	private boolean active;
	private ListenerHolder holder;
	final ApiClientProxy client;

	@Override
	public final void accept(Object object1, Object object2) {
		ListenerHolder.ListenerKey items$ListenerKey1;
		boolean z;
		ApiExecutor executor1 = (ApiExecutor)object1;
		TaskCompletionSource taskCompletionSource1 = (TaskCompletionSource)object2;
		// The key and flag are read and the holder cleared in one locked block, so a concurrent
		// setHolder or unregister cannot interleave between them.
		synchronized(this) {
			items$ListenerKey1 = this.holder.getListenerKey();
			z = this.active;
			this.holder.clear();
		}
		if(items$ListenerKey1 == null) {
			taskCompletionSource1.setResult(Boolean.FALSE);
			return;
		}
		this.operation.unregisterListener(executor1, items$ListenerKey1, z, taskCompletionSource1);
	}

	@Override  // o.ListenerSession
	public final void unregister() {
		ListenerHolder.ListenerKey items$ListenerKey1;
		synchronized(this) {
			this.active = false;
			items$ListenerKey1 = this.holder.getListenerKey();
		}
		if(items$ListenerKey1 != null) {
			this.client.doUnregisterEventListener(items$ListenerKey1, 2441);
		}
	}

	@Override  // o.ListenerSession
	public final void setHolder(ListenerHolder listenerHolder0) {
		synchronized(this) {
			if(this.holder == listenerHolder0) {
				return;
			}
			this.holder.clear();
			this.holder = listenerHolder0;
		}
	}

	@Override  // o.ListenerSession
	public final ListenerHolder getHolder() {
		ListenerHolder listenerHolder0;
		synchronized(this) {
			listenerHolder0 = this.holder;
		}
		return listenerHolder0;
	}

	ListenerRegistration(ApiClientProxy apiClientProxy0, ListenerHolder listenerHolder0, ListenerOperation listenerOperation0) {
		this.client = apiClientProxy0;
		this.active = true;
		this.holder = listenerHolder0;
		this.operation = listenerOperation0;
	}
}

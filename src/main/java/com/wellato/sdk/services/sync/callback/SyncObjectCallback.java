package com.wellato.sdk.services.sync.callback;

import com.wellato.sdk.common.KonyException;

/**
 * Told when an offline store operation on one object ends.
 */
public interface SyncObjectCallback<T> {
	void onSuccess(T syncObject);

	void onFailure(KonyException exception);
}

package com.wellato.sdk.services.sync.callback;

import com.wellato.sdk.common.KonyException;

import java.util.List;

/**
 * Told when an offline store operation on a list of objects ends.
 */
public interface SyncObjectListCallback<T> {
	void onSuccess(List<T> syncObjects);

	void onFailure(KonyException exception);
}

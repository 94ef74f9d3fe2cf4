package com.wellato.sdk.services.sync.callback;

import com.wellato.sdk.common.KonyException;

/**
 * Told when a sync or offline store operation without a result ends.
 */
public interface SyncCallback {
	void onSuccess();

	void onFailure(KonyException exception);
}

package com.wellato.sdk.callback;

import com.wellato.sdk.common.KonyException;

/**
 * Told when an identity logout ends.
 */
public interface LogoutCallback {
	void onSuccess();

	void onFailure(KonyException exception);
}

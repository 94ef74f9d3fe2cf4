package com.wellato.sdk.callback;

import com.wellato.sdk.common.IdentityServiceException;

/**
 * Told when an identity login ends.
 */
public interface LoginCallback {
	void onSuccess();

	void onFailure(IdentityServiceException exception);
}

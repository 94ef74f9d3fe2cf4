package com.wellato.sdk.client;

import com.wellato.sdk.common.KonyException;

/**
 * Told when a claims token has been read from the cache or fetched from the identity service.
 */
interface ClaimsCallback {
	void onSuccess(String claimsToken);

	void onFailure(KonyException exception);
}

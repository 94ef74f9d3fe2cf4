package com.wellato.sdk.callback;

import com.wellato.sdk.client.KonyUser;
import com.wellato.sdk.common.KonyException;

/**
 * Told when a login through a web view ends.
 */
public interface WebViewCallback {
	void onSuccess(KonyUser user);

	void onFailure(KonyException exception);
}

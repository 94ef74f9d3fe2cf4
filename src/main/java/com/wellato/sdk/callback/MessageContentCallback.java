package com.wellato.sdk.callback;

import com.wellato.sdk.common.KonyException;
import org.json.JSONObject;
/**
 * Told when fetched messages arrive.
 */
public interface MessageContentCallback {
	void onSuccess(JSONObject messages);

	void onFailure(KonyException exception);
}

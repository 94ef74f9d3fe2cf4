package com.wellato.sdk.callback;

import com.wellato.sdk.common.KonyException;
import org.json.JSONObject;
/**
 * Told when a messaging service call ends.
 */
public interface MessagingCallback {
	void onSuccess(JSONObject response);

	void onFailure(KonyException exception);
}

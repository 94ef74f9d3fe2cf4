package com.wellato.sdk.callback;

import com.wellato.sdk.common.KonyException;
import org.json.JSONObject;
/**
 * Told when the user's profile or attributes arrive.
 */
public interface AttributesCallback {
	void onSuccess(JSONObject attributes);

	void onFailure(KonyException exception);
}

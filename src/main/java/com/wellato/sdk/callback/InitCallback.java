package com.wellato.sdk.callback;

import com.wellato.sdk.common.KonyException;
import org.json.JSONObject;
/**
 * Told when the client's initialisation (the service configuration fetch) ends.
 */
public interface InitCallback {
	void onSuccess(JSONObject serviceConfig);

	void onFailure(KonyException exception);
}

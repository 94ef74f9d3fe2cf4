/*
 * Declares application-wide offline sync operations, each returning void and delivering its
 * outcome through a KNYCallback, so callers must read results from that callback rather than from
 * the call itself.
 */
package com.wellato.sdk.services.syncV2;

import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;

import java.util.HashMap;
import java.util.Map;

public interface IKonyApplicationSync {
	void executeSelectQuery(String query, KNYCallback callback);

	/**
	 * Alone among these methods it also takes a KNYProgressCallback alongside the completion
	 * callback.
	 */
	void startSync(HashMap<String, Object> optionalParams,
			KNYCallback callback, KNYProgressCallback progressCallback);

	void incrementalSetup(HashMap<String, Object> optionalParams,
			KNYCallback callback);

	void rollback(KNYCallback callback);

	void setup(HashMap<String, Object> optionalParams, KNYCallback callback);

	void reset(HashMap<String, Object> optionalParams, KNYCallback callback);

	void drop(HashMap<String, Object> optionalParams, KNYCallback callback);

	void setObjContext(HashMap<String, Map<String, String>> object);
}

/*
 * Declares sync operations at object-service scope; unlike the application interface, parameters
 * are typed as Map rather than HashMap, and rollback takes no options.
 */
package com.wellato.sdk.services.syncV2;

import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;

import java.util.Map;

public interface IKonyObjectServiceSync {
	void cancelSync(Map<String, Object> optionalParams, KNYCallback callback);

	void clearOfflineData(Map<String, Object> optionalParams, KNYCallback callback);

	void rollback(KNYCallback callback);

	void startSync(Map<String, Object> optionalParams, KNYCallback callback, KNYProgressCallback progressCallback);
}

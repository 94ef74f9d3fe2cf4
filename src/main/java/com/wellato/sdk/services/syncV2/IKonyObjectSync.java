/*
 * Declares per-object sync and offline record operations: sync control, record create, read,
 * update and delete by where clause or primary key, upload marking, and binary download. Every
 * method returns void and reports through a callback, with getBinary alone using
 * KNYBinaryDownloadCallback.
 */
package com.wellato.sdk.services.syncV2;

import com.wellato.sdk.callback.KNYBinaryDownloadCallback;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;

import java.util.HashMap;
import java.util.Map;

public interface IKonyObjectSync {

	void startSync(Map<String, Object> optionalSyncParams,
			KNYCallback callback, KNYProgressCallback progressCallback);

	void cancelSync(Map<String, Object> optionalParams, KNYCallback callback);

	void clearOfflineData(Map<String, Object> optionalParams, KNYCallback callback);

	void rollback(Map<String, Object> optionalParams, KNYCallback callback);

	/**
	 * Takes both a where-clause map and a data map; updateByPK and update share this two-map
	 * shape.
	 */
	void create(HashMap<String, Object> whereClause,HashMap<String, Object> data, KNYCallback callback);

	void getUploadDeferredRecordKeys(KNYCallback callback);

	void getBinary(Map<String, Object> optionalParams,KNYBinaryDownloadCallback callback);

	void delete(HashMap<String, Object> whereClause, KNYCallback callback);

	/**
	 * Unlike the other where-clause methods, this accepts any Map rather than requiring HashMap.
	 */
	void markForUpload(Map<String, Object> whereClause,KNYCallback callback);

	void getPendingRecordsForUpload(HashMap<String, Object> whereClause,KNYCallback callback);

	void get(HashMap<String, Object> whereClause, KNYCallback callback);

	void deleteByPK(HashMap<String, Object> whereClause, KNYCallback callback);

	void updateByPK(HashMap<String, Object> whereClause,HashMap<String,Object> data, KNYCallback callback);

	void update(HashMap<String, Object> whereClause,HashMap<String,Object> data, KNYCallback callback);
}

package com.wellato.sdk.client;

import android.content.Context;

import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;
import com.wellato.sdk.services.syncV2.IKonyApplicationSync;

import java.util.HashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.SyncMFInterface.ApplicationSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;

/**
 * The offline objects (sync v2) of the client: KonyClient makes it from the service configuration's offline
 * object services, and it hands each call on to the sync engine (ApplicationSync).
 */
class OfflineObjects implements IKonyApplicationSync {

	private static OfflineObjects sharedInstance;

	private final Map<String, Map<String, String>> objectServices;

	private OfflineObjects(Map<String, Map<String, String>> objectServices) {
		this.objectServices = new HashMap<>(objectServices);
	}

	static synchronized OfflineObjects getSharedInstance(Map<String, Map<String, String>> objectServices,
			Context context) {
		if (sharedInstance == null) {
			ApplicationSync.setApplicationContext(context);
			sharedInstance = new OfflineObjects(objectServices);
		}
		return sharedInstance;
	}

	private static SyncCallback handOn(final KNYCallback callback) {
		return new SyncCallback() {
			@Override
			public void onSuccess(Object result) {
				callback.onSuccess(result);
			}

			@Override
			public void onFailure(Object error) {
				callback.onFailure(error);
			}
		};
	}

	@Override
	public void executeSelectQuery(String query, KNYCallback callback) {
		ApplicationSync.executeSelectQuery(query, handOn(callback));
	}

	@Override
	public void startSync(HashMap<String, Object> optionalParams, KNYCallback callback,
			final KNYProgressCallback progressCallback) {
		ApplicationSync.startSync(optionalParams, handOn(callback), new SyncProgressCallback() {
			@Override
			public void onProgress(Object progress) {
				if (progressCallback != null) {
					progressCallback.onProgress(progress);
				}
			}
		});
	}

	@Override
	public void incrementalSetup(HashMap<String, Object> optionalParams, KNYCallback callback) {
		ApplicationSync.syncSetup(objectServices, optionalParams, handOn(callback));
	}

	@Override
	public void rollback(KNYCallback callback) {
		ApplicationSync.rollback(handOn(callback));
	}

	@Override
	public void setup(HashMap<String, Object> optionalParams, KNYCallback callback) {
		ApplicationSync.syncSetup(objectServices, optionalParams, handOn(callback));
	}

	@Override
	public void reset(HashMap<String, Object> optionalParams, KNYCallback callback) {
		ApplicationSync.reset(objectServices, optionalParams, handOn(callback));
	}

	@Override
	public void drop(HashMap<String, Object> optionalParams, KNYCallback callback) {
		ApplicationSync.drop(optionalParams, handOn(callback));
	}

	@Override
	public void setObjContext(HashMap<String, Map<String, String>> objectContext) {
		objectServices.putAll(objectContext);
	}
}

package com.wellato.sdk.client;

/**
 * Told by KonyRestClient when a request made for the sync engine ends; the engine's object pointer is
 * handed back with the response or the error code and details.
 */
interface SyncServiceCallback {
	void call(String response, long objPtr, boolean isError, String errorCode, String errorDetails);
}

package com.wellato.sdk.client;

import org.json.JSONObject;

/**
 * Told by KonyRestClient when a service request ends: the response body, or the error response and the
 * HTTP status.
 */
interface ServiceCallback {
	void onSuccess(JSONObject response);

	void onFailure(JSONObject errorResponse, int statusCode);
}

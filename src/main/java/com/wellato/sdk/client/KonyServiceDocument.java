package com.wellato.sdk.client;

import com.wellato.sdk.callback.InitCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client's service document: KonyClient fetches it from the service URL at initialisation
 * (fetchConfigFile), and an app may set its links and endpoints (ServiceDoc).
 */
class KonyServiceDocument implements ServiceDoc {

	private final JSONObject document = new JSONObject();
	private String selfLink;

	/**
	 * Fetches the service configuration from the service URL with the app key and secret
	 * (KonyRestClient's first header set) and hands it to the callback.
	 */
	void fetchConfigFile(String serviceUrl, final InitCallback callback) throws KonyException {
		KonyRestClient client = new KonyRestClient(serviceUrl, "POST",
				KNYRequestContentType.KNYRequestContentTypeJSON, null, new ServiceCallback() {
					@Override
					public void onSuccess(JSONObject response) {
						callback.onSuccess(response);
					}

					@Override
					public void onFailure(JSONObject errorResponse, int statusCode) {
						callback.onFailure(new KonyException(String.valueOf(errorResponse),
								String.valueOf(statusCode)));
					}
				});
		client.setHeaders(1, null, null);
		client.executeAsync();
	}

	@Override
	public String getSelfLink() {
		return selfLink;
	}

	@Override
	public void setSelfLink(String selfLink) {
		this.selfLink = selfLink;
	}

	@Override
	public void setSyncServiceEndpoint(String syncEndpoint) throws KonyException {
		put("sync", syncEndpoint);
	}

	@Override
	public void setIdentyServiceProviderEndpoint(String idpName, String idpEndpoint) {
		put(idpName, idpEndpoint);
	}

	@Override
	public void setIntegrationServiceEndpoint(String idpName, String integEndpoint) {
		put(idpName, integEndpoint);
	}

	@Override
	public void setMessagingServiceEndpoint(String messagingEndpoint) {
		put("messaging", messagingEndpoint);
	}

	private void put(String name, String endpoint) {
		try {
			document.put(name, endpoint);
		} catch (JSONException e) {
			KonyLogger.getSharedInstance().logException(e.getMessage(), e);
		}
	}

	@Override
	public String toString() {
		return document.toString();
	}
}

package com.wellato.sdk.client;

import com.wellato.sdk.callback.LoginCallback;

import org.json.JSONObject;

/**
 * Told by KonyRestClient when a user name and password login ends: on success the provider's tokens go into
 * the token store and the login callback is told; on failure it gets the identity service's error.
 */
class LoginServiceCallback implements ServiceCallback {

	private final IdentityServiceImpl identityService;
	private final String provider;
	private final LoginCallback callback;

	LoginServiceCallback(IdentityServiceImpl identityService, String provider, LoginCallback callback) {
		this.identityService = identityService;
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public void onSuccess(JSONObject response) {
		KonyUtil.updateClaimsTokenInKonyTokenStore(provider, response);
		if (callback != null) {
			callback.onSuccess();
		}
	}

	@Override
	public void onFailure(JSONObject response, int statusCode) {
		if (callback != null) {
			callback.onFailure(identityService.getIdentityServiceException(response, statusCode));
		}
	}
}

package com.wellato.sdk.services.identity;

import android.content.Context;
import android.webkit.WebView;

import com.wellato.sdk.callback.AttributesCallback;
import com.wellato.sdk.callback.LoginCallback;
import com.wellato.sdk.callback.LogoutCallback;
import com.wellato.sdk.callback.WebViewCallback;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * An identity service provider of the client: login, logout and the user's attributes.
 */
public interface IdentityService {
	void loginInBackground(String username, String password, LoginCallback callback);

	void loginInBackground(Hashtable<String, String> params, LoginCallback callback);

	void loginInBackground(Context context, WebView webView, WebViewCallback callback);

	void logoutInBackground(LogoutCallback callback);

	boolean isLoggedIn();

	JSONObject getBackendToken();

	void getUserProfile(boolean freshData, AttributesCallback callback);

	void getUserData(AttributesCallback attributesCallback);

	void getUserAttributes(AttributesCallback callback);

	void getSecurityAttributes(AttributesCallback callback);
}

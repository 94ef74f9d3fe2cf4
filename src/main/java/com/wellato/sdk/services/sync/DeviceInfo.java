package com.wellato.sdk.services.sync;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.wellato.sdk.client.KonyClient;

/**
 * The device details that SyncImpl hands to the native sync engine.
 */
final class DeviceInfo {

	private DeviceInfo() {
	}

	static String getOS() {
		return "android";
	}

	static String getModel() {
		return Build.MODEL;
	}

	static String getVersion() {
		return Build.VERSION.RELEASE;
	}

	static String getDeviceId_2() {
		Context context = KonyClient.getContext();
		return context == null ? null
				: Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	static String getUserAgent() {
		return System.getProperty("http.agent");
	}

	static String getChannel() {
		return "mobile";
	}

	static String getPlatform() {
		return "android";
	}
}

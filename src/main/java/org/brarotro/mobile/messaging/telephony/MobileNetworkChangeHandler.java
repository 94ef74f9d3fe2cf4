/*
 * Detects changes in mobile network information by comparing the values read from the system with
 * the stored ones. When they differ, it saves the system values and resets the mobile API.
 */
package org.brarotro.mobile.messaging.telephony;

import android.content.Context;

import org.brarotro.mobile.messaging.MobileMessagingCore;

class MobileNetworkChangeHandler {
	private final Context context;

	MobileNetworkChangeHandler(Context context) {
		this.context = context;
	}

	void handleNetworkStateChange() {
		final MobileNetworkInfo mobileNetworkInfoFromSystem = MobileNetworkInfo.fromSystem(context);
		final MobileNetworkInfo mobileNetworkInfoFromProperties = MobileNetworkInfo.fromProperties(context);

		// Only a mismatch triggers the save and the reset. Equal info leaves both the stored
		// values and the API untouched.
		if (!mobileNetworkInfoFromProperties.isEqual(mobileNetworkInfoFromSystem)) {
			mobileNetworkInfoFromSystem.save();
			MobileMessagingCore.resetMobileApi();
		}
	}
}

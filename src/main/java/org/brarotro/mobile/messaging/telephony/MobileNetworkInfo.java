package org.brarotro.mobile.messaging.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Objects;

/** The mobile network and SIM operators of the device, as the system tells them or as last saved. */
class MobileNetworkInfo {
    private static final String PREFERENCES = "MobileNetworkInfo";
    private final Context context;
    private final String networkOperator;
    private final String simOperator;

    private MobileNetworkInfo(Context context, String networkOperator, String simOperator) {
        this.context = context;
        this.networkOperator = networkOperator;
        this.simOperator = simOperator;
    }

    static MobileNetworkInfo fromSystem(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new MobileNetworkInfo(context, telephony == null ? null : telephony.getNetworkOperator(),
                telephony == null ? null : telephony.getSimOperator());
    }

    static MobileNetworkInfo fromProperties(Context context) {
        return new MobileNetworkInfo(context,
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("networkOperator", null),
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("simOperator", null));
    }

    boolean isEqual(MobileNetworkInfo other) {
        return Objects.equals(networkOperator, other.networkOperator) && Objects.equals(simOperator, other.simOperator);
    }

    void save() {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("networkOperator", networkOperator)
                .putString("simOperator", simOperator)
                .apply();
    }
}

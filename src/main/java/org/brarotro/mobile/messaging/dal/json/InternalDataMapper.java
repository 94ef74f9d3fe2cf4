package org.brarotro.mobile.messaging.dal.json;

import org.brarotro.mobile.messaging.Message;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the platform's internal data of a message: a JSON object of plain fields. */
public class InternalDataMapper {

    private static JSONObject json(String internalData) {
        if (internalData == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(internalData);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static String string(String internalData, String key) {
        JSONObject json = json(internalData);
        return json.isNull(key) ? null : json.optString(key, null);
    }

    public static String getInternalDataInitialMessageId(String internalData) {
        return string(internalData, "initialMessageId");
    }

    public static String getInternalDataBulkId(String internalData) {
        return string(internalData, "bulkId");
    }

    public static long getInternalDataSendDateTime(String internalData) {
        return json(internalData).optLong("sendDateTime", 0L);
    }

    public static String getInternalDataContentUrl(String internalData) {
        return string(internalData, "contentUrl");
    }

    public static Message.InAppStyle getInternalDataInAppStyle(String internalData) {
        String style = string(internalData, "inAppStyle");
        try {
            return style == null ? null : Message.InAppStyle.valueOf(style);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static long getInternalDataInAppExpiryDateTime(String internalData) {
        return json(internalData).optLong("inAppExpiryDateTime", 0L);
    }

    public static String getInternalDataWebViewUrl(String internalData) {
        return string(internalData, "webViewUrl");
    }

    public static String getInternalDataBrowserUrl(String internalData) {
        return string(internalData, "browserUrl");
    }

    public static String getInternalDataMessageType(String internalData) {
        return string(internalData, "messageType");
    }

    public static String getInternalDataDeeplinkUri(String internalData) {
        return string(internalData, "deeplink");
    }

    public static String getInternalDataInAppOpenTitle(String internalData) {
        return string(internalData, "inAppOpenTitle");
    }

    public static String getInternalDataInAppDismissTitle(String internalData) {
        return string(internalData, "inAppDismissTitle");
    }

    /** Takes the sender's address of the message from its internal data. */
    public static void updateMessageWithInternalData(Message message, String internalData) {
        String from = string(internalData, "from");
        if (from != null) {
            message.setFrom(from);
        }
    }
}

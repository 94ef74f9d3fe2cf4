package org.brarotro.mobile.messaging;

import org.json.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A message of the messaging platform: received by push or fetched, or sent by the device. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Message {
    private String messageId;
    private String title;
    private String body;
    private String sound;
    private boolean vibrate;
    private String icon;
    private boolean silent;
    private String category;
    private String from;
    private long receivedTimestamp;
    private long seenTimestamp;
    private long sentTimestamp;
    private JSONObject customPayload;
    private String internalData;
    private String destination;
    private Status status;
    private String statusMessage;
    private String contentUrl;
    private InAppStyle inAppStyle;
    private long inAppExpiryTimestamp;
    private String webViewUrl;
    private String browserUrl;
    private String messageType;
    private String deeplink;
    private String inAppOpenTitle;
    private String inAppDismissTitle;

    /** How a sent message fared, by the status code that the server answers with. */
    public enum Status {
        SUCCESS,
        ERROR,
        UNKNOWN
    }

    /** How the app shows a message in app. */
    public enum InAppStyle {
        MODAL,
        BANNER
    }
}

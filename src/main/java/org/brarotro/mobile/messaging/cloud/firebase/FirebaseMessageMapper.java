package org.brarotro.mobile.messaging.cloud.firebase;

import com.google.firebase.messaging.RemoteMessage;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.dal.json.InternalDataMapper;
import org.brarotro.mobile.messaging.platform.Time;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Makes a Message of a push's data; a push without a message id is none of the platform's. */
public class FirebaseMessageMapper {

    public Message createMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String messageId = data.get("messageId") != null ? data.get("messageId") : remoteMessage.getMessageId();
        if (messageId == null) {
            return null;
        }
        Message message = new Message();
        message.setMessageId(messageId);
        message.setTitle(data.get("title"));
        message.setBody(data.get("body"));
        message.setSound(data.get("sound"));
        message.setSilent(Boolean.parseBoolean(data.get("silent")));
        message.setCategory(data.get("category"));
        message.setInternalData(data.get("internalData"));
        message.setReceivedTimestamp(Time.now());
        message.setSentTimestamp(InternalDataMapper.getInternalDataSendDateTime(data.get("internalData")));
        message.setStatus(Message.Status.UNKNOWN);
        if (data.get("customPayload") != null) {
            try {
                message.setCustomPayload(new JSONObject(data.get("customPayload")));
            } catch (JSONException e) {
                message.setCustomPayload(null);
            }
        }
        InternalDataMapper.updateMessageWithInternalData(message, data.get("internalData"));
        return message;
    }
}

package org.brarotro.mobile.messaging.mobileapi.messages;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.api.messages.MoMessagesResponse;
import org.brarotro.mobile.messaging.api.messages.SyncMessagesResponse;
import org.brarotro.mobile.messaging.api.support.http.client.MobileApiClient;
import org.brarotro.mobile.messaging.platform.Time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The messages API: fetching the device's messages, reporting them seen, sending messages. */
public class MessagesApi {
    private final MobileApiClient client;

    public MessagesApi(MobileApiClient client) {
        this.client = client;
    }

    public List<Message> fetch() {
        SyncMessagesResponse response = client.post("/mobile/5/messages", Collections.emptyMap(), SyncMessagesResponse.class);
        return MessagesMapper.mapResponseToMessages(response == null ? null : response.getPayloads());
    }

    public void seen(String... messageIds) {
        List<Map<String, Object>> seen = new ArrayList<>();
        long now = Time.now();
        for (String messageId : messageIds) {
            Map<String, Object> report = new HashMap<>();
            report.put("messageId", messageId);
            report.put("seenDate", now);
            seen.add(report);
        }
        client.post("/mobile/2/messages/seen", Collections.singletonMap("messages", seen), null);
    }

    public Message[] send(String from, Message... messages) {
        MoMessagesResponse response = client.post("/mobile/1/messages/mo", MoMessageMapper.body(from, messages), MoMessagesResponse.class);
        return MoMessageMapper.messages(response);
    }
}

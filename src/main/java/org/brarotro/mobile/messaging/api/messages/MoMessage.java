package org.brarotro.mobile.messaging.api.messages;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A message that the device sends (mobile originated). */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MoMessage {
    private String messageId;
    private String destination;
    private String text;
    private String initialMessageId;
    private String bulkId;
    private Map<String, Object> customPayload;
}

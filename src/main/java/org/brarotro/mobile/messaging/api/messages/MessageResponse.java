package org.brarotro.mobile.messaging.api.messages;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A message as the messages API hands it to the device. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageResponse {
    private String messageId;
    private String title;
    private String body;
    private String sound;
    private String vibrate;
    private String silent;
    private String category;
    private String customPayload;
    private String internalData;
}

package org.brarotro.mobile.messaging.chat.models

import org.brarotro.mobile.messaging.chat.attachments.InAppChatMobileAttachment

/** What the chat sends to the widget: a draft, a message with an optional attachment, or custom data. */
sealed class MessagePayload(val type: MessagePayloadType) {
    class Draft(val message: String) : MessagePayload(MessagePayloadType.DRAFT)

    class Basic(val message: String?, override val attachment: InAppChatMobileAttachment?) :
        MessagePayload(MessagePayloadType.BASIC), HasAttachment

    class CustomData(val customData: String, val agentMessage: String?, val userMessage: String?) :
        MessagePayload(MessagePayloadType.CUSTOM_DATA)
}

enum class MessagePayloadType {
    DRAFT,
    BASIC,
    CUSTOM_DATA,
}

/*
 * Marks a model that may carry one optional mobile attachment.
 */
package org.brarotro.mobile.messaging.chat.models

import org.brarotro.mobile.messaging.chat.attachments.InAppChatMobileAttachment

interface HasAttachment {
    val attachment: InAppChatMobileAttachment?
}

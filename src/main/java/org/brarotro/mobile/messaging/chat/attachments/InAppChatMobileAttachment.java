package org.brarotro.mobile.messaging.chat.attachments;

/** A file that the user attaches to a chat message: its type, its name and its bytes in Base64. */
public class InAppChatMobileAttachment {
    private final String mimeType;
    private final String base64;
    private final String fileName;

    public InAppChatMobileAttachment(String mimeType, String base64, String fileName) {
        this.mimeType = mimeType;
        this.base64 = base64;
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getBase64() {
        return base64;
    }

    public String getFileName() {
        return fileName;
    }
}

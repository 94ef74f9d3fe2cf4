package org.brarotro.mobile.messaging.mobileapi;

/** An error of an SDK call, as the app gets it: a code and a message. */
public class MobileMessagingError {
    private final String code;
    private final String message;

    public MobileMessagingError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

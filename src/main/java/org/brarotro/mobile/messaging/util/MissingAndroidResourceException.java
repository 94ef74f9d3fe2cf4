package org.brarotro.mobile.messaging.util;

/** A resource that the SDK looks up by name is not in the app: its type and name are in the message. */
public class MissingAndroidResourceException extends RuntimeException {
    public MissingAndroidResourceException(String message, String resourceType, String resourceName, Throwable cause) {
        super(message + " (" + resourceType + "/" + resourceName + ")", cause);
    }
}

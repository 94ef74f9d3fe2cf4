package org.brarotro.mobile.messaging.logging;

/** Where MobileMessagingLogger writes its lines. */
public interface Writer {
    void write(Level level, String tag, String message, Throwable throwable);
}

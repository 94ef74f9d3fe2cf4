package org.brarotro.mobile.messaging.platform;

/** The SDK's clock. */
public class Time {
    public static long now() {
        return System.currentTimeMillis();
    }
}

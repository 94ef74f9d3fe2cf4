package org.brarotro.mobile.messaging.api.appinstance;

/** The push service that delivers the app instance's messages. */
public enum PushServiceType {
    Firebase
}

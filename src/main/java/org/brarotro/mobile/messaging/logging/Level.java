package org.brarotro.mobile.messaging.logging;

/** The level of a log line. */
public enum Level {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}

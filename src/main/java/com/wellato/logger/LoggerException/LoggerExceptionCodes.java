package com.wellato.logger.LoggerException;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages of the logger's exception codes.
 */
public final class LoggerExceptionCodes {

    private static final Map<Integer, String> messages = new HashMap<Integer, String>();

    private LoggerExceptionCodes() {
    }

    /**
     * Fills the table of messages; KonyLoggerCore calls it when the logger is first made.
     */
    public static synchronized void initialize() {
        if (!messages.isEmpty()) {
            return;
        }
        messages.put(4, "Log accumulator is not available");
        messages.put(5, "Log filter is not available");
        messages.put(6, "Invalid log statement parameter");
        messages.put(10, "Logger thread was interrupted");
        messages.put(105, "Invalid log level");
        messages.put(200, "Network persistor service is not available");
        messages.put(205, "Invalid persister type");
        messages.put(212, "Invalid time format");
        messages.put(213, "Could not format log statement");
        messages.put(217, "Invalid persister configuration");
        messages.put(303, "Could not write the log file");
        messages.put(304, "Could not rotate the log files");
        messages.put(305, "Could not create the log file");
        messages.put(306, "Log file not found");
        messages.put(401, "Invalid log file directory");
    }

    /**
     * @return the message of the code, or a generic one for a code without message
     */
    public static synchronized String getString(int code) {
        initialize();
        String message = messages.get(code);
        return message != null ? message : "Logger error " + code;
    }
}

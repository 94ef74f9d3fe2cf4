package com.wellato.logger.Constants;

/**
 * The log levels, from ALL (everything is logged) to NONE (nothing is); a statement is logged when its level's
 * value is at least the logger's level.
 */
public enum LogLevel {
    ALL(0),
    TRACE(1),
    DEBUG(2),
    INFO(3),
    PERF(4),
    WARN(5),
    ERROR(6),
    FATAL(7),
    NONE(8);

    private final int logLevelValue;

    LogLevel(int logLevelValue) {
        this.logLevelValue = logLevelValue;
    }

    public Integer getLogLevelValue() {
        return logLevelValue;
    }

    /**
     * @return the level of that value, or null when there is none
     */
    public static LogLevel getLogLevel(Integer value) {
        for (LogLevel level : values()) {
            if (value != null && level.logLevelValue == value) {
                return level;
            }
        }
        return null;
    }
}

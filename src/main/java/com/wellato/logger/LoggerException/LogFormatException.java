package com.wellato.logger.LoggerException;

/**
 * A logger error while formatting a log statement; fatal ones stop the persister.
 */
public class LogFormatException extends LoggerException {

    private final boolean fatal;

    public LogFormatException(LoggerException cause, boolean fatal) {
        super(cause.getCode(), cause.getExtraContext(), cause);
        this.fatal = fatal;
    }

    public LogFormatException(int code, String extraContext, Throwable cause, boolean fatal) {
        super(code, extraContext, cause);
        this.fatal = fatal;
    }

    public boolean isFatal() {
        return fatal;
    }
}

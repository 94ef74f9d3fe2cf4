package com.wellato.logger.LoggerException;

/**
 * A logger error while persisting log statements; fatal ones stop the persister.
 */
public class LogPersistException extends LoggerException {

    private final boolean fatal;

    public LogPersistException(LoggerException cause, boolean fatal) {
        super(cause.getCode(), cause.getExtraContext(), cause);
        this.fatal = fatal;
    }

    public LogPersistException(int code, String extraContext, Throwable cause, boolean fatal) {
        super(code, extraContext, cause);
        this.fatal = fatal;
    }

    public boolean isFatal() {
        return fatal;
    }
}

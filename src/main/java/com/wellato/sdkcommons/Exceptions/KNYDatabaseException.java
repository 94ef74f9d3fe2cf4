/*
 * Database-specific BaseException whose four-argument constructor copies the cause's stack trace
 * onto itself instead of setting it as the cause, so getCause stays null.
 */
package com.wellato.sdkcommons.Exceptions;

public class KNYDatabaseException extends BaseException {

    public KNYDatabaseException(int errorCode, String domain, String detailMessage) {
        super(errorCode, domain, detailMessage);
    }

    public KNYDatabaseException(int errorCode, String domain, String detailMessage, Throwable cause) {
        super(errorCode, domain, detailMessage);
        if (cause != null) {
            StackTraceElement[] causeStackTrace = cause.getStackTrace();
            this.setStackTrace(causeStackTrace);
        }
    }

}

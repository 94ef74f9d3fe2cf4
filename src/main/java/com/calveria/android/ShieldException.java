package com.calveria.android;

/**
 * Failure handed to a ShieldCallback: an HTTP answer of 300 or more, a network failure, or any
 * other error.
 */
public final class ShieldException extends Exception {

    public enum Kind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }

    public final Kind kind;
    public final int code;
    public final String message;
    public final String body;

    public ShieldException(Kind kind, int code, String message, String body, Throwable cause) {
        super(message, cause);
        this.kind = kind;
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public static ShieldException httpError(String request, int code, String message, String body) {
        return new ShieldException(Kind.HTTP, code, request + ": " + message, body, null);
    }

    public static ShieldException networkError(Throwable cause) {
        return new ShieldException(Kind.NETWORK, -1, String.valueOf(cause.getMessage()), null, cause);
    }

    public static ShieldException unexpectedError(Throwable cause) {
        return new ShieldException(Kind.UNEXPECTED, -2, String.valueOf(cause.getMessage()), null, cause);
    }
}

/*
 * Final checked exception built from a message, optionally with a chained underlying cause.
 */
package com.calveria.android.apk;

public final class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }

    public VerifyException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.calveria.android.error;

/**
 * Malformed data met while reading a signing block, a certificate record or a binary resource.
 */
public class DecodeException extends RuntimeException {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}

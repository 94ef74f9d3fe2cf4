/*
 * Checked exception that carries only a message, with no cause.
 */
package com.calveria.android.apk;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}

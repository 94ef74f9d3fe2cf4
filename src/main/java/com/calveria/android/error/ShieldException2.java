/*
 * A final checked exception that carries only a message.
 */
package com.calveria.android.error;

public final class ShieldException2 extends Exception {
    public ShieldException2(String message) {
        super(message);
    }
}

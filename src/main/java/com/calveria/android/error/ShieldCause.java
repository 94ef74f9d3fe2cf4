/*
 * A DecodeException subtype that passes its message, and optionally a cause, to the superclass.
 */
package com.calveria.android.error;

public class ShieldCause extends DecodeException {

    public ShieldCause(String a_string)
    {
        super(a_string);
    }

    public ShieldCause(String a_string, Throwable a_throwable)
    {
        super(a_string, a_throwable);
    }
}

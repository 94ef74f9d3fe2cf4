/*
 * A final ShieldCause whose message is its first constructor argument alone.
 */
package com.calveria.android.error;

public final class ShieldFailure extends ShieldCause {

    public ShieldFailure(String wrapThis, String reasonWeWrap)
    {
        super(wrapThis);
    }
}

/*
 * Declares hashCode and equals overrides whose bodies throw NullPointerException on every call.
 */
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzbm {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}

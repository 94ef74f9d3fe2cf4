/*
 * Declares equals and hashCode overrides whose bodies only throw a NullPointerException.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzlr {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}

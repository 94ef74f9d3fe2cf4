/*
 * Both equals and hashCode throw a NullPointerException, so instances cannot be compared or
 * hashed.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzdc {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}

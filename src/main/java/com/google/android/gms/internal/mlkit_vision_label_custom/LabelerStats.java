/*
 * Both methods throw null, which in Java raises a NullPointerException on every call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class LabelerStats {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}

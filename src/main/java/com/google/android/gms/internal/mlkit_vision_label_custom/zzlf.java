package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzlf {
    public final int hashCode() {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }
}

/*
 * Final class overriding hashCode and equals; zzjv registers the zzhf encoder for it.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkn {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}

/*
 * Subclass of zzu; both constructors call zzu's marker constructor with null.
 */
package com.google.android.gms.internal.mlkit_vision_face;

final class zzt extends zzu {
    private zzt() {
        super(null);
    }

    zzt(zzs marker) {
        super(null);
    }
}

/*
 * Subclass of zzc whose two constructors both call super(null) and add nothing else.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_common;

final class zzb extends zzc {
    private zzb() {
        super(null);
    }

    /* synthetic */ zzb(zza marker) {
        super(null);
    }
}

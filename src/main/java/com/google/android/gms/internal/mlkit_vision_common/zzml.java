/*
 * Passes an already encoded byte array through unchanged, shared as the single zza instance.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import com.google.android.datatransport.Transformer;

public final class zzml implements Transformer {
    public static final zzml zza = new zzml();

    private zzml() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for anything that is not a byte[].
        return (byte[]) obj;
    }
}

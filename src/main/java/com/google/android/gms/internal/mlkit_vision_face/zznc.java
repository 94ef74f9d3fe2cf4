/*
 * Transformer whose apply casts its input to byte[] and returns that same object; callers use the
 * shared zza instance.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.datatransport.Transformer;

public final class zznc implements Transformer {
    public static final zznc zza = new zznc();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

    private zznc() {}
}

/*
 * Transformer passing byte arrays through unchanged by casting its input; the private constructor
 * leaves zza as the instance to use.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.datatransport.Transformer;

public final class zznd implements Transformer {
    public static final zznd zza = new zznd();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

    private zznd() {}
}

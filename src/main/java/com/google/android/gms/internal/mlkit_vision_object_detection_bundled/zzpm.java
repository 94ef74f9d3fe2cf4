/*
 * Shared singleton datatransport Transformer that returns its input cast to byte[]; any other
 * input throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.datatransport.Transformer;

public final class zzpm implements Transformer {
    public static final zzpm zza = new zzpm();

    private zzpm() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}

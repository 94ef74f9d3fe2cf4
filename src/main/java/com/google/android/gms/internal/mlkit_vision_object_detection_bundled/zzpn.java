/*
 * Shared singleton datatransport Transformer that hands payloads back as byte[], throwing
 * ClassCastException for any other type.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.datatransport.Transformer;

public final class zzpn implements Transformer {
    public static final zzpn zza = new zzpn();

    private zzpn() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}

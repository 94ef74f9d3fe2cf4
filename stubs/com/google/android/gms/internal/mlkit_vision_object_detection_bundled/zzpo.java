// Stand-in for a class of com.google.mlkit:object-detection (not served): makes the transport that
// zzpq sends the logger's encoded events over.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

final class zzpo implements Provider {
    private final TransportFactory zza;

    zzpo(TransportFactory factory) {
        this.zza = factory;
    }

    @Override
    public final Object get() {
        return zza.getTransport("mlkit_object_detection_log", byte[].class, Encoding.of("proto"),
                (Transformer<byte[], byte[]>) bytes -> bytes);
    }
}

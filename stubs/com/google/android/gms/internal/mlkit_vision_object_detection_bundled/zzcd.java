// Stand-in for a class of com.google.mlkit:object-detection (not served): the proto writer that
// zzcg runs for one message, with the encoders it was configured with. It hands on to
// firebase-encoders-proto's ProtobufEncoder.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

final class zzcd {
    private final OutputStream zza;
    private final ProtobufEncoder zzb;

    @SuppressWarnings({"rawtypes", "unchecked"})
    zzcd(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.zza = out;
        ProtobufEncoder.Builder builder = ProtobufEncoder.builder();
        for (Object entry : objectEncoders.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            builder.registerEncoder((Class) e.getKey(), (ObjectEncoder) e.getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            builder.registerEncoder((Class) e.getKey(), (ValueEncoder) e.getValue());
        }
        if (fallback != null) {
            builder.registerFallbackEncoder(fallback);
        }
        this.zzb = builder.build();
    }

    final zzcd zzf(Object message) throws IOException {
        zzb.encode(message, zza);
        return this;
    }
}

/*
 * Defines the single ObjectEncoder instance for zzjy messages, with one field descriptor named
 * "api" built at class load.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class zzgh implements ObjectEncoder {
    static final zzgh zza = new zzgh();
    private static final FieldDescriptor zzb;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        // zza(1) on zzcq sets the number carried into the descriptor's property, the same pattern
        // zzgg uses with 1, 2 and 3.
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) {
        zzjy message = (zzjy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    private zzgh() {}
}

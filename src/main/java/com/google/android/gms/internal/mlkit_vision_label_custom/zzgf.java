/*
 * Holds a single ObjectEncoder instance for zzjq values, with one FieldDescriptor built once at
 * class load from a fixed name and a zzco property.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class zzgf implements ObjectEncoder {
    static final zzgf zza = new zzgf();
    private static final FieldDescriptor zzb;

    @Override
    public final void encode(Object source, Object sink) {
        zzjq value = (zzjq) source;
        ObjectEncoderContext context = (ObjectEncoderContext) sink;
        throw null;
    }

    private zzgf() {
    }

    static {
        // The zzco tag carries property number 1 for the "api" field.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("api");
        zzco property = new zzco();
        property.zza(1);
        zzb = newBuilder.withProperty(property.zzb()).build();
    }
}

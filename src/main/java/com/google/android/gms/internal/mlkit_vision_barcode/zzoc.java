/*
 * Defines an ObjectEncoder for zzum values, exposed as the single instance zza. Its static block
 * builds two FieldDescriptors with empty names whose zzfa properties are given 1 and 2.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class zzoc implements ObjectEncoder {
    static final zzoc zza;

    static {
        zza = new zzoc();
        // Unlike the sibling encoders, the names here are literal empty strings rather than built
        // by a decode step.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder("");
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
    }

    private zzoc() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // The casts require obj to be a zzum and ctx an ObjectEncoderContext; any other type fails
        // with ClassCastException.
        zzum message = (zzum) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}

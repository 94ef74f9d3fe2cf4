/*
 * Encodes a zzmp as a single field named "api" holding data.zza(). The descriptor is built once
 * with a zzay property numbered 1 and reused by the shared instance zza.
 */
package com.google.android.gms.internal.mlkit_common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzgk implements ObjectEncoder {
    static final zzgk zza = new zzgk();
    private static final FieldDescriptor zzb;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        zzay property = new zzay();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a zzmp fails here with ClassCastException.
        zzmp data = (zzmp) value;
        ((ObjectEncoderContext) context).add(zzb, data.zza());
    }

    private zzgk() {}
}

/*
 * Declares a singleton ObjectEncoder for zzqv values. Its static initializer builds an "api" field
 * descriptor tagged 1 through zzfa. encode casts both arguments and then throws, so nothing is
 * written to the context.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class zzkq implements ObjectEncoder {
    static final zzkq zza = new zzkq();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqv value = (zzqv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzkq() {
    }


    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        zzfa builder2 = new zzfa();
        builder2.zza(1);
        builder.withProperty(builder2.zzb()).build();
    }
}

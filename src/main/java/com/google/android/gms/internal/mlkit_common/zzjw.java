/*
 * Encodes zzqi values for the Firebase encoders API through the singleton zza. Its static block
 * builds two field descriptors with empty names, tagged 1 and 2 through zzay, and encode casts its
 * arguments to zzqi and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class zzjw implements ObjectEncoder {
    static final zzjw zza = new zzjw();

    static {
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder("");
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
    }

    private zzjw() {
    }

    @Override
    public final void encode(Object value, Object target) {
        // A value that is not a zzqi fails here with ClassCastException.
        zzqi info = (zzqi) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}

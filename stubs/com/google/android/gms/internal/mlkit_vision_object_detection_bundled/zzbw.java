// Stand-in for a class of com.google.mlkit:object-detection (not served): the value of the zzcb
// annotation that zzbx builds: a proto field's tag and integer encoding.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.lang.annotation.Annotation;

final class zzbw implements zzcb {
    private final int zza;
    private final zzca zzb;

    zzbw(int tag, zzca encoding) {
        this.zza = tag;
        this.zzb = encoding;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return zzcb.class;
    }

    @Override
    public final int zza() {
        return zza;
    }

    @Override
    public final zzca zzb() {
        return zzb;
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the model options
// logged with an event, built by zzkd.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzkg {
    private final zzkc zza;

    zzkg(zzkc modelInfo) {
        this.zza = modelInfo;
    }

    public final zzkc zza() {
        return zza;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof zzkg && Objects.equal(zza, ((zzkg) obj).zza));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(zza);
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): a labeler-creation
// log record, built by zzko.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzkq {
    private final zzkz zza;
    private final zzjs zzb;

    zzkq(zzkz options, zzjs source) {
        this.zza = options;
        this.zzb = source;
    }

    public final zzkz zza() {
        return zza;
    }

    public final zzjs zzb() {
        return zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzkq)) {
            return false;
        }
        zzkq other = (zzkq) obj;
        return Objects.equal(zza, other.zza) && Objects.equal(zzb, other.zzb);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(zza, zzb);
    }
}

/*
 * Immutable value built from a zzjm, holding its zzjn and Integer plus two more fields that the
 * only constructor sets to null. equals and hashCode cover all four fields, so in practice two
 * instances compare by zza and zzb alone.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.gms.common.internal.Objects;

public final class zzjp {

    private final zzjn zza;
    private final Integer zzb;
    private final Integer zzc;
    private final Boolean zzd;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof zzjp)) return false;
        zzjp rhs = (zzjp) o;
        // Objects.equal treats two nulls as equal, which is what lets zzc and zzd, null in every
        // instance, match.
        if (Objects.equal(this.zza, rhs.zza) &&
                Objects.equal(this.zzb, rhs.zzb) &&
                Objects.equal(this.zzc, rhs.zzc) &&
                Objects.equal(this.zzd, rhs.zzd)) {
            return true;
        } else return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc, this.zzd);
    }

    public final Integer zzb() {
        return this.zzb;
    }

    public final zzjn zza() {
        return this.zza;
    }

    /**
     * zzc and zzd get no value from the builder; they stay null, and no getter exposes them.
     */
    zzjp(zzjm faceMeshOptionsBuilder, zzjo faceMeshTag) {
        this.zza = zzjm.zzc(faceMeshOptionsBuilder);
        this.zzb = zzjm.zze(faceMeshOptionsBuilder);
        this.zzc = null;
        this.zzd = null;
    }
}

/*
 * Immutable value built from zzje that holds a zzjf and an Integer; its only constructor sets zzc
 * and zzd to null, so they never carry data.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzjh {
    private final zzjf zza;
    private final Integer zzb;
    private final Integer zzc;
    private final Boolean zzd;

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzjh)) {
            return false;
        }
        zzjh other = (zzjh) obj;
        // Only zza and zzb decide equality; the two equal(null, null) checks are always true.
        if (!(Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb) && Objects.equal(null, null) && Objects.equal(null, null))) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals, with fixed nulls in the other slots, so equal
        // objects give equal hashes.
        return Objects.hashCode(this.zza, this.zzb, null, null);
    }

    public final zzjf zza() {
        return this.zza;
    }

    public final Integer zzb() {
        return this.zzb;
    }

    zzjh(zzje builder, zzjg marker) {
        this.zza = zzje.zzc(builder);
        this.zzb = zzje.zze(builder);
        this.zzd = null;
        this.zzc = null;
    }
}

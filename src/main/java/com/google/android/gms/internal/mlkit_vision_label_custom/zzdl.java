/*
 * Immutable value built from zzdj, with equality and hashing over all four fields through the
 * null-tolerant Objects.equal and Objects.hashCode helpers.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzdl {
    private final zzjs zza;
    private final Boolean zzb;
    private final zzjh zzc;
    private final zzkz zzd;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzdl)) {
            return false;
        }
        zzdl m = (zzdl)obj;
        // Two instances are equal only when every field matches; since zzc is always null it never
        // tells instances apart.
        return Objects.equal(zza, m.zza) && Objects.equal(zzb, m.zzb) && Objects.equal(zzc, m.zzc) && Objects.equal(zzd, m.zzd);
    }

    @Override
    public final int hashCode() {
        int f = Objects.hashCode(zza, zzb, zzc, zzd);
        return f;
    }

    public final Boolean zzc() {
        Boolean b = zzb;
        return b;
    }

    public final zzkz zzb() {
        zzkz m = zzd;
        return m;
    }

    public final zzjs zza() {
        zzjs l = zza;
        return l;
    }

    /**
     * The second parameter is not read; the builder passes null.
     */
    zzdl(zzdj builder, zzdk objectToSkip) {
        zza = zzdj.zze(builder);
        zzb = zzdj.zzg(builder);
        // The builder has no zzjh value to supply, so this field stays null.
        zzc = null;
        zzd = zzdj.zzf(builder);
    }
}

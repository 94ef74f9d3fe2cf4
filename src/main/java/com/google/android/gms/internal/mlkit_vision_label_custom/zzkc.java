/*
 * Immutable value built from zzjy, with nine fields, four of which (zza, zzb, zzd and zzh) the
 * constructor always sets to null. Equality and hashing use only the five fields filled from the
 * builder, so two instances built from the same builder values are equal and hash alike. zzid
 * registers zzgi.zza as the encoder for this class.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzkc {
    private final String zza;
    private final String zzb;
    private final zzka zzc;
    private final String zzd;
    private final String zze;
    private final zzjz zzf;
    private final Long zzg;
    private final Boolean zzh;
    private final Boolean zzi;

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzkc)) {
            return false;
        }
        zzkc other = (zzkc) obj;
        // The four equal(null, null) checks are always true, which leaves zzc, zze, zzf, zzg and
        // zzi to decide the result.
        if (!(Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(this.zzc, other.zzc) && Objects.equal(null, null) && Objects.equal(this.zze, other.zze) && Objects.equal(this.zzf, other.zzf) && Objects.equal(this.zzg, other.zzg) && Objects.equal(null, null) && Objects.equal(this.zzi, other.zzi))) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Puts nulls in the same slots as the always-null fields, so the hash stays consistent
        // with equals.
        return Objects.hashCode(null, null, this.zzc, null, this.zze, this.zzf, this.zzg, null, this.zzi);
    }

    public final String zze() {
        return this.zze;
    }

    public final Long zzd() {
        return this.zzg;
    }

    public final Boolean zzc() {
        return this.zzi;
    }

    public final zzka zzb() {
        return this.zzc;
    }

    public final zzjz zza() {
        return this.zzf;
    }

    /**
     * The builder's values are read through its static accessors, and the fields never change
     * afterwards.
     */
    zzkc(zzjy builder, zzkb marker) {
        this.zza = null;
        this.zzb = null;
        this.zzc = zzjy.zzg(builder);
        this.zzd = null;
        this.zze = zzjy.zzk(builder);
        this.zzf = zzjy.zzf(builder);
        this.zzg = zzjy.zzj(builder);
        this.zzh = null;
        this.zzi = zzjy.zzi(builder);
    }
}

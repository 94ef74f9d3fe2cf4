/*
 * Immutable client-details value built from a zznd; the constructor sets five of its nine fields
 * to null, so only the two Strings, the zznf and the zzne vary.
 */
package com.google.android.gms.internal.mlkit_common;

import com.google.android.gms.common.internal.Objects;

public final class zznh{
    private final Boolean zzh;
    private final zzne zzf;
    private final zznf zzc;
    private final String zzb;
    private final String zzd;
    private final Long zzg;
    private final String zza;
    private final String zze;
    private final Boolean zzi;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zznh)) {
            return false;
        }
        zznh other = (zznh) obj;

        // Each Objects.equal(null, null) term is always true, so only zza, zzc, zze and zzf decide
        // equality.
        return Objects.equal(this.zza, other.zza) && Objects.equal(null, null)
                && Objects.equal(this.zzc, other.zzc) &&
                Objects.equal(null, null) &&
                Objects.equal(this.zze, other.zze) && Objects.equal(this.zzf, other.zzf) &&
                Objects.equal(null, null) &&
                Objects.equal(null, null) &&
                Objects.equal(null, null);

    }

    public final int hashCode() {
        // Hashes the same four fields in matching slots, with null for the rest, so equal objects
        // get equal hashes as equals requires.
        return Objects.hashCode(this.zza, null, this.zzc, null, this.zze, this.zzf, null, null, null);
    }

    public final String zzd() {
        return this.zza;
    }

    public final String zzc() {
        return this.zze;
    }

    public final zznf zzb() {
        return this.zzc;
    }

    public final zzne zza() {
        return this.zzf;
    }

    /**
     * zzb, zzd, zzg, zzh and zzi are always null.
     */
    zznh(zznd info, zzng marker) {
        this.zza = zznd.zzi(info);
        this.zzb = null;
        this.zzc = zznd.zzf(info);
        this.zzd = null;
        this.zze = zznd.zzh(info);
        this.zzf = zznd.zze(info);
        this.zzg = null;
        this.zzh = null;
        this.zzi = null;
    }
}

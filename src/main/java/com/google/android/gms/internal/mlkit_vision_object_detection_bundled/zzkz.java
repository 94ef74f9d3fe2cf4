/*
 * Immutable value built from a zzkw, holding its zzkx and Integer, with two more fields always set
 * to null. equals and hashCode use the common Objects helpers over all four slots, and since the
 * last two are null in every instance, two instances are equal exactly when their zzkx and Integer
 * values are equal.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.common.internal.Objects;

public final class zzkz {
    private final zzkx zza;
    private final Integer zzb;
    private final Integer zzc;
    private final Boolean zzd;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzkz)) {
            return false;
        }
        zzkz other = (zzkz)obj;
        return Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb) && Objects.equal(null, other.zzc) && Objects.equal(null, other.zzd);
    }

    @Override
    public final int hashCode() {
        // Null stands in the last two slots, matching the constant null fields, so equal objects
        // get the same hash.
        return Objects.hashCode(new Object[]{this.zza, this.zzb, null, null});
    }

    public final Integer zzb() {
        return this.zzb;
    }

    public final zzkx zza() {
        return zza;
    }

    /**
     * Copies the builder's current values once; the marker argument is not read.
     */
    zzkz(zzkw builder, zzky marker) {
        this.zza = zzkw.zzc(builder);
        this.zzb = zzkw.zze(builder);
        this.zzc = null;
        this.zzd = null;
    }
}

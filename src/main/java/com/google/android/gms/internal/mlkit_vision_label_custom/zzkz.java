package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class zzkz {
    private final LabelerOptions zzc;
    private final Integer zza;
    private final Float zzb;

    zzkz(ClassifierOptionsBuilder setting, zzky tag) {
        this.zza = ClassifierOptionsBuilder.getMaxResults(setting);
        this.zzb = ClassifierOptionsBuilder.getThreshold(setting);
        this.zzc = ClassifierOptionsBuilder.getKey(setting);
    }

    public final Integer zzc() {
        return this.zza;
    }

    public final Float zzb() {
        return this.zzb;
    }

    public final LabelerOptions zza() {
        return this.zzc;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzkz)) {
            return false;
        }
        zzkz other = (zzkz) obj;
        if (Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb)) {
            return Objects.equal(this.zzc, other.zzc);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc);
    }
}

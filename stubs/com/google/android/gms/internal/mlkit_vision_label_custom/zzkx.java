// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of the
// labeler options logged with an event (zzkz): model options, max result count and threshold.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzkx {
    private zzkg zza;
    private Integer zzb;
    private Float zzc;

    public final zzkx zzc(zzkg modelOptions) {
        this.zza = modelOptions;
        return this;
    }

    public final zzkx zzd(Integer maxResultCount) {
        this.zzb = Integer.valueOf(maxResultCount & Integer.MAX_VALUE);
        return this;
    }

    public final zzkx zzb(Float threshold) {
        this.zzc = threshold;
        return this;
    }

    public final zzkz zze() {
        return new zzkz(this, null);
    }

    static zzkg zza(zzkx builder) {
        return builder.zza;
    }

    static Integer zzg(zzkx builder) {
        return builder.zzb;
    }

    static Float zzf(zzkx builder) {
        return builder.zzc;
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of a
// labeler-creation log record (zzkq): the labeler's options and the model source.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzko {
    private zzkz zza;
    private zzjs zzb;

    public final zzko zzb(zzkz options) {
        this.zza = options;
        return this;
    }

    public final zzko zzc(zzjs source) {
        this.zzb = source;
        return this;
    }

    public final zzkq zzd() {
        return new zzkq(zza, zzb);
    }
}

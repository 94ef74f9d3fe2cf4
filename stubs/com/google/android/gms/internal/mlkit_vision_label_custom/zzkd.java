// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of the
// model options logged with an event (zzkg).
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzkd {
    private zzkc zza;

    public final zzkd zzb(zzkc modelInfo) {
        this.zza = modelInfo;
        return this;
    }

    public final zzkg zzc() {
        return new zzkg(zza);
    }
}

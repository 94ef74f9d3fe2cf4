// Stand-in for a class of com.google.mlkit:face-detection (not served): the builder of the
// pipeline record (zzlt) that zznb sets on each event.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlr {
    private String zza;
    private Boolean zzb;
    private Boolean zzc;

    public final zzlr zze(Boolean flag) {
        this.zzb = flag;
        return this;
    }

    public final zzlr zzf(Boolean flag) {
        this.zzc = flag;
        return this;
    }

    public final zzlt zzm() {
        return new zzlt(zza, zzb, zzc);
    }
}

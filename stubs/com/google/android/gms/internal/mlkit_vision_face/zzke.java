// Stand-in for a class of com.google.mlkit:face-detection (not served): the face library's log
// event that zzkc builds (zznb reads its pipeline record and encodes it).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzke {
    private final zzlt zza;
    private final zzkb zzb;
    private final zzjz zzc;
    private final zzkq zzd;
    private final zzkt zze;
    private final zzdn zzf;

    zzke(zzkc builder, zzkd unused) {
        this.zza = zzkc.zzm(builder);
        this.zzb = zzkc.zzc(builder);
        this.zzc = zzkc.zzb(builder);
        this.zzd = zzkc.zzk(builder);
        this.zze = zzkc.zzl(builder);
        this.zzf = zzkc.zza(builder);
    }

    public final zzlt zzf() {
        return zza;
    }
}

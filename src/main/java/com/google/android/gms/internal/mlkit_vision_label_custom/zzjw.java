/*
 * Immutable record of the seven references from zzju, marked @Encodable; zzid registers zzgg.zza
 * as the encoder that writes it.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public final class zzjw {
    private final zzlv zza;
    private final zzjt zzb;
    private final zzjr zzc;
    private final Source2 zzd;
    private final zzkw zze;
    private final Detector zzf;
    private final zzdn zzg;

    public final zzlv zzg() {
        return this.zza;
    }

    public final zzjt zzc() {
        return this.zzb;
    }

    public final zzjr zzb() {
        return this.zzc;
    }

    public final Source2 zzd() {
        return this.zzd;
    }

    public final zzkw zzf() {
        return this.zze;
    }

    public final Detector zze() {
        return this.zzf;
    }

    public final zzdn zza() {
        return this.zzg;
    }

    /**
     * Reads each builder field through zzju's static accessors; the referenced objects are shared
     * with the builder, not copied.
     */
    zzjw(zzju builder, zzjv marker) {
        this.zza = zzju.zzo(builder);
        this.zzb = zzju.zzc(builder);
        this.zzc = zzju.zzb(builder);
        this.zzd = zzju.zzl(builder);
        this.zze = zzju.zzn(builder);
        this.zzf = zzju.zzm(builder);
        this.zzg = zzju.zza(builder);
    }
}

/*
 * Builder that collects seven references, stored as given without copies or checks, and zzk passes
 * them to a new zzjw. Each setter returns this for chaining, and any field left unset reaches zzjw
 * as null. Names differ between the two classes: zzj maps to zzjw.zzg, zzf to zzc, zze to zzb, zzg
 * to zzd, zzd to zza, zzi to zzf, and zzh to zze.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzju {
    private zzlv zza;
    private zzjt zzb;
    private zzjr zzc;
    private Source2 zzd;
    private zzkw zze;
    private Detector zzf;
    private zzdn zzg;

    /**
     * Can be called more than once; each call makes a new zzjw from the current fields.
     */
    public final zzjw zzk() {
        return new zzjw(this, null);
    }

    public final zzju zzj(zzlv header) {
        this.zza = header;
        return this;
    }

    public final zzju zzf(zzjt body) {
        this.zzb = body;
        return this;
    }

    public final zzju zze(zzjr footer) {
        this.zzc = footer;
        return this;
    }

    public final zzju zzg(Source2 meta) {
        this.zzd = meta;
        return this;
    }

    public final zzju zzd(zzdn annotations) {
        this.zzg = annotations;
        return this;
    }

    public final zzju zzi(zzkw extras) {
        this.zze = extras;
        return this;
    }

    public final zzju zzh(Detector trailer) {
        this.zzf = trailer;
        return this;
    }

    static zzlv zzo(zzju builder) {
        return builder.zza;
    }

    static zzjt zzc(zzju builder) {
        return builder.zzb;
    }

    static zzjr zzb(zzju builder) {
        return builder.zzc;
    }

    static Source2 zzl(zzju builder) {
        return builder.zzd;
    }

    static zzkw zzn(zzju builder) {
        return builder.zze;
    }

    static Detector zzm(zzju builder) {
        return builder.zzf;
    }

    static zzdn zza(zzju builder) {
        return builder.zzg;
    }
}

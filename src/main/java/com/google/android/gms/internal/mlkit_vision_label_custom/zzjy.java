/*
 * Builder for zzkc that holds a zzka, a String, a zzjz, a Long and a Boolean; zzh copies them into
 * a new zzkc. A value set with zzd comes back from zzkc.zzd, zza from zzkc.zze, zzc from zzkc.zza,
 * zzb from zzkc.zzc, and zze from zzkc.zzb.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzjy {
    private zzka zza;
    private String zzb;
    private zzjz zzc;
    private Long zzd;
    private Boolean zze;

    public final zzkc zzh() {
        return new zzkc(this, null);
    }

    public final zzjy zzd(Long l) {
        // Clears the sign bit, so -1 becomes Long.MAX_VALUE; a null argument throws on unboxing.
        this.zzd = Long.valueOf(l & Long.MAX_VALUE);
        return this;
    }

    public final zzjy zza(String str) {
        this.zzb = str;
        return this;
    }

    public final zzjy zzc(zzjz category) {
        this.zzc = category;
        return this;
    }

    public final zzjy zzb(Boolean bool) {
        this.zze = bool;
        return this;
    }

    public final zzjy zze(zzka source) {
        this.zza = source;
        return this;
    }

    static String zzk(zzjy builder) {
        return builder.zzb;
    }

    static Long zzj(zzjy builder) {
        return builder.zzd;
    }

    static Boolean zzi(zzjy builder) {
        return builder.zze;
    }

    static zzka zzg(zzjy builder) {
        return builder.zza;
    }

    static zzjz zzf(zzjy builder) {
        return builder.zzc;
    }
}

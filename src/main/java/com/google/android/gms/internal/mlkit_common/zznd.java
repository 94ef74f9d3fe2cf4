/*
 * Chained builder of two Strings, a zznf and a zzne, which zzg turns into a new zznh. Setter names
 * do not follow the fields: zzc sets zza, exposed as zznh.zzd, and zza sets zzc, exposed as
 * zznh.zzc.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zznd {
    private String zza;

    private zznf zzb;

    private String zzc;

    private zzne zzd;


    public final zznh zzg() {
        return new zznh(this, null);
    }

    public final zznd zzd(zznf clientType) {
        this.zzb = clientType;
        return this;
    }
    public final zznd zzc(String clientName) {
        this.zza = clientName;
        return this;
    }
    public final zznd zzb(zzne status) {
        this.zzd = status;
        return this;
    }
    public final zznd zza(String clientVersion) {
        this.zzc = clientVersion;
        return this;
    }
    static zzne zze(zznd info) {
        return info.zzd;
    }

    static zznf zzf(zznd info) {
        return info.zzb;
    }

    static String zzh(zznd info) {
        return info.zzc;
    }

    static String zzi(zznd info) {
        return info.zza;
    }
}

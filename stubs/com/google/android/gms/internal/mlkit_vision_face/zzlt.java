// Stand-in for a class of com.google.mlkit:face-detection (not served): the pipeline record of a
// log event (built by zzlr; zznb reads its identifier).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlt {
    private final String zza;
    private final Boolean zzb;
    private final Boolean zzc;

    zzlt(String identifier, Boolean firstFlag, Boolean secondFlag) {
        this.zza = identifier;
        this.zzb = firstFlag;
        this.zzc = secondFlag;
    }

    public final String zzk() {
        return zza;
    }
}

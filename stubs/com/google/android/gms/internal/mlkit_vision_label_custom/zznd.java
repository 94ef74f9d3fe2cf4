// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): one log event: the
// record built by a zzju, the event type it is logged under and the metadata zzna adds.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zznd {
    private final zzju zza;
    private final int zzb;
    private zzjt zzc;
    private zzlv zzd;

    private zznd(zzju record, int flags) {
        this.zza = record;
        this.zzb = flags;
    }

    public static zznd zzd(zzju record) {
        return new zznd(record, 0);
    }

    public static zznd zze(zzju record, int flags) {
        return new zznd(record, flags);
    }

    /** The event type this event is logged under. */
    public final zznd zzf(zzjt eventType) {
        this.zzc = eventType;
        return this;
    }

    /** The key of the event, the name of its event type. */
    public final String zzb() {
        return zzc == null ? null : zzc.name();
    }

    /** Completes the record with the app and SDK metadata. */
    public final zznd zzg(zzlt metadata) {
        this.zzd = metadata.zzm();
        this.zza.zzj(this.zzd);
        return this;
    }

    public final zzjw zza() {
        return zza.zzk();
    }

    public final int zzc() {
        return zzb;
    }
}

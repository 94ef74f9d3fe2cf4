/*
 * Pairs a date with an optional zzpw record and string. zzc takes the date from the record itself,
 * while zzb makes a date-only entry whose record and string are null, so zza returns null for
 * those entries.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Date;

final class zzpy {
    private final Date zza;
    private final zzpw zzb;
    private final String zzc;

    public static zzpy zzc(zzpw record, String str) {
        return new zzpy(record.zzc(), 0, record, str);
    }

    public final zzpw zza() {
        return this.zzb;
    }

    public static zzpy zzb(Date date) {
        return new zzpy(date, 1, null, null);
    }

    private zzpy(Date date, int i, zzpw record, String str) {
        this.zza = date;
        this.zzb = record;
        this.zzc = str;
    }
}

/*
 * Holds an ordered list of zzk checks and a flag that is passed into each one, and folds their
 * answers into a single status code. The static block builds the shared default instance zza
 * through the zzf builder.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.Context;

import java.util.List;

public final class zzh {
    public static final zzh zza;
    final zzaf zzd;
    final boolean zzb;
    private final boolean zzc;

    static {
        final zzf conditionsBuilder = new zzf(null);
        conditionsBuilder.zzb();
        // zza is the instance built from the first builder after zzb() configures it.
        zza = conditionsBuilder.zzd();
        final zzf conditionsBuilder2 = new zzf(null);
        conditionsBuilder2.zzb();
        conditionsBuilder2.zza(new zzd());
        conditionsBuilder2.zzd();
        final zzf conditionsBuilder3 = new zzf(null);
        conditionsBuilder3.zzc();
        conditionsBuilder3.zzd();
    }

    // Runs the checks in order: 2 as soon as one of them reports 2, otherwise 3.
    static int access$5100(zzh instance, Context context, zzj request) {
        // zzd is used directly as the list. Checks run in list order, and the loop stops at the
        // first one that returns 2, so later checks are skipped. An empty list yields 3.
        List checks = instance.zzd;
        int size = checks.size();
        int i = 0;
        int status;
        while (i < size) {
            int result = ((zzk) checks.get(i)).zza(context, request, instance.zzb);
            i++;
            if (result - 1 == 1) {
                status = 2;
                return status;
            }
        }
        status = 3;
        return status;
    }

    /**
     * Exposes the flag that access$5100 forwards to every check.
     */
    static boolean zzb(zzh instance) {
        return instance.zzb;
    }

    static boolean zza(zzh instance) {
        final boolean legacy = instance.zzc;
        return false;
    }

    zzh(final boolean online, boolean legacy, final zzaf checks, zzg none) {
        this.zzb = online;
        this.zzc = false;
        this.zzd = checks;
    }
}

/*
 * Holds two preset instances built through zzg, each with a flag zzc, a zzd that the constructor
 * always sets to false, and a list of zzs stages in zze. access$5100 scans the stages in order and
 * returns 1 or 2 for the first stage whose zza() is 1 or 2, and 3 if none match.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;

import java.util.List;

public final class zzi {
    public static final zzi zza;
    public static final zzi zzb;
    final boolean zzc;
    private final boolean zzd;
    final zzbk zze;

    static {
        zzg defaultBuilder = new zzg(null);
        defaultBuilder.zza();
        zza = defaultBuilder.zzc();
        zzg altBuilder = new zzg(null);
        altBuilder.zzb();
        zzb = altBuilder.zzc();
    }

    /**
     * Worked example: stage types [3, 2] skip the first and return 2 at the second; an empty list
     * returns 3.
     */
    static int access$5100(zzi policy, Context context, zzr source) {
        List stages = policy.zze;
        int size = stages.size();
        int index = 0;
        int result;
        while (index < size) {
            zzs stage = (zzs) stages.get(index);
            boolean enabled = policy.zzc;
            int type = stage.zza();
            int kind = type - 1;
            if (type == 0) {
                throw null;
            }
            index++;
            if (kind == 0) {
                return 1;
            }
            if (kind == 1) {
                result = 2;
                return result;
            }
        }
        result = 3;
        return result;
    }

    static boolean zzb(zzi policy) {
        return policy.zzc;
    }

    /**
     * Returns false for every policy.
     */
    static boolean zza(zzi policy) {
        boolean checked = policy.zzd;
        return false;
    }

    zzi(boolean enabled, boolean checked, zzbk stages, zzh listener) {
        this.zzc = enabled;
        this.zzd = false;
        this.zze = stages;
    }
}

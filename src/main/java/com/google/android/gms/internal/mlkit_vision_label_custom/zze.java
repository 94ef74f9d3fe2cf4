/*
 * Returns from call() the result of ContextCompat.getExternalCacheDirs for the Context given at
 * construction, so the lookup runs only when call() is invoked.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Callable;

public final class zze implements Callable {
    public final Context zza;

    @Override
    public final Object call() {
        Context context = this.zza;
        int unused = zzj.zza;
        return ContextCompat.getExternalCacheDirs(context);
    }

    public zze(Context context) {
        this.zza = context;
    }
}

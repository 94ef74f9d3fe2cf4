/*
 * A Callable that, when run, returns the app-specific external files directories for all storage
 * volumes, using the Context given at construction.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.concurrent.Callable;

public final class zzd implements Callable {
    public final Context zza;

    @Override
    public final Object call() {
        Context ctx = zza;
        int ignored = zzj.zza;
        // A null type asks for each volume's root files directory; an entry may be null where that
        // storage is not available.
        File[] dirs = ContextCompat.getExternalFilesDirs(ctx, null);
        return dirs;
    }

    public zzd(Context context) {
        this.zza = context;
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): one event logger
// (zzna) per library name. The telemetry transport that uploads the events can't be had: the
// events are handed to a logger that writes them to the Android log.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.util.Log;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;

public final class zznl {
    private static final Map<String, zzna> zza = new HashMap<>();

    private zznl() {
    }

    public static synchronized zzna zzb(String libraryName) {
        zzna logger = zza.get(libraryName);
        if (logger == null) {
            MlKitContext context = MlKitContext.getInstance();
            logger = new zzna(context.getApplicationContext(), SharedPrefManager.getInstance(context),
                    event -> Log.d("MLKit", libraryName + ": " + event.zzb()), libraryName);
            zza.put(libraryName, logger);
        }
        return logger;
    }
}

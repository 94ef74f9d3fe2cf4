// Stand-in for a class of com.google.mlkit:object-detection (not served): the component that
// zzqi makes from the app's context.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;

public final class zzqj {
    private final Context zza;

    zzqj(Context context) {
        this.zza = context;
    }
}

// Stand-in for a class of com.google.mlkit:face-detection (not served): the string helper behind
// zzac.zzb, which answers whether a string is null or empty.
package com.google.android.gms.internal.mlkit_vision_face;

final class zzaa {
    private zzaa() {
    }

    static boolean zza(String string) {
        return string == null || string.isEmpty();
    }
}

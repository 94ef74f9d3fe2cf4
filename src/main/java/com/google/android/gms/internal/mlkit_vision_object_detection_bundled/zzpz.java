/*
 * Stateless type with a private constructor, so zza is its only instance.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzpz {
    public static final zzpz zza = new zzpz();

    private zzpz() {
    }
}

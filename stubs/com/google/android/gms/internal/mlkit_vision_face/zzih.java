// Stand-in for a class of com.google.mlkit:face-detection (not served): a log record of the face
// library's logging, which the encoder zzez writes (its fields are read only through hidden names).
// internal/FusedLocationClientImpl also reads a seed of the missing string-hiding runtime from it,
// which has no payload and throws, as the runtime's other decoding steps do.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzih {
    private zzih() {
    }

    public static int deleteDirectoryFromInternalStoragedefault() {
        throw new IllegalStateException("hidden strings cannot be decoded: no payload");
    }
}

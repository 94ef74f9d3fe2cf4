// Stand-in for a class of com.google.mlkit:face-detection (not served): a log record of the face
// library's logging, which the encoder zzgv writes.
package com.google.android.gms.internal.mlkit_vision_face;

final class zzkt {
    private Object zza;

    public final Object zza() {
        return zza;
    }
}

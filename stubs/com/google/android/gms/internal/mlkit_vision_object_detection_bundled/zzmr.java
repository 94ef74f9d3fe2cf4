// Stand-in for a class of com.google.mlkit:object-detection (not served): a model metrics record that the encoder zziv writes.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzmr {
    private Object zza;
    private Object zzb;
    private Object zzc;

    public Object zza() {
        return zza;
    }

    public Object zzb() {
        return zzb;
    }

    public Object zzc() {
        return zzc;
    }
}

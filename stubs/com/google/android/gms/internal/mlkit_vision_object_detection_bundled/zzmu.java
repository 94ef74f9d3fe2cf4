// Stand-in for a class of com.google.mlkit:object-detection (not served): a model config record that the encoder zziw writes.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzmu {
    private Object zza;
    private Object zzb;
    private Object zzc;
    private Object zzd;

    public Object zza() {
        return zza;
    }

    public Object zzb() {
        return zzb;
    }

    public Object zzc() {
        return zzc;
    }

    public Object zzd() {
        return zzd;
    }
}

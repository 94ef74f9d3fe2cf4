// Stand-in for a class of com.google.mlkit:object-detection (not served): the token that the model
// service's requests carry.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzok {
    private final String zza;

    public zzok(String token) {
        this.zza = token;
    }

    public final String zza() {
        return zza;
    }
}

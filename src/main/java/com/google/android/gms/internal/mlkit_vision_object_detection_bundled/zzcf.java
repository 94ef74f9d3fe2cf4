/*
 * Collects encoder registrations per class in two maps, one for object encoders and one for value
 * encoders, and snapshots them into a zzcg together with the shared zzce fallback. Registering a
 * class under one kind removes it from the other, so each class keeps at most one encoder.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public final class zzcf implements EncoderConfig {
    private final Map zzc = new HashMap();
    private final Map zzd = new HashMap();
    private final ObjectEncoder zze = zzcf.zzb;
    private static final ObjectEncoder zzb;
    public static final int zza;

    @Override
    public final EncoderConfig registerEncoder(Class clazz, ObjectEncoder objectEncoder) {
        this.zzc.put(clazz, objectEncoder);
        this.zzd.remove(clazz);
        return this;
    }

    public final zzcg zza() {
        // The copies keep the built zzcg unaffected by later registrations.
        return new zzcg(new HashMap(this.zzc), new HashMap(this.zzd), this.zze);
    }

    @Override
    public final EncoderConfig registerEncoder(Class clazz, ValueEncoder valueEncoder) {
        this.zzd.put(clazz, valueEncoder);
        this.zzc.remove(clazz);
        return this;
    }

    static {
        zza = 0;
        zzb = zzce.zza;
    }
}

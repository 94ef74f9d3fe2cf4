package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects encoders per type in two maps, one for object encoders and one for value encoders.
 * Registering a type in one map removes it from the other, and a later registration replaces an
 * earlier one. zza() copies both maps into a new zzcz with zzcx.zza as the fallback, so later
 * registrations leave already built instances unchanged.
 */
public final class zzcy implements EncoderConfig {
    public static final int zza;
    private static final ObjectEncoder zzb;
    private final Map zzc = new HashMap<>();
    private final Map zzd = new HashMap<>();
    private final ObjectEncoder zze = zzcy.zzb;

    static {
        zza = 0;
        zzb = zzcx.zza;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        zzc.put(type, encoder);
        zzd.remove(type);
        return this;
    }

    public final zzcz zza() {
        return new zzcz(new HashMap<>(zzc), new HashMap<>(zzd), zze);
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        zzd.put(type, encoder);
        zzc.remove(type);
        return this;
    }
}

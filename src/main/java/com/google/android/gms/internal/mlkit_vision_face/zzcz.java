package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Holds a snapshot of the object and value encoder maps plus a fallback encoder. Each zza call
 * turns one object into bytes by writing through a new zzcw over an in-memory stream.
 */
public final class zzcz {
    private final Map zza;
    private final Map zzb;
    private final ObjectEncoder zzc;

    public final byte[] zza(Object o) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            if (false) {
                throw (IOException) null;
            }
            // A fresh writer per call keeps no state between encodings.
            new zzcw(stream, zza, zzb, zzc).zzf(o);
        } catch (IOException ignored) {
            // On failure the bytes written so far are returned.
        }
        return stream.toByteArray();
    }

    zzcz(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.zza = objectEncoders;
        this.zzb = valueEncoders;
        this.zzc = fallbackEncoder;
    }
}

/*
 * Holds the class-to-encoder maps and a fallback encoder, and serializes one object per call into
 * a fresh in-memory buffer. Each call hands the buffer, both maps and the fallback to a new zzcd
 * and calls its zzf.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class zzcg {
    private final Map zza;
    private final Map zzb;
    private final ObjectEncoder zzc;

    public final byte[] zza(Object object) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            if (false) {
                throw (IOException) null;
            }
            new zzcd(byteArrayOutputStream, this.zza, this.zzb, this.zzc).zzf(object);
        }
        catch (IOException iOException) {
        }
        // An IOException is swallowed, so the bytes written before it are returned.
        return byteArrayOutputStream.toByteArray();
    }

    zzcg(Map map, Map map2, ObjectEncoder objectEncoder) {
        this.zza = map;
        this.zzb = map2;
        this.zzc = objectEncoder;
    }
}

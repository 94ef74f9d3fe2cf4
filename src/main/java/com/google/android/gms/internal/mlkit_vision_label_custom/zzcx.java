/*
 * Serializes an object to a byte array by handing it, with the two stored maps and the fallback
 * ObjectEncoder, to a new zzcu writer over an in-memory stream.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class zzcx {
    private final Map zza;
    private final Map zzb;
    private final ObjectEncoder zzc;

    public final byte[] zza(Object o) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // An IOException is caught and dropped, so the caller gets whatever bytes were written
        // before it instead of an exception.
        try {
            zzcu writer = new zzcu(b, zza, zzb, zzc);
            writer.zzf(o);
        } catch (IOException err) {
        }
        return b.toByteArray();
    }

    zzcx(Map firstMap, Map secondMap, ObjectEncoder encoder) {
        this.zza = firstMap;
        this.zzb = secondMap;
        this.zzc = encoder;
    }
}

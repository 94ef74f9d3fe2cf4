// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of the
// proto encoder zzcx. A registry such as zzid registers its encoders here; zza() hands them to zzcx.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

final class zzcw implements EncoderConfig<zzcw> {
    private final Map<Class<?>, ObjectEncoder<?>> zza = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> zzb = new HashMap<>();

    @Override
    public <U> zzcw registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        zza.put(type, encoder);
        zzb.remove(type);
        return this;
    }

    @Override
    public <U> zzcw registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        zzb.put(type, encoder);
        zza.remove(type);
        return this;
    }

    final zzcx zza() {
        return new zzcx(new HashMap<>(zza), new HashMap<>(zzb), null);
    }
}

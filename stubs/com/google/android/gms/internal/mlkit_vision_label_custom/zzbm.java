// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): an unmodifiable map.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class zzbm<K, V> extends AbstractMap<K, V> {
    private final Set<Entry<K, V>> zza;

    private zzbm(Set<Entry<K, V>> entries) {
        this.zza = entries;
    }

    public static <K, V> zzbm<K, V> zzc(K key, V value) {
        return new zzbm<>(Collections.singleton(new SimpleImmutableEntry<>(key, value)));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return zza;
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): a list multimap: the
// values put under each key, in order.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class zzbp<K, V> {
    private final Map<K, List<V>> zza = new LinkedHashMap<>();

    zzbp() {
    }

    public final boolean zzo(K key, V value) {
        return zza.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public final Set<K> zzq() {
        return zza.keySet();
    }

    public final List<V> zzc(K key) {
        List<V> values = zza.get(key);
        return values == null ? Collections.emptyList() : values;
    }
}

// Stand-in for a class of com.google.mlkit:object-detection (not served): the bundled copy's
// unmodifiable map, in the order its entries were given.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class zzaw extends AbstractMap {
    private final Map zza;

    zzaw(Map entries) {
        this.zza = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    public static zzaw zzd(Object key, Object value) {
        Map entries = new LinkedHashMap();
        entries.put(key, value);
        return new zzaw(entries);
    }

    @Override
    public Set entrySet() {
        return zza.entrySet();
    }

    public final Set zzg() {
        return entrySet();
    }
}

// Stand-in for a class of com.google.mlkit:object-detection (not served): makes the list multimap
// that the logger collects latency samples in, keys in the order they came.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class zzy {
    private zzy() {
    }

    public static zzaz zzr() {
        Map<Object, List> entries = new LinkedHashMap<>();
        return new zzaz() {
            @Override
            public boolean zzo(Object key, Object value) {
                List values = entries.get(key);
                if (values == null) {
                    values = new ArrayList();
                    entries.put(key, values);
                }
                return values.add(value);
            }

            @Override
            public Set zzq() {
                return Collections.unmodifiableSet(entries.keySet());
            }

            @Override
            public List zzc(Object key) {
                List values = entries.get(key);
                return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
            }
        };
    }
}

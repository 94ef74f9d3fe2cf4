// Stand-in for a class of com.google.mlkit:object-detection (not served): a multimap whose values
// per key form a list (the logger collects latency samples in it).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.List;
import java.util.Set;

public interface zzaz {
    boolean zzo(Object key, Object value);

    Set zzq();

    List zzc(Object key);
}

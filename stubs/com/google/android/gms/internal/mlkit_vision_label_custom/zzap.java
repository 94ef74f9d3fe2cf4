// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): makes the multimap
// that zzna collects latency samples in.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzap {
    private zzap() {
    }

    public static <K, V> zzbp<K, V> zzr() {
        return new zzbp<>();
    }
}

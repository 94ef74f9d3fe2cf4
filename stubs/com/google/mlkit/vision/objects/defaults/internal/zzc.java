// Stand-in for a class of com.google.mlkit:object-detection (not served): the detector options key
// that zzpi's latency statistics take; nothing in this tree builds one.
package com.google.mlkit.vision.objects.defaults.internal;

public final class zzc {
    private zzc() {
    }
}

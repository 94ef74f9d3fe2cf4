// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the labeler options
// key that zzna's latency statistics take; nothing in this tree builds one.
package com.google.mlkit.vision.label.custom.thin;

public final class zzc {
    private zzc() {
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): builds a log event
// when zzna decides to log one.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public interface zzmy {
    EventEncoder zza();
}

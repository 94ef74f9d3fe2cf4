// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the event types whose logging is throttled.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public enum zzjt {
    zzae;
}

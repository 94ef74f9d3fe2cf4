// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the model category logged with an event.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public enum zzjz {
    zzf;
}

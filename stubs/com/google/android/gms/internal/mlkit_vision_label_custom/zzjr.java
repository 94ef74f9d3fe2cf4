// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the logged event's name.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public enum zzjr {
    zza, zzb;
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): where a custom model is read from.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public enum zzka {
    zza, zzb, zzc, zzd, URI;
}

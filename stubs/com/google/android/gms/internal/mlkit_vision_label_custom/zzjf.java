// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the input image format logged with an event.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public enum zzjf {
    zza, zzb, zzc, zzd, zze, zzg;
}

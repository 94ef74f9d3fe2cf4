// Stand-in for a class of com.google.mlkit:image-labeling-custom-common (not served): one name and
// value of zzd's to-string list, linked to the next.
package com.google.android.gms.internal.mlkit_vision_label_custom_common;

class zzc {
    String zza;
    Object zzb;
    zzc zzc;

    zzc(zza marker) {
    }
}

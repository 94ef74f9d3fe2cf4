// Stand-in for a class of com.google.mlkit:image-labeling-custom-common (not served): the marker
// type that the package-private constructors of zzb, zzc and zzd take.
package com.google.android.gms.internal.mlkit_vision_label_custom_common;

final class zza {
    private zza() {
    }
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of the
// logger options (zzms); zzmo implements it.
package com.google.android.gms.internal.mlkit_vision_label_custom;

abstract class zzmr {
    abstract zzmr zza(boolean enabled);

    abstract zzmr zzb(int code);

    abstract zzmr zzc(String name);

    abstract zzms zzd();
}

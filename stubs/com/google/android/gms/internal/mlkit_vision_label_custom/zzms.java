// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the options of the
// per-library logger (zzmq holds them, zzmo builds them): library name, whether logging is on, and
// the option code that zzni reads.
package com.google.android.gms.internal.mlkit_vision_label_custom;

abstract class zzms {
    abstract int zza();

    abstract String zzb();

    abstract boolean zzc();
}

// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the options of the
// per-library logger (zzmq holds them, zzmo builds them): library name, whether logging is on, and
// the option code that zzni reads.
package com.google.android.gms.internal.mlkit_vision_label_custom;

abstract class zzms {
    // The options of a library's logger, as the face and object-detection copies of this class make them.
    static zzmr zzd(String name) {
        zzmo builder = new zzmo();
        builder.zzc(name);
        builder.zza(true);
        builder.zzb(1);
        return builder;
    }

    abstract int zza();

    abstract String zzb();

    abstract boolean zzc();
}

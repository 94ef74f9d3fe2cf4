// Stand-in for a class of com.google.mlkit:image-labeling-custom-common (not served): starts a
// to-string helper (zzd) named after the object's class.
package com.google.android.gms.internal.mlkit_vision_label_custom_common;

public final class zze {
    private zze() {
    }

    public static zzd zza(Object self) {
        return new zzd(self.getClass().getSimpleName(), null);
    }
}

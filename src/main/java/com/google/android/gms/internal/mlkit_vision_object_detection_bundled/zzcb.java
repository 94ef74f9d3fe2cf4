/*
 * Annotation marked @ExtraProperty that carries an int zza and a zzca zzb defaulting to zzca.zza.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.annotations.ExtraProperty;

@ExtraProperty
public @interface zzcb {

    int zza();
    zzca zzb() default zzca.zza;
}

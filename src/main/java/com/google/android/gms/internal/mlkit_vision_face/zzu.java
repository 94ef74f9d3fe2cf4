/*
 * Holds three nullable fields, a string, an object and a link to another zzu, all left null by
 * both constructors.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import javax.annotation.CheckForNull;

class zzu {
    @CheckForNull
    String zza;
    @CheckForNull
    Object zzb;
    @CheckForNull
    zzu zzc;

    private zzu() {
    }

    zzu(zzs marker) {
    }

}

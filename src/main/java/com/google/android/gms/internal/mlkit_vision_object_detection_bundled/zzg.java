/*
 * Keeps a static logger and a shared zzf built from null, and offers zza, which is true for a null
 * or zero-length string.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

final class zzg
{
    private static final Logger zza = Logger.getLogger(zzg.class.getName());
    private static final zzf zzb = new zzf(null);

    static boolean zza(@CheckForNull String string)
    {
        return string == null || string.isEmpty();
    }

    private zzg()
    {
    }

}

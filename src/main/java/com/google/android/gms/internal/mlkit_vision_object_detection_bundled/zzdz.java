/*
 * Overrides both base methods; each raises NullPointerException at once through throw null.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

final class zzdz extends zzcs {
    @Override
    public final Object zza(zzen reader) {
        throw null;
    }

    @Override
    public final void zzb(zzep writer, Object value) {
        throw null;
    }
}

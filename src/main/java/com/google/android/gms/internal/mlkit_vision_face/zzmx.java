/*
 * Listener interface that receives one zznb per zza call, as zzmr forwards them.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public interface zzmx {
    void zza(final zznb result);
}

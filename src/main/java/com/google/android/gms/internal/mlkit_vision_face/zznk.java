/*
 * Creates a single shared zznk on first use under the class lock and then returns that same
 * object. The private constructor keeps other code from making more.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zznk {

    private static zznk zza;

    public static zznk zza() {
        zznk instance;
        synchronized (zznk.class) {
            if (zza == null) {
                zza = new zznk();
            }
            instance = zza;
        }
        return instance;
    }

    private zznk() {
    }
}

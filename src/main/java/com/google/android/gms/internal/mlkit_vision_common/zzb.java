/*
 * Null-safe equality: true when both references are the same object or both are null, false when
 * only a is null, and otherwise a.equals(b).
 */
package com.google.android.gms.internal.mlkit_vision_common;

import javax.annotation.CheckForNull;

public final class zzb extends zza {
    public static boolean zza(@CheckForNull Object a, @CheckForNull Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }
}

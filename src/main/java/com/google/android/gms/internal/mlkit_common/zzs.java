/*
 * Null-tolerant equality: true for the same reference or two nulls, otherwise obj1.equals(obj2).
 */
package com.google.android.gms.internal.mlkit_common;

import javax.annotation.CheckForNull;

public final class zzs extends zzl {
    public static boolean zza(@CheckForNull Object obj1, @CheckForNull Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}

/*
 * Null-safe equality test: true when both references are identical, including both null; otherwise
 * false if first is null, else first.equals(second).
 */
package com.google.android.gms.internal.maps;

import javax.annotation.CheckForNull;

public final class zzar extends zzaq {
    public static boolean zza(@CheckForNull Object first, @CheckForNull Object second) {
        if (first != second) {
            boolean equal = false;
            if (first == null) {
                return equal;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }
}

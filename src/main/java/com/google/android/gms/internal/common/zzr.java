/*
 * Null-tolerant equality: identical references or both null give true, a null first argument
 * otherwise gives false, else equals decides.
 */
package com.google.android.gms.internal.common;

import javax.annotation.CheckForNull;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class zzr extends zzp {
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

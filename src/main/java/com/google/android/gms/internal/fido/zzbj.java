/*
 * String-valued zzbk whose natural order puts lower zza() ranks first, then shorter strings, then
 * lexicographic order; equality and hashing use only the class and the string.
 */
package com.google.android.gms.internal.fido;

import java.util.Arrays;

public final class zzbj extends zzbk {
    private final String zza;

    /**
     * Treats any zzbk reporting the same rank as a zzbj, since it casts without checking. For
     * example, "b" sorts before "ab" because length is compared before characters.
     */
    @Override
    public final int compareTo(Object obj) {
        zzbk bound = (zzbk) obj;
        if (bound.zza() != zza()) {
            return zza() - bound.zza();
        }
        zzbj other = (zzbj) bound;
        String str = this.zza;
        String str2 = other.zza;
        if (str.length() != str2.length()) {
            return this.zza.length() - other.zza.length();
        }
        return str.compareTo(str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        zzbj other = (zzbj) obj;
        return this.zza.equals(other.zza);
    }

    /**
     * The hash combines the fixed rank 3 with the string, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(3);
        objArr[1] = this.zza;
        return Arrays.hashCode(objArr);
    }

    /**
     * Wraps the string in double quotes without escaping any inner quotes.
     */
    @Override
    public final String toString() {
        return "\"" + this.zza + "\"";
    }

    zzbj(String str) {
        this.zza = str;
    }

    /**
     * Rank 3 places strings relative to other zzbk kinds in compareTo.
     */
    @Override
    protected final int zza() {
        return 3;
    }
}

/*
 * OutputStream that keeps no bytes and only counts how many were written, readable through zza().
 * A long counter holds totals beyond int range.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.io.OutputStream;

final class zzby extends OutputStream {
    private long zza = 0L;

    @Override
    public final void write(byte[] bArr) {
        zza += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Rejects a bad offset or length before counting. The i + i2 < 0 test catches int overflow
        // of the sum.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        zza = zza + ((long) i2);
    }

    final long zza() {
        return zza;
    }

    @Override
    public final void write(int i) {
        zza = zza + 1;
    }
}

/*
 * Counts bytes written without storing them, and zza returns the running total; after write(new
 * byte[10]) and write(7), it is 11.
 */
package com.google.android.gms.internal.firebase_messaging;

import java.io.OutputStream;

final class zzw extends OutputStream {
    private long zza = 0;

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        // The offset + length < 0 check catches int overflow, for example offset 1 with length
        // Integer.MAX_VALUE.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.zza += length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        this.zza += buffer.length;
    }

    final long zza() {
        return this.zza;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.zza++;
    }
}

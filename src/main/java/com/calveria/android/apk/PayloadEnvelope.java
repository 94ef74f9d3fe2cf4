/*
 * Pairs a signing scheme header with payload bytes, stored by reference without copying.
 */
package com.calveria.android.apk;

public class PayloadEnvelope {
    public final SigningScheme header;
    public final byte[] payload;

    public PayloadEnvelope(SigningScheme header, byte[] payload) {
        this.header = header;
        this.payload = payload;
    }
}

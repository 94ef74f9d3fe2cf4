/*
 * Implements only the decoding side of ByteArrayProcessor. decode runs PayloadDecryptor over the
 * input under a timeout runner, using this instance's DecryptCallback. It inflates the payload
 * when it is flagged compressed and returns the bytes. encode throws NotImplementedError on every
 * call.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class J6 implements ByteArrayProcessor {
    public final CipherKey a;
    public final DecryptCallback b;

    public J6(CipherKey base) {
        this.a = base;
        // One callback per instance, shared by every decode call on it.
        b = new DecryptCallback();
    }

    @Override
    public final byte[] decode(byte[] input) {
        DecryptCallback state = this.b;
        Outcome outcome = ResultUtilsKt.unwrapResult(TimeoutRunner2.runWithTimeout(new PayloadDecryptor(input, state)));
        if (outcome instanceof ValueWrapper) {
            DecryptedPayload payload = (DecryptedPayload) ((ValueWrapper) outcome).value;
            // Uncompressed bytes are wrapped as a success; compressed ones go through InflateBytes
            // under the timeout runner, whose outcome replaces the decrypt outcome.
            if (!payload.compressed) {
                byte[] bytes = payload.bytes;
                outcome = new ValueWrapper(bytes);
            } else {
                byte[] bytes = payload.bytes;
                outcome = TimeoutRunner2.runWithTimeout(new InflateBytes(bytes));
            }
        } else if (!(outcome instanceof ObjectWrapper2)) {
            throw new NoWhenBranchMatchedException();
        }
        Object result;
        if (outcome instanceof ValueWrapper) {
            result = ((ValueWrapper) outcome).value;
        } else {
            if (!(outcome instanceof ObjectWrapper2)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((ObjectWrapper2) outcome).value;
            // Failures yield an empty array.
            result = new byte[0];
        }
        return (byte[]) result;
    }

    @Override
    public final byte[] encode(byte[] input) {
        throw new NotImplementedError();
    }
}

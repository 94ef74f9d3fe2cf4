// Stand-in for the SDK's part of the missing string-hiding runtime (outside code that can't be
// had): a plain holder of the fields that its callers read and write.
package com.calveria.android.runtime;

public final class DecoderState {
    public int volumeEnd;
    public char volumeChannel;
}

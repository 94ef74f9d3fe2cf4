/*
 * Holds a signing block's buffer, offset and size together with an end offset and a central
 * directory buffer. Every field is final and set once in the constructor, but the buffers
 * themselves stay mutable.
 */
package com.calveria.android.apk;

import java.nio.ByteBuffer;

public final class SigningBlockSections {
    public final ByteBuffer blockBuffer;
    public final long blockOffset;
    public final long blockSize;
    public final long endOffset;
    public final ByteBuffer centralDirectory;

    public SigningBlockSections(
            ByteBuffer blockBuffer,
            long blockOffset,
            long blockSize,
            long endOffset,
            ByteBuffer centralDirectory) {
        this.blockBuffer = blockBuffer;
        this.blockOffset = blockOffset;
        this.blockSize = blockSize;
        this.endOffset = endOffset;
        this.centralDirectory = centralDirectory;
    }
}

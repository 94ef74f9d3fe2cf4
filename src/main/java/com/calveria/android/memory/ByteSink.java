/*
 * Receiver of bytes, given as an array range or a whole ByteBuffer.
 */
package com.calveria.android.memory;

import java.nio.ByteBuffer;

public interface ByteSink {
   void write(byte[] bytes, int offset, int length);

   void writeBuffer(ByteBuffer buffer);
}

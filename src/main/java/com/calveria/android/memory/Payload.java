/*
 * Byte store addressed by long offsets, with buffered reads and writes, streaming into a ByteSink,
 * and slicing.
 */
package com.calveria.android.memory;

import java.nio.ByteBuffer;

public interface Payload {
   ByteBuffer getBuffer(long offset, int length);

   void putBuffer(long offset, int capacity, ByteBuffer buffer);

   void forEachBytes(long offset, long length, ByteSink sink);

   Payload slice(long offset, long length);

   long getSize();
}

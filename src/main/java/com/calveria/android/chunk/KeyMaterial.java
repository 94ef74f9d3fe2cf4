/*
 * Carries an immutable record of an offset, length, index, position and byte buffer, read through
 * getters, plus a static sampler that rereads the process start time only periodically.
 */
package com.calveria.android.chunk;

import android.os.Process;

import java.nio.ByteBuffer;

public class KeyMaterial {
   private final long offset;
   private final long length;
   private final int index;
   private final long position;
   private final ByteBuffer data;
   public static int cachedStartTime = 0;
   public static int sampleCounter = 0;


   public KeyMaterial(long offset, long length, int index, long position, ByteBuffer data) {
      this.offset = offset;
      this.length = length;
      this.index = index;
      this.position = position;
      this.data = data;
   }

   public final long getOffset() {
      return offset;
   }

   public final long getLength() {
      return length;
   }

   public final int getIndex() {
      return index;
   }

   public final long getPosition() {
      return position;
   }

   public final ByteBuffer getData() {
      return data;
   }

   /**
    * The counter is tested before it is bumped, so call 0 refreshes, calls 1 to 8765008 return the
    * cached value, and call 8765009 refreshes again; the long is truncated to int.
    */
   public static int nextStartTime() {
      int counter = sampleCounter;
      int remainder = counter % 8765009;
      sampleCounter = counter + 1;
      if (remainder != 0) {
         return cachedStartTime;
      }
      cachedStartTime = (int) Process.getStartElapsedRealtime();
      return cachedStartTime;
   }
}

/*
 * Adapts ConcatenatedBuffer.blockSize to ToLongFunction for summing block sizes, and caches the
 * runtime's maximum memory.
 */
package com.calveria.android.buffer;

import java.util.function.ToLongFunction;

import com.calveria.android.memory.Payload;

public final /* synthetic */ class ConcatenatedBuffer$$ExternalSyntheticLambda0 implements
    ToLongFunction {
  @Override
  public final long applyAsLong(Object obj) {
    return ConcatenatedBuffer.blockSize((Payload) obj);
  }

  public static int nextIndexCounter;

  public static int cachedMemory;

  public static int nextIndex() {
    int counter = nextIndexCounter;
    // Reads maxMemory anew on the first call and on every 6963804th call after it; all other calls
    // reuse the cached value.
    int i = counter % 6963804;
    nextIndexCounter = counter + 1;
    if (i != 0) {
      return cachedMemory;
    }
    cachedMemory = (int) Runtime.getRuntime().maxMemory();
    return cachedMemory;
  }
}

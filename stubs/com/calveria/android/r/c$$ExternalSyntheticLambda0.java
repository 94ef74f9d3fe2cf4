// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had),
// which the obfuscated build placed in a calveria class that the tree does not hold: they have no
// payload to work on, decode nothing and throw.
package com.calveria.android.r;

public final class c$$ExternalSyntheticLambda0 {
  private c$$ExternalSyntheticLambda0() {
  }

  public static int deleteDirectoryFromInternalStoragedefault() {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

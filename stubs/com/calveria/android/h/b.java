// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had),
// which the obfuscated build placed in calveria classes that the tree does not hold: they have no
// payload to work on, decode nothing and throw.
package com.calveria.android.h;

public final class b {
  private b() {
  }

  public static final class e {
    private e() {
    }

    public static final class a_2 {
      private a_2() {
      }

      public static int bitmapToByteArray() {
        throw new IllegalStateException("hidden strings cannot be decoded: no payload");
      }
    }
  }
}

// Stand-in for the missing string-hiding runtime's decoding step that sits in the fingerprint SDK's
// internal package (outside code that can't be had): it has no payload to work on, decodes nothing
// and throws.
package com.zalmeza.android.fpjs_pro_internal;

public final class i1 {
  private i1() {
  }

  public static int deleteImagesFromInternalStoragedefault() {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

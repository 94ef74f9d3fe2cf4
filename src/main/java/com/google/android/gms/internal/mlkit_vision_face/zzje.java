/*
 * Returns an int copy of the JVM's total memory that is cached in a static field. It rereads
 * Runtime only on calls where a static call count is a multiple of 8040211.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzje {

  /**
   * Cached reading; stays 0 until the first call stores one.
   */
  public static int byteArrayToBitmap;
  /**
   * Number of calls made so far, read before each increment.
   */
  public static int deleteDirectoryFromInternalStoragedefault;

  // Refreshes the cached total memory value once every 8040211 calls.
  public static int deleteImagesFromInternalStoragedefault() {
    // The count is read before it is bumped, so call 1 (count 0) refreshes, calls 2 through
    // 8040211 return the cache, and call 8040212 (count 8040211) refreshes again.
    int remainder = deleteDirectoryFromInternalStoragedefault % 8040211;
    deleteDirectoryFromInternalStoragedefault++;
    if (remainder != 0) {
      return byteArrayToBitmap;
    }
    // The cast keeps only the low 32 bits of the long byte count that totalMemory returns.
    byteArrayToBitmap = (int) Runtime.getRuntime().totalMemory();
    return byteArrayToBitmap;
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoder;

public final class setShuffleMode {
  public int index;
  public int left;
  public int position;
  public int right;

  public static void deleteDirectoryFromInternalStoragedefault(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int deleteImagesFromInternalStoragedefault(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

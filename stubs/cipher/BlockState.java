// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package cipher;

public final class BlockState {
  public int left;
  public int position;
  public char repeatCount;
  public int repeatMode;
  public int right;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int startTime;

  public static void expandKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void mixKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int round(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoder;

public final class BlockCipherState {
  public int index;
  public int left;
  public int position;
  public int right;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteSchedule(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseSubkeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

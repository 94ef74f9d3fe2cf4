// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package guard;

public final class BlockDecodeState {
  public int end;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int start;

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

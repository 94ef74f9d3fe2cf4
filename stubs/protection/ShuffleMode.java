// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package protection;

public final class ShuffleMode {
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int scramble(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package runtime;

public final class ShuffleState {
  public char current;
  public int left;
  public int position;
  public int right;
  public int shuffleDepth;
  public int shuffleEnabled;
  public int shuffleEnd;
  public int shuffleIndex;
  public int volumeEnd;

  public static void expandKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void expandKeySchedule(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void expandKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mixBits(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mixWord(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundValue(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void scheduleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int scramble(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int shuffleStep(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

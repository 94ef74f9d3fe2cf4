// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package cipher;

public final class CipherState {
  public char currentChar;
  public char first;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int left;
  public char output;
  public int position;
  public int right;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int seed;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int stopA;
  public int volumeEnd;

  public static void expandKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mixWord(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int round(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void scheduleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int scramble(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void scrambleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void shuffleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void swapKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

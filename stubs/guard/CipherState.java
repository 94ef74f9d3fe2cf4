// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package guard;

public final class CipherState {
  public int end;
  public char first;
  public char firstChar;
  public int firstCol;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int key;
  public int left;
  public int offset;
  public char output;
  public char outputChar;
  public int position;
  public int repeatCount;
  public int repeatMode;
  public int right;
  public char second;
  public char secondChar;
  public int secondCol;
  public int secondColumn;
  public char secondRow;
  public int seed;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int start;
  public int startTime;
  public int value;
  public int volumeEnd;

  public static void flipKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepareChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reorderKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseKey(int[] keys) {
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

  public static int scramble(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void shuffleKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void swapKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void swapKeyOrder(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void swapKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

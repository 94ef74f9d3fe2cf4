// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package runtime;

public final class CipherState {
  public int counter;
  public char current;
  public char currentChar;
  public char first;
  public char firstChar;
  public int firstCol;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int key;
  public char keyChar;
  public char lastChar;
  public int left;
  public char nextChar;
  public char nextKey;
  public int offset;
  public char output;
  public char outputChar;
  public int position;
  public int queueEnd;
  public int repeatCount;
  public int repeatMode;
  public int right;
  public char second;
  public char secondChar;
  public int secondCol;
  public int secondColumn;
  public int secondRow;
  public int shuffleDepth;
  public int shuffleEnabled;
  public int shuffleEnd;
  public int shuffleIndex;
  public int startTime;
  public int stopA;
  public char stopC;
  public char stopE;
  public int stopF;
  public int stopH;
  public char value;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] decode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] decrypt(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void expandKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void expandKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mixValue(int value) {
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

  public static void prepareKey(int[] keys) {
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

  public static int roundValue(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int scramble(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void shuffleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void swapKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void toggleKeyOrder(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void toggleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unscramble(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

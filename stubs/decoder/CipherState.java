// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoder;

public final class CipherState {
  public int blockIndex;
  public char carry;
  public char current;
  public int end;
  public char first;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int getArgInfo;
  public char getLength;
  public int getValue;
  public int index;
  public int key;
  public int keyIndex;
  public int left;
  public char nextChar;
  public int offset;
  public int position;
  public int relativeIndex;
  public char repeatCount;
  public int repeatMode;
  public int right;
  public char run_getWidth;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int setValue;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int start;
  public int startTime;
  public char stopC;
  public char stopE;
  public int stopF;
  public int stopH;
  public char value;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] expandKey(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepareBuffer(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void prepareKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reorderKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundValue(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void shuffleKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKey(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unscramble(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoding;

public final class CipherState {
  public int counter;
  public char first;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int left;
  public int position;
  public int right;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public char value;

  public static int mixWord(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void prepareKeys(int[] keys) {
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

  public static void toggleSchedule(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void transformKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package internal;

public final class CipherState {
  public char current;
  public int cursorPos;
  public int endPos;
  public char first;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int left;
  public int outputIndex;
  public char repeatCount;
  public int repeatMode;
  public int right;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int shift;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public int startTime;
  public int stopA;
  public char stopC;
  public char stopE;
  public int stopF;
  public int stopH;
  public char value;
  public int volumeEnd;

  public static void mixKey(int[] keys) {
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

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundValue(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int substitute(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

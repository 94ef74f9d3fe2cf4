// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package runtime;

public final class DecodeState {
  public int count;
  public char current;
  public char currentChar;
  public int cursorPos;
  public int end;
  public int endPos;
  public char first;
  public char firstChar;
  public int firstCol;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int key;
  public int offset;
  public int position;
  public char previous;
  public char previousChar;
  public int queueEnd;
  public char repeatCount;
  public int repeatMode;
  public int rotation;
  public char second;
  public char secondChar;
  public int secondCol;
  public int secondColumn;
  public int secondRow;
  public int shift;
  public int shuffleEnabled;
  public int start;
  public int startTime;
  public int value;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] decode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] decryptChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] init(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepareBuffer(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

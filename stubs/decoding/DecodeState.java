// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoding;

public final class DecodeState {
  public int count;
  public int counter;
  public char current;
  public char currentChar;
  public int cursorPos;
  public int end;
  public int endPos;
  public char first;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int offset;
  public int pos;
  public int position;
  public char previous;
  public char previousChar;
  public char repeatCount;
  public int repeatMode;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int sourceIndex;
  public int start;
  public int startTime;
  public int step;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] initialChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoder;

public final class DecoderState {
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
  public int key;
  public int mIndex;
  public int mOffset;
  public int offset;
  public int package_name;
  public int position;
  public char previousChar;
  public int rotation;
  public char second;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int space;
  public int start;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] decode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepareChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

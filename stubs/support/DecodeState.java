// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package support;

public final class DecodeState {
  public int count;
  public char current;
  public char currentChar;
  public int cursor;
  public int end;
  public char first;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int lagPosition;
  public char nextChar;
  public int pointer;
  public int position;
  public char prev;
  public char previous;
  public char previousChar;
  public char repeatCount;
  public int repeatMode;
  public int rotation;
  public char second;
  public int secondColumn;
  public char secondRow;
  public int shift;
  public int start;
  public int startTime;
  public int step;
  public char value;
  public int volumeEnd;

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepareChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

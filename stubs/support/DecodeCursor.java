// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package support;

public final class DecodeCursor {
  public int configInfo;
  public char current;
  public char currentChar;
  public int cursorPos;
  public int endPos;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int position;
  public char previous;
  public int repeatCount;
  public int repeatMode;
  public int rotation;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int shuffleEnabled;
  public int startTime;
  public int step;
  public int value;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package guard;

public final class DecodeState {
  public int count;
  public char current;
  public char currentChar;
  public int cursorPos;
  public int endPos;
  public char first;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int key;
  public int level;
  public int mode;
  public int position;
  public char previous;
  public char previousChar;
  public int queueEnd;
  public char repeatCount;
  public int repeatMode;
  public char second;
  public int secondColumn;
  public char secondRow;
  public int shift;
  public int startTime;
  public int value;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package decoder;

public final class DecodeCursor {
  public char current;
  public int cursorPos;
  public int endPos;
  public int index;
  public int position;
  public char previous;
  public int seed;
  public int shift;
  public int value;
}

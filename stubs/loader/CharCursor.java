// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package loader;

public final class CharCursor {
  public char current;
  public int index;
  public int queueEnd;
  public char repeatCount;
  public int repeatMode;
  public int shift;
  public int startTime;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package guard;

public final class CharCursor {
  public int index;
  public int queueEnd;
  public int shuffleEnabled;
  public int value;
  public char volumeChannel;
  public int volumeEnd;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package support;

public final class DecoderState {
  public int charIndex;
  public char current;
  public char currentChar;
  public int cursorPos;
  public int endPos;
  public int index;
  public int position;
  public char previous;
  public char previousChar;
  public char volumeChannel;
  public int volumeEnd;
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package internal;

public final class DecoderState {
  public int end;
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int key;
  public int position;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int shuffleEnabled;
  public int start;

  public static char[] decode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

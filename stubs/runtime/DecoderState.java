// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package runtime;

public final class DecoderState {
  public char current;
  public int end;
  public int index;
  public char last;
  public int offset;
  public int position;
  public char previous;
  public int shift;
  public int start;
  public char value;

  public static char[] decodeChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] getXORCode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

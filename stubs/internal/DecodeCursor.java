// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package internal;

public final class DecodeCursor {
  public int count;
  public char current;
  public int end;
  public int index;
  public int level;
  public int mode;
  public int offset;
  public int position;
  public char previous;
  public int start;
  public int value;

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

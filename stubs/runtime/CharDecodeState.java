// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package runtime;

public final class CharDecodeState {
  public int count;
  public char current;
  public int index;
  public int key;
  public int keyIndex;
  public int offset;
  public int position;
  public char previous;
  public char repeatCount;
  public int repeatMode;
  public int rotation;
  public int shift;
  public int startTime;
  public int step;

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

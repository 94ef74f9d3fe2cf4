// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package decoder;

public final class CharCipherState {
  public char current;
  public int cursorPos;
  public int endPos;
  public int index;
  public int key;
  public int offset;
  public int position;
  public int repeatCount;
  public int repeatMode;
  public int rotation;
  public int seed;
  public int startTime;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

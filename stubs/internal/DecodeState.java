// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package internal;

public final class DecodeState {
  public char current;
  public int index;
  public int key;
  public char mixedKey;
  public int offset;
  public int position;
  public char repeatCount;
  public int repeatMode;
  public int rotation;
  public int seed;
  public int shift;
  public int shuffleEnabled;
  public int startTime;

  public static char[] prepareChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

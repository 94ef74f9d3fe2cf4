// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package core;

public final class CipherState {
  public char firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int left;
  public int offset;
  public int position;
  public int right;
  public char secondChar;
  public int secondColumn;
  public int secondRow;
  public int shuffleDepth;
  public int shuffleEnd;
  public int shuffleIndex;
  public char value;
  public char volumeChannel;
  public int volumeEnd;

  public static char[] expand(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package o;

public final class DecodeState {
  public char current;
  public int end;
  public char first;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int length;
  public int offset;
  public int payloadIndex;
  public int position;
  public char previous;
  public int queueEnd;
  public int repeatCount;
  public int repeatMode;
  public char second;
  public int secondColumn;
  public char secondRow;
  public int seed;
  public int start;
  public int startTime;

  public static char[] decode(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] prepare(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

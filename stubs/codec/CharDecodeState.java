// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package codec;

public final class CharDecodeState {
  public int end;
  public int start;

  public static char[] unpack(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

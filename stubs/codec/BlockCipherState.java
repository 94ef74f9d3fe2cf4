// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are plain state that its callers read and write.
package codec;

public final class BlockCipherState {
  public int index;
  public int left;
  public int right;

  public static void mixKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int round(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

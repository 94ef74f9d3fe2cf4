// Stand-in for the missing runtime's key schedule for its hidden resources (outside code that
// can't be had): a plain holder of the fields that its callers read and write. Building the
// round keys from a key is decoding work, so that constructor throws.
package o;

public final class CipherState {
  public int[] firstKeyTable;
  public int queueEnd;
  public int[][] secondKeyTable;

  public CipherState() {
  }

  public CipherState(int[] keys, int value, boolean flag1, boolean flag2) {
    throw new IllegalStateException("hidden data cannot be decoded: no payload");
  }
}

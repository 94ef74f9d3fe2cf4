// Stand-in for the missing runtime's cipher tables for its hidden resources (outside code that
// can't be had): the first commit carries no tables, so they stay unset, and the key expansion
// throws; nothing is decoded.
package o;

public final class CipherTables {
  public static byte[] invSbox;
  public static int[] te0;
  public static int[] te1;
  public static int[] te2;
  public static int[] te3;

  public static int[] expandKey(byte[] arg, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

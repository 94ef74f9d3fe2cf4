// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package cipher;

public final class PairCipherState {
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public char second;
  public int secondColumn;
  public int secondRow;
}

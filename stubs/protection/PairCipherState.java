// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package protection;

public final class PairCipherState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int position;
  public int secondChar;
  public int secondColumn;
  public int secondRow;
}

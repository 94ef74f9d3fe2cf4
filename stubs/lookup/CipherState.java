// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package lookup;

public final class CipherState {
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int key;
  public char output;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int seed;
}

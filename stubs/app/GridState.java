// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package app;

public final class GridState {
  public int col1;
  public int col2;
  public char first;
  public int index;
  public char row1;
  public char row2;
  public char second;
}

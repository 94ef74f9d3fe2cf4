// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its caller (internal/DelayedTaskTracker.java) reads and writes.
package internal;

public final class stopState {
  public int position;
  public char first;
  public char second;
  public int firstRow;
  public int secondRow;
  public int firstColumn;
  public int secondColumn;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package internal;

public final class DecodeCounter {
  public int index;
  public int length;
  public int shuffleEnabled;
  public int value;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package runtime;

public final class KeyStreamState {
  public int index;
  public char value;
  public char volumeChannel;
  public int volumeEnd;
}

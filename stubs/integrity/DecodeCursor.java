// Stand-in for the missing string-hiding runtime's cursor state (outside code that can't be had):
// a plain holder of the field that its callers read and write.
package integrity;

public final class DecodeCursor {
  public int index;
}

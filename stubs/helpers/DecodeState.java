// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package helpers;

public final class DecodeState {
  public int count;
  public char current;
  public char currentChar;
  public int index;
  public int position;
  public char previousChar;
  public char repeatCount;
  public int shift;
  public int startTime;
}

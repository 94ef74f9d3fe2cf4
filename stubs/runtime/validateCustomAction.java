// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package runtime;

public final class validateCustomAction {
  public int charIndex;
  public int count;
  public int counter;
  public char current;
  public char currentChar;
  public int index;
  public int position;
  public char previous;
  public char previousChar;
  public int sourceIndex;
}

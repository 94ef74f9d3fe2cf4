// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package o;

public final class validateCustomAction {
  public int a;
  public char b;
  public int count;
  public int counter;
  public char current;
  public char currentChar;
  public int d;
  public int dataIndex;
  public char e;
  public int index;
  public char lastChar;
  public int pos;
  public int position;
  public char previous;
  public char previousChar;
}

// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package cipher;

public final class PairState {
  public char firstChar;
  public int firstColumn;
  public char firstRow;
  public int index;
  public int queueEnd;
  public char secondChar;
  public int secondColumn;
  public char secondRow;
  public int setParamA;
  public char setParamB;
  public char setParamC;
  public char setParamD;
  public char setParamE;
  public int setParamF;
  public int setParamH;
}

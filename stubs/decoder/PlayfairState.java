// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package decoder;

public final class PlayfairState {
  public int stopA;
  public char stopB;
  public char stopC;
  public char stopD;
  public char stopE;
  public int stopF;
  public int stopH;
}

/*
 * Mutable holder for public int and char fields; no behaviour.
 */
package o;

public class StopState
{
  public int stopH;
  public int stopA;
  public int stopE;
  public char stopD;
  public char stopB;
  public int stopF;
  public int stopC;
}

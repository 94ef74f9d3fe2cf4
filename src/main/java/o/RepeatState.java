/*
 * Mutable holder for three public ints; it has no behaviour.
 */
package o;

public class RepeatState
{
  public int startTime;
  public int repeatCount;
  public int repeatMode;
}

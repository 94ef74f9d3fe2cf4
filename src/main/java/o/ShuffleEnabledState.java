/*
 * Mutable holder for one public int, shuffleEnabled; no behaviour.
 */
package o;

public class ShuffleEnabledState
{
  public int shuffleEnabled;
}

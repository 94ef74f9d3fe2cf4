/*
 * Mutable holder for a public int and a char; no behaviour.
 */
package o;

public class VolumeState
{
  public int volumeEnd;
  public char volumeChannel;
}

/*
 * Mutable holder for one public int, queueEnd; no behaviour.
 */
package o;

public class QueueRange
{
  public int queueEnd;
}

// Stand-in for the missing string-hiding runtime's header of an encrypted resource stream
// (outside code that can't be had): a plain holder of the fields that DecryptingInputStream reads.
package o;

public final class StreamHeader {
  public int length;
  public byte[] data;
}

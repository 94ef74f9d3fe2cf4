// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are the first commit's o/Span, which its caller (mlkit_common/zzdh.java) reads and writes.
package o;

public final class CaptionState extends Span {
  public static char[] decodeChars(long seed, char[] chars, int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

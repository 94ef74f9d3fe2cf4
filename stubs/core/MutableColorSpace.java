// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the field that its caller (core/DescriptorDecoder.kt) reads and writes.
package core;

public final class MutableColorSpace {
  public int value;
}

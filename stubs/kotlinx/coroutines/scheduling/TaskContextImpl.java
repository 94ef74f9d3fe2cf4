// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
package kotlinx.coroutines.scheduling;

public final class TaskContextImpl {
  private TaskContextImpl() {
  }

  public static int bitmapToByteArray() {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

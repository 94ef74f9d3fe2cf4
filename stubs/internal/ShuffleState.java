// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
// Its fields are the first commit's o/ShuffleState, which its caller (internal/DelayedTaskTracker.java) reads and writes.
package internal;

public final class ShuffleState extends o.ShuffleState {
  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static int roundFunction(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

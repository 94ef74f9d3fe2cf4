// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// the first commit's plain holder o/ValueHolder, under the name that its caller (core/NetworkConnectedController.kt) uses.
package core;

public final class MutableColorSpace extends o.ValueHolder {
}

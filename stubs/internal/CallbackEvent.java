// Stand-in: the event that internal.ConfirmCallback dispatches, named internal.CallbackEvent in the first commit (outside code
// that isn't in the tree or served under this name); the first commit calls none of its members.
package internal;

public final class CallbackEvent {
}

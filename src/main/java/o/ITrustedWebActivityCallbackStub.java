/*
 * Empty marker interface; implementers take on no methods.
 */
package o;

public interface ITrustedWebActivityCallbackStub {
}

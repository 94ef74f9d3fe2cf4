/*
 * Declares an empty public interface, so implementing it requires no methods.
 */
package o;

public interface norm2 {
}

/*
 * Declares a generic callback that accepts one value of type T and returns nothing.
 */
package o;

public interface onRelationshipValidationResult<T> {
    void byteArrayToBitmap(T t);
}

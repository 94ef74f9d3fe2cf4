/*
 * Empty abstract class with no fields or methods.
 */
package internal;

public abstract class AbstractBase {
}

/*
 * Mutable box holding one int in its public value field.
 */
package o;

public class ValueHolder {
   public int value;
}

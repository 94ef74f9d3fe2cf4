/*
 * Empty marker interface that declares no methods.
 */
package o;

public abstract interface Tagged
{
}

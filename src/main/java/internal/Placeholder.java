/*
 * Declares an empty final class with no members.
 */
package internal;

public final class Placeholder {
}

/*
 * Exposes one shared static object that callers can synchronize on.
 */
package core;

public final class LockHolder {
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }
}

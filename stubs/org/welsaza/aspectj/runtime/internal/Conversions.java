// Stand-in for the AspectJ runtime's Conversions (boxing of join-point arguments), renamed into
// org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.runtime.internal;

public final class Conversions {
    private Conversions() {
    }

    public static Object intObject(int value) {
        return Integer.valueOf(value);
    }

    public static Object longObject(long value) {
        return Long.valueOf(value);
    }

    public static Object doubleObject(double value) {
        return Double.valueOf(value);
    }
}

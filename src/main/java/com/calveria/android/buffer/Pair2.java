package com.calveria.android.buffer;

/**
 * An immutable pair of values.
 */
public final class Pair2<A, B> {
    private final A first;
    private final B second;

    private Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}

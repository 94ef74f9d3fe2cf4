package kotlin.collections

/**
 * A specialized implementation of [Iterator] for the `Boolean` elements.
 */
public abstract class BooleanIterator : Iterator<Boolean> {
    public override final fun next() = nextBoolean()

    /** Returns the next element in the iteration. */
    public abstract fun nextBoolean(): Boolean
}

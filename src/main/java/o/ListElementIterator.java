/*
 * Iterates a BaseImmutableList by index, sized from the list and starting at the given offset,
 * reading each element through the list's get.
 */
package o;

final class ListElementIterator extends IndexedIterator {
    private final BaseImmutableList delegate;

    ListElementIterator(BaseImmutableList delegate, int offset) {
        super(delegate.size(), offset);
        this.delegate = delegate;
    }

    @Override
    protected final Object elementAt(int index) {
        return this.delegate.get(index);
    }
}

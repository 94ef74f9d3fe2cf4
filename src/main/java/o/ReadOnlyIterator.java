package o;

import java.util.Iterator;

/**
 * An iterator whose elements cannot be removed, as BaseImmutableCollection hands it out.
 */
public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

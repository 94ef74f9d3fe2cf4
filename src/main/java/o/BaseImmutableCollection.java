/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * iteration goes through the subclass's unmodifiableIterator. toArray copies straight from
 * backingArray over [startIndex(), endIndex()) when that array is available and too large a result
 * is needed, and otherwise sizes the array and fills it through copyInto. Subclasses override
 * these hooks.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

import javax.annotation.CheckForNull;

public abstract class BaseImmutableCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    BaseImmutableCollection() {}

    abstract boolean isPartial();

    public abstract ReadOnlyIterator unmodifiableIterator();

    @CheckForNull
    Object[] backingArray() {
        throw null;
    }

    int copyInto(Object[] dst, int offset) {
        throw null;
    }

    public BaseImmutableList asList() {
        throw null;
    }

    int startIndex() {
        throw null;
    }

    int endIndex() {
        throw null;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 is 0x510, which is ORDERED, NONNULL and IMMUTABLE; Spliterators.spliterator on a
        // Collection also adds SIZED and SUBSIZED.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        int size = size();
        int otherSize = other.length;
        // A short argument array is replaced with a new one of the same component type, while a
        // larger one is filled in place.
        if (otherSize < size) {
            Object[] internal = backingArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, startIndex(), endIndex(), other.getClass());
            }
            // Allocate a new array with the same component type as the argument
            if (otherSize != 0) {
                // Truncating to zero first means the resized array starts empty instead of
                // carrying over the caller's elements.
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (otherSize > size) {
            // Following the Collection.toArray contract, the slot right after the last element is
            // set to null so callers can find the end.
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }
}

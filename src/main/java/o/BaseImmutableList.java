package o;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * A list that cannot be changed, read by index through get and size (ArrayImmutableList holds the elements).
 */
public abstract class BaseImmutableList extends BaseImmutableCollection implements List, RandomAccess {
    BaseImmutableList() {
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return new ReadOnlyIterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }
        };
    }

    @Override
    public BaseImmutableList asList() {
        return this;
    }

    @Override
    public int indexOf(Object object) {
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return java.util.Collections.unmodifiableList(new java.util.AbstractList() {
            @Override
            public Object get(int i) {
                return BaseImmutableList.this.get(i);
            }

            @Override
            public int size() {
                return BaseImmutableList.this.size();
            }
        }).listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(this).subList(fromIndex, toIndex));
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}

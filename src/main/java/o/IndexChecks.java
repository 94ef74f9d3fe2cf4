package o;

/**
 * Checks that an index lies inside a list, as ArrayImmutableList reads its elements.
 */
final class IndexChecks {
    private IndexChecks() {
    }

    static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}

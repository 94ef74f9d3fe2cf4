// Stand-in for the repackaged Dagger runtime's DaggerCollections (not in the served
// transport-runtime): the map sizing helper that AbstractMapFactory.Builder calls.
package com.google.android.datatransport.runtime.dagger.internal;

import java.util.LinkedHashMap;

final class DaggerCollections {
    private DaggerCollections() {}

    /** A map that holds {@code expectedSize} entries without growing. */
    static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
        return new LinkedHashMap<>(capacity);
    }
}

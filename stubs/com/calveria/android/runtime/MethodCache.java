// Stand-in for the SDK's part of the missing string-hiding runtime (outside code that can't be
// had). get answers from the cache that load fills; load cannot find a hidden member, since the
// first commit carries no payload, and says so by throwing.
package com.calveria.android.runtime;

import java.util.HashMap;
import java.util.Map;

public final class MethodCache {
    private static final Map<Integer, Object> cache = new HashMap<>();

    private MethodCache() {
    }

    public static synchronized Object get(int id) {
        return cache.get(id);
    }

    public static Object load(char key, int id, int length, int hash, boolean flag, String name, Class<?>[] types) {
        throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
    }
}

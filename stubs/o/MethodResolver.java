// Stand-in for the missing string-hiding runtime's member cache (outside code that can't be had).
// lookup answers from the cache that resolve fills; resolve cannot find a hidden member, since the
// first commit carries no payload, and says so by throwing.
package o;

import java.util.HashMap;
import java.util.Map;

public final class MethodResolver {
  private static final Map<Integer, Object> cache = new HashMap<>();

  private MethodResolver() {
  }

  public static synchronized Object cachedMethod(int id) {
    return cache.get(id);
  }

  public static Object resolveMethod(char key, int id, int length, int hash, boolean flag,
      String name, Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }
}

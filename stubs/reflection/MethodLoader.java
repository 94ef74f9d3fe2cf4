// Stand-in for the missing string-hiding runtime's member cache (outside code that can't be had).
// lookup answers from the cache that resolve fills; resolve cannot find a hidden member, since the
// first commit carries no payload, and says so by throwing.
package reflection;

import java.util.HashMap;
import java.util.Map;

public final class MethodLoader {
  private static final Map<Integer, Object> cache = new HashMap<>();

  private MethodLoader() {
  }

  public static synchronized Object cachedMethod(int id) {
    return cache.get(id);
  }

  public static synchronized Object getCached(int id) {
    return cache.get(id);
  }

  public static Object load(char key, int id, int length, int hash, boolean flag, String name,
      Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }

  public static Object loadMethod(char key, int id, int length, int hash, boolean flag, String name,
      Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }
}

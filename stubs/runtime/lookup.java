// Stand-in for the missing string-hiding runtime's member cache (outside code that can't be had).
// lookup answers from the cache that resolve fills; resolve cannot find a hidden member, since the
// first commit carries no payload, and says so by throwing.
// Its decoding steps have no payload to work on and throw as well; they decode nothing.
// Its fields are plain state that its callers read and write.
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class lookup {
  private static final Map<Integer, Object> cache = new HashMap<>();

  public int index;
  public int left;
  public int right;

  public static synchronized Object cached(int id) {
    return cache.get(id);
  }

  public static synchronized Object cachedMethod(int id) {
    return cache.get(id);
  }

  public static synchronized Object findCached(int id) {
    return cache.get(id);
  }

  public static synchronized Object findMethod(int id) {
    return cache.get(id);
  }

  public static synchronized Object getCached(int id) {
    return cache.get(id);
  }

  public static synchronized Object getCachedMethod(int id) {
    return cache.get(id);
  }

  public static synchronized Object getMethod(int id) {
    return cache.get(id);
  }

  public static synchronized Object lookupCached(int id) {
    return cache.get(id);
  }

  public static Object findMethod(char key, int id, int length, int hash, boolean flag, String name,
      Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }

  public static Object loadMethod(char key, int id, int length, int hash, boolean flag, String name,
      Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }

  public static Object resolve(char key, int id, int length, int hash, boolean flag, String name,
      Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }

  public static Object resolveMethod(char key, int id, int length, int hash, boolean flag,
      String name, Class<?>[] types) {
    throw new IllegalStateException("hidden member " + id + " cannot be resolved: no payload");
  }

  public static int mix(int value) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}

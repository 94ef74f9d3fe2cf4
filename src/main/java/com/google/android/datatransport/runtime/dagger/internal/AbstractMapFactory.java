/*
 * Holds an ordered, read-only map from keys to value providers, plus a builder that fills it. A
 * builder collects entries through put, which rejects null keys and providers, or through putAll.
 * putAll unwraps DelegateFactory instances until it reaches another AbstractMapFactory, then
 * copies that factory's contributing map. The builder's LinkedHashMap keeps insertion order, which
 * becomes the factory's order once the map is passed to the constructor. A private decode routine
 * turns an encoded char array into the text used as the null-provider message, finding its
 * per-character helpers reflectively through MethodCache.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * A common implementation for map factories that holds the contributing providers keyed by map
 * key.
 */
abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {
  /**
   * Unmodifiable view over the map given to the constructor; Builder.putAll reads it directly to
   * merge one factory's contributions into another builder.
   */
  private final Map<K, Provider<V>> contributingMap;

  /**
   * @param contributingMap This map is already in the order that the items should appear.
   */
  AbstractMapFactory(Map<K, Provider<V>> contributingMap) {
    // Wrapping blocks changes made through this factory, but the result is a view, so later
    // changes to the passed map still show through.
    this.contributingMap = Collections.unmodifiableMap(contributingMap);
  }

  /**
   * Package-private accessor, so code in this package can read the entries in the same order they
   * were added.
   */
  final Map<K, Provider<V>> contributingMap() {
    return contributingMap;
  }

  public abstract static class Builder<K, V, V2> {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int callSeed = 1;
    private static long keyLong = 2390119841064665964L;
    private static int callCounter;
    /**
     * Insertion-ordered, so entries keep the order in which put and putAll added them; a repeated
     * key replaces the provider but keeps its first position.
     */
    final LinkedHashMap<K, Provider<V>> map;

    Builder(int size) {
      // Sized from the expected entry count given by the concrete builder.
      this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    // Decodes an encoded character array into result[0] using reflectively resolved helpers.
    private static void decode(char[] encoded, int key, Object[] result) {
      // Decoding runs in two passes over one CipherState that carries the key and the current
      // index between helper calls. The first pass turns each encoded char into a long and masks
      // it; the second narrows each long back to a char.
      try {
        int unused = 2 % 2;
        CipherState state = new CipherState();
        state.key = key;
        // Output has one slot per input char, so the decoded text always has the same length as
        // the input.
        int length = encoded.length;
        long[] decoded = new long[length];
        state.index = 0;
        Throwable failure;
        while (true) {
          if (state.index >= encoded.length) {
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
              if (state.index >= encoded.length) {
                String text = new String(chars);
                int step = decodeSeed + 13;
                decodeCounter = step % 128;
                int parity = step % 2;
                result[0] = text;
                return;
              }
              int step = decodeCounter + 29;
              decodeSeed = step % 128;
              int parity = step % 2;
              // Narrowing to char keeps only the low 16 bits of the masked long.
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                // The advance helper is taken from the cache by id and resolved only on a miss;
                // this loop relies on invoking it to move state.index forward, since nothing else
                // here changes it.
                Object method = MethodCache.lookup(1140222391);
                if (method == null) {
                  method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                          >> 16) + 3569), 1229 - TextUtils.indexOf("", '0', 0, 0),
                          24 - Color.alpha(0), 1371516197, false, "",
                          new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            break;
          }
          // Position is read before the helpers run, so the result is stored at the index it was
          // computed for.
          int position = state.index;
          char current = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            Object method = MethodCache.lookup(-1473744609);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              method = MethodCache.resolve((char) (17871
                      - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                      (byte) KeyEvent.getModifierMetaStateMask() + 1109,
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20, -1168001651, false, "",
                      new Class[]{int.class, Object.class, Object.class});
            }
            // The helper receives the char code and the state and must return a Long; any failure
            // ends decoding with that error.
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          // The mask is keyLong XORed with a fixed constant, so one mask applies to every char of
          // every call.
          decoded[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
          try {
            Object[] args = {state, state};
            Object method = MethodCache.lookup(1140222391);
            if (method == null) {
              method = MethodCache.resolve((char) (Color.alpha(0) + 3569),
                      1229 - (byte) KeyEvent.getModifierMetaStateMask(),
                      24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1371516197, false, "",
                      new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
          break;
        }
        // Reflective calls wrap helper errors in InvocationTargetException, so the underlying
        // cause is thrown when present, otherwise the failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets a checked throwable leave a method that declares none, without wrapping it.
        throw rethrow(thrown);
      }
    }

    /** Associate {@code key} with {@code provider}. */
    Builder<K, V, V2> put(K key, Provider<V> provider) {
      int unused = 2 % 2;
      int step = callSeed + 77;
      callCounter = step % 128;
      LinkedHashMap target;
      Object checkedKey;
      Object message;
      if (step % 2 != 0) {
        target = this.map;
        // A null key fails at once with a message naming the key, before any decoding work.
        checkedKey = Preconditions.checkNotNull(key, "key");
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int decodeKey = 48300 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(encoded, decodeKey, result);
        message = result[0];
      } else {
        target = this.map;
        checkedKey = Preconditions.checkNotNull(key, "key");
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int decodeKey = 48300 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(encoded, decodeKey, result);
        message = result[0];
      }
      // The provider is null-checked against the decoded, interned message and stored under the
      // key, replacing any earlier provider for that key.
      target.put(checkedKey, Preconditions.checkNotNull(provider, ((String) message).intern()));
      int next = callSeed + 75;
      callCounter = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /** Copies all mappings from {@code mapProviderFactoryPartial} into this {@link Builder}. */
    Builder<K, V, V2> putAll(Provider<Map<K, V2>> mapProviderFactoryPartial) {
      int unused = 2 % 2;
      // DelegateFactory is unwrapped recursively, so a chain of delegates resolves to the factory
      // it finally points at.
      if (mapProviderFactoryPartial instanceof DelegateFactory) {
        int step = callSeed + 63;
        callCounter = step % 128;
        if (step % 2 != 0) {
          Builder<K, V, V2> builder = putAll(
              ((DelegateFactory<Map<K, V2>>) mapProviderFactoryPartial).getDelegate());
          int quotient = 26 / 0;
          return builder;
        }
        return putAll(((DelegateFactory<Map<K, V2>>) mapProviderFactoryPartial).getDelegate());
      }

      @SuppressWarnings("unchecked")
      AbstractMapFactory<K, V, V2> mapFactory = (AbstractMapFactory<K, V, V2>) mapProviderFactoryPartial;
      // Entries are copied in the source's order; a key already present keeps its position but
      // takes the source's provider.
      map.putAll(mapFactory.contributingMap);
      int step = callCounter + 41;
      callSeed = step % 128;
      int parity = step % 2;
      return this;
    }

    /**
     * The generic throws type is erased at runtime, so the cast does nothing and the original
     * throwable propagates unchanged; the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}

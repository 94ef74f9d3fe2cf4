/*
 * Wraps a provider so its value is computed once and then shared, using a volatile field that is
 * checked both before and inside a lock. provider and lazy are the entry points: each null-checks
 * the delegate and returns it unwrapped when it is already a DoubleCheck or a Lazy, respectively;
 * otherwise it creates a DoubleCheck. On the first get the delegate runs, reentrantCheck confirms
 * that no nested call already stored a different value, and the delegate reference is dropped. The
 * decode routine, using the key set in the class initializer, builds the message that
 * reentrantCheck throws.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.dagger.Lazy;

import java.lang.reflect.Method;

import javax.inject.Provider;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * A {@link Provider} that caches the value from another {@link Provider} using the double-check
 * idiom.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  private static int decodeCounter;
  private static int decodeSeed = 1;
  private static int checkCounter;
  private static int checkSeed;
  private static long keyLong;
  private static int initSeed;
  /**
   * Sentinel compared by identity to mean no value yet; it is a private fresh Object, so no
   * provider result can equal it, and null remains a valid cached value.
   */
  private static final Object UNINITIALIZED;
  private static int initCounter;
  private volatile Object instance = DoubleCheck.UNINITIALIZED;
  /**
   * Volatile, so clearing it after the first computation is visible to other threads; from then on
   * only instance is read.
   */
  private volatile Provider<T> provider;

  static {
    initCounter = 1;
    checkSeed = 1;
    // Sets the key behind decode's mask before any method of this class can run.
    initKeyLong();
    UNINITIALIZED = new Object();
    int step = initSeed + 17;
    initCounter = step % 128;
    int parity = step % 2;
  }

  private DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // The first read is unsynchronized, so once a value is published, callers never take the lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock because another thread may have stored the value between the
        // first check and acquiring the lock.
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The provider may itself call get on this object and store a value; reentrantCheck
          // compares that value with this one, so a second, different result throws instead of
          // replacing the first.
          instance = reentrantCheck(instance, result);

          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  // Decodes an encoded character array into result[0] using reflectively resolved helpers.
  private static void decode(char[] encoded, int key, Object[] result) {
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      state.key = key;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      Throwable failure;
      while (true) {
        // Same two-pass scheme as the map builder's decode: each helper result is masked with
        // keyLong, then every slot is narrowed to a char.
        if (state.index < encoded.length) {
          int step = decodeSeed + 15;
          decodeCounter = step % 128;
          int parity = step % 2;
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
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              method = MethodCache.resolve((char) (17872
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      (ViewConfiguration.getScrollBarSize() >> 8) + 1108,
                      68 - AndroidCharacter.getMirror('0'), -1168001651, false, "",
                      new Class[]{int.class, Object.class, Object.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          // Since initKeyLong fixes keyLong, the mask is identical for every char and every call.
          decoded[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
          try {
            Object[] args = {state, state};
            Object method = MethodCache.lookup(1140222391);
            if (method == null) {
              char gravityChar = (char) (3569 - Gravity.getAbsoluteGravity(0, 0));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = MethodCache.resolve(gravityChar,
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1229,
                      (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 1371516197, false, "",
                      new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          int next = decodeSeed + 3;
          decodeCounter = next % 128;
          if (next % 2 != 0) {
            int quotient = 3 / 4;
          }
          continue;
        }
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
          if (state.index >= encoded.length) {
            result[0] = new String(chars);
            return;
          }
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            Object[] args = {state, state};
            Object method = MethodCache.lookup(1140222391);
            if (method == null) {
              method = MethodCache.resolve((char) (3568
                      - TextUtils.lastIndexOf("", '0', 0, 0)), ImageFormat.getBitsPerPixel(0) + 1231,
                      ExpandableListView.getPackedPositionGroup(0L) + 24, 1371516197, false, "",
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
      // Helper errors arrive wrapped by reflection; the cause is preferred when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks that {@code currentValue} was not already set to a different value by a reentrant
   * call and returns {@code newValue}.
   */
  public static Object reentrantCheck(Object currentValue, Object newValue) {
    int unused = 2 % 2;
    // UNINITIALIZED or a MemoizedSentinel means no real value was stored yet, so any new value is
    // accepted; only a real stored value is compared.
    if (currentValue != UNINITIALIZED && !(currentValue instanceof MemoizedSentinel)) {
      int step = checkSeed + 19;
      checkCounter = step % 128;
      int parity = step % 2;
      // The comparison is by identity, so equal but distinct objects from a reentrant call still
      // count as a conflict.
      if (currentValue != newValue) {
        char[] encoded = {};
        int decodeKey = 16411 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decode(encoded, decodeKey, result);
        String prefix = ((String) result[0]).intern();
        // The message lists the stored value and the new value, joined by " & ", between two
        // pieces of decoded text.
        StringBuilder builder = new StringBuilder(prefix).append(currentValue).append(" & ").append(newValue);
        char[] encodedSuffix = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int suffixKey = 21600 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] suffixResult = new Object[1];
        decode(encodedSuffix, suffixKey, suffixResult);
        String message = builder.append(((String) suffixResult[0]).intern()).toString();
        throw new IllegalStateException(message);
      }
    }
    int step = checkSeed + 47;
    checkCounter = step % 128;
    if (step % 2 != 0) {
      int quotient = 14 / 0;
    }
    // The new value is returned unchanged, so callers such as get can assign the result directly.
    return newValue;
  }

  /**
   * Returns a {@link Provider} that caches the value from the given delegate provider.
   */
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    int unused = 2 % 2;
    int step = checkCounter + 89;
    checkSeed = step % 128;
    if (step % 2 == 0) {
      Preconditions.checkNotNull(delegate);
      boolean isDoubleCheck = delegate instanceof DoubleCheck;
      throw null;
    }
    Preconditions.checkNotNull(delegate);
    // An existing DoubleCheck is returned as is, so wrapping twice never adds a second cache
    // layer.
    if (!(delegate instanceof DoubleCheck)) {
      return new DoubleCheck<>(delegate);
    }
    int next = checkSeed + 75;
    checkCounter = next % 128;
    int parity = next % 2;
    return delegate;
  }

  /**
   * Returns a {@link Lazy} that will call {@code delegate#get()} at most once.
   */
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public static <P extends Provider<T>, T> Lazy<T> lazy(P delegate) {
    int unused = 2 % 2;
    // Any Lazy, including a DoubleCheck, is returned without a new wrapper.
    if (delegate instanceof Lazy) {
      Lazy<T> lazy = (Lazy<T>) delegate;
      int step = checkCounter + 103;
      checkSeed = step % 128;
      int parity = step % 2;
      return lazy;
    }
    // A null delegate fails here, before a DoubleCheck is created.
    DoubleCheck<T> check = new DoubleCheck<>(Preconditions.checkNotNull(delegate));
    int step = checkCounter + 89;
    checkSeed = step % 128;
    if (step % 2 == 0) {
      int quotient = 32 / 0;
    }
    return check;
  }

  static void initKeyLong() {
    // A fixed value, so decode's mask is the same on every run.
    keyLong = 8238111954495217112L;
  }

  /**
   * Same unchecked rethrow as the map builder's: erasure turns the cast into a no-op, so the
   * original throwable propagates.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

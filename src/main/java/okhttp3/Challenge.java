/*
 * Holds an authentication challenge as an immutable pair of scheme and realm, with value equality,
 * a hash built from both fields and a text form. toString builds its middle text at run time
 * through decryptBlocks, which derives key words, runs each data block through rounds that rely on
 * methods looked up by MethodResolver, and writes four chars per block. Every public method also
 * advances the static counters stateA and stateB, which all instances share. Failures from
 * reflective calls are unwrapped to their cause and rethrown unchecked.
 */
package okhttp3;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.BlockState;
import cipher.MethodResolver;

import okhttp3.internal.Util;

public final class Challenge {
  private static final byte[] EMPTY_BYTES = new byte[] {
  };

  private static final int SEED = 164;
  /**
   * Static step counters shared by every instance; each update adds a fixed step to one counter
   * and stores the sum modulo 128 in its partner.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  /**
   * Source words for the key schedule; decryptBlocks passes each through a resolved int-to-int
   * method, and the array length sets how many key words exist.
   */
  private static int[] keyWords = new int[] {
  };

  /**
   * Both fields are final and may be null, since equals and hashCode handle null for each.
   */
  private final String scheme;
  private final String realm;

  public Challenge(String scheme, String realm) {
    this.scheme = scheme;
    this.realm = realm;
  }

  /** Returns the authentication scheme. */
  public String scheme() {
    int ignored = 2 % 2;
    int next = stateA + 35;
    stateB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return scheme;
  }

  /** Returns the protection space. */
  public String realm() {
    int ignored = 2 % 2;
    int counter = stateB;
    int next = counter + 107;
    stateA = next % 128;
    ignored = next % 2;
    String realm = this.realm;
    next = counter + 45;
    stateA = next % 128;
    ignored = next % 2;
    return realm;
  }

  /**
   * Two challenges are equal only when scheme and realm both match under Util.equal, so two null
   * schemes count as equal; a null or non-Challenge argument fails the instanceof test and returns
   * false.
   */
  @Override public boolean equals(Object o) {
    int ignored = 2 % 2;
    if (o instanceof Challenge) {
      int next = stateB + 11;
      stateA = next % 128;
      ignored = next % 2;
      Challenge that = (Challenge) o;
      if (Util.equal(scheme, that.scheme)
          && Util.equal(realm, that.realm)) {
        int counter = stateA;
        next = counter + 43;
        stateB = next % 128;
        ignored = next % 2;
        next = counter + 89;
        stateB = next % 128;
        ignored = next % 2;
        return true;
      }
    }
    int next = stateA + 119;
    stateB = next % 128;
    if (next % 2 == 0) {
      ignored = 5 / 3;
    }
    return false;
  }

  @Override public int hashCode() {
    int ignored = 2 % 2;
    int counter = stateB;
    int next = counter + 47;
    stateA = next % 128;
    ignored = next % 2;
    int result;
    // A null realm contributes 0, the same as an empty realm whose String hash is 0.
    if (realm != null) {
      result = realm.hashCode();
    } else {
      counter += 71;
      stateA = counter % 128;
      ignored = counter % 2;
      result = 0;
    }
    int schemeHash = scheme != null ? scheme.hashCode() : 0;
    // With a realm hash of 0 and a scheme hash h, the result is (0 + 899) * 31 + h = 27869 + h;
    // int overflow simply wraps.
    result += 899;
    result = result * 31 + schemeHash;
    next = stateB + 39;
    stateA = next % 128;
    if (next % 2 != 0) {
      ignored = 83 / 0;
    }
    return result;
  }

  @Override public String toString() {
    int ignored = 2 % 2;
    Object[] output = new Object[1];
    // Drawable.resolveOpacity returns its first argument when both are equal, so this passes 0 and
    // keeps eight decoded chars.
    decryptBlocks(new int[] {}, 8 - Drawable.resolveOpacity(0, 0), output);
    // The decoded text sits between scheme and realm, and a literal double quote closes the
    // result.
    String result = scheme + ((String) output[0]).intern() + realm + "\"";
    int next = stateB + 117;
    stateA = next % 128;
    ignored = next % 2;
    return result;
  }

  // Decodes an encrypted string into output[0]; the cipher helpers are resolved reflectively.
  private static void decryptBlocks(int[] data, int length, Object[] output) {
    try {
      int ignored = 2 % 2;
      BlockState shuffle = new BlockState();

      char a;

      char b;

      char c;

      char d;

      // Two chars per input int, because each int is split into a high and a low 16-bit char.
      char[] result = new char[data.length * 2];

      // Key words are first mapped one by one through the method cached under a fixed id; on a
      // cache miss MethodResolver.resolve supplies it with an int parameter.
      int[] key = keyWords;
      if (key != null) {
        int next = counterA + 63;
        counterB = next % 128;
        ignored = next % 2;
        int size = key.length;

        int[] sedom = new int[size];

        int i = 0;
        while (i < size) {
          next = counterB + 81;
          counterA = next % 128;
          if (next % 2 != 0) {
            int seed = key[i];

            int word;

            try {
              Object object = MethodResolver.cached(-149310921);
              if (object == null) {
                object = MethodResolver.resolve((char) (28521 - KeyEvent.keyCodeFromString("")), (android.os.Process.myTid() >> 22) + 4943, (byte) KeyEvent.getModifierMetaStateMask() + 14, -447711579, false, "", new Class[]{int.class});
              }
              // The resolved method is static, so it is invoked with a null receiver and the boxed
              // Integer result is unboxed.
              word = (Integer) ((Method) object).invoke(null, seed);
            } catch (Throwable throwable) {
              // Reflection wraps the callee's exception; rethrowing the cause lets the real
              // failure surface, and the throwable itself is rethrown when it has no cause.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }

            sedom[i] = word;
            continue;
          }
          int seed = key[i];

          int word;

          try {
            Object object = MethodResolver.cached(-149310921);
            if (object == null) {
              object = MethodResolver.resolve((char) (28521 - KeyEvent.getDeadChar(0, 0)), TextUtils.getTrimmedLength("") + 4943, TextUtils.getOffsetBefore("", 0) + 13, -447711579, false, "", new Class[]{int.class});
            }
            word = (Integer) ((Method) object).invoke(null, seed);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }

          sedom[i] = word;
          i++;
        }
        key = sedom;
      }

      // The key size follows the mapped key; every later read of value depends on this length.
      int size = key.length;

      int[] value = new int[size];
      // This local shadows the static field, and its mapped copy fills value below, so the static
      // array itself is never overwritten.
      int[] keyWords = Challenge.keyWords;
      if (keyWords != null) {
        int count = keyWords.length;
        int[] sedom = new int[count];
        for (int i = 0; i < count; i++) {
          int next = counterA + 75;
          counterB = next % 128;
          ignored = next % 2;
          int seed = keyWords[i];

          int word;

          try {
            Object object = MethodResolver.cached(-149310921);
            if (object == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              object = MethodResolver.resolve((char) (28520 - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 4943, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12, -447711579, false, "", new Class[]{int.class});
            }
            word = (Integer) ((Method) object).invoke(null, seed);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }

          sedom[i] = word;
        }
        keyWords = sedom;
      }
      System.arraycopy(keyWords, 0, value, 0, size);

      shuffle.shuffleIndex = 0;

      // The index is advanced by the reflectively resolved step at the end of each pass.
      while (shuffle.shuffleIndex < data.length) {
        int next = counterB + 97;
        counterA = next % 128;
        ignored = next % 2;

        // Each block spans two ints; for example 0x00410042 gives a = 0x0041 and b = 0x0042, and
        // the recombination below restores 0x00410042 as the left half.
        a = (char) (data[shuffle.shuffleIndex] >> 16);
        b = (char) (data[shuffle.shuffleIndex]);
        c = (char) (data[shuffle.shuffleIndex + 1] >> 16);
        d = (char) (data[shuffle.shuffleIndex + 1]);

        shuffle.shuffleDepth = (a << 16) + b;
        shuffle.shuffleEnd = (c << 16) + d;

        // The key words are mixed by BlockState before the rounds and mixed again after them.
        BlockState.mixKey(value);

        next = counterB + 97;
        counterA = next % 128;
        ignored = next % 2;
        int i = 0;
        while (i < 16) {
          next = counterB + 31;
          counterA = next % 128;
          if (next % 2 != 0) {
            // A round XORs the left half with the key word for that round, passes it through
            // BlockState.round and a resolved four-argument method that also receives the state,
            // then swaps the halves.
            shuffle.shuffleDepth ^= value[i];
            int resLeft;

            resLeft = BlockState.round(shuffle.shuffleDepth);
            try {
              Object object = MethodResolver.cached(-1558170556);
              if (object == null) {
                object = MethodResolver.resolve((char) (View.getDefaultSize(0, 0) + 28521), 4943 - TextUtils.getOffsetBefore("", 0), 13 - (ViewConfiguration.getLongPressTimeout() >> 16), -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              resLeft = (Integer) ((Method) object).invoke(null, (Object) shuffle, resLeft, (Object) shuffle, (Object) shuffle);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }

            shuffle.shuffleDepth = shuffle.shuffleEnd;
            shuffle.shuffleEnd = resLeft;
            i += 81;
            continue;
          }
          shuffle.shuffleDepth ^= value[i];
          int resLeft;

          resLeft = BlockState.round(shuffle.shuffleDepth);
          try {
            Object object = MethodResolver.cached(-1558170556);
            if (object == null) {
              object = MethodResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 28522), 4943 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
            }
            resLeft = (Integer) ((Method) object).invoke(null, (Object) shuffle, resLeft, (Object) shuffle, (Object) shuffle);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }

          shuffle.shuffleDepth = shuffle.shuffleEnd;
          shuffle.shuffleEnd = resLeft;
          i++;
        }

        // Swapping back after the loop cancels the swap done by the last round.
        int shuffleDepth = shuffle.shuffleDepth;
        shuffle.shuffleDepth = shuffle.shuffleEnd;
        shuffle.shuffleEnd = shuffleDepth;

        // The two whitening words at positions 16 and 17 require at least 18 key words, or this
        // throws ArrayIndexOutOfBoundsException.
        shuffle.shuffleEnd ^= value[16];
        shuffle.shuffleDepth ^= value[17];

        shuffleDepth = shuffle.shuffleDepth;
        int shuffleEnd = shuffle.shuffleEnd;

        a = (char) (shuffle.shuffleDepth >>> 16);
        b = (char) (shuffle.shuffleDepth);
        c = (char) (shuffle.shuffleEnd >>> 16);
        d = (char) (shuffle.shuffleEnd);

        BlockState.mixKey(value);

        // Four output chars per block, written from twice the current index, so the index must
        // advance by two ints per block to avoid overlap.
        result[shuffle.shuffleIndex * 2] = a;
        result[shuffle.shuffleIndex * 2 + 1] = b;
        result[shuffle.shuffleIndex * 2 + 2] = c;
        result[shuffle.shuffleIndex * 2 + 3] = d;

        try {
          Object object = MethodResolver.cached(2004805849);
          if (object == null) {
            byte zero = 0;
            // On a cache miss the step method is resolved with a name built by decodeString.
            object = MethodResolver.resolve((char) (58933 - TextUtils.indexOf("", "", 0, 0)), 3584 - TextUtils.indexOf("", '0', 0), 8 - android.os.Process.getGidForName(""), 1698114635, false, decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
          }
          ((Method) object).invoke(null, shuffle, shuffle);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
      }
      // Only the first length chars are kept, dropping padding from the last block.
      output[0] = new String(result, 0, length);
    } catch (Throwable throwable) {
      // Any failure, checked or not, leaves as-is without being wrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds a byte string by starting from a seed value and adding successive EMPTY_BYTES entries;
   * with block 0 the loop returns on its first pass after writing one byte, without reading the
   * table.
   */
  private static String decodeString(int shuffleIndex, int func, short block) {
    int index = func * 2 + 4;
    int value = shuffleIndex * 2 + 121;
    byte[] EMPTY_BYTES = Challenge.EMPTY_BYTES;
    byte[] bytes = new byte[block * 3 + 1];
    int pos = 0;
    if (EMPTY_BYTES == null) {
      index++;
      value += block * 3;
    }
    for (;;) {
      bytes[pos] = (byte) value;
      if (pos == block * 3) {
        // The String(byte[], int) constructor uses the given high byte, 0 here, for every char.
        return new String(bytes, 0);
      }
      pos++;
      value += EMPTY_BYTES[index];
      index++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so the throwable passes unchanged while callers need
    // no throws clause.
    throw (T) thrown;
  }
}

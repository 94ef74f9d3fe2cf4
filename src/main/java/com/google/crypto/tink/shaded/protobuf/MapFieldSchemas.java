/*
 * Hands out the two map field schemas used by the message schema code. The lite schema is a plain
 * MapFieldSchemaLite instance. The full schema is built by reflection from a class name that
 * getImageFormatCompat assembles from character arrays, several reflected helper methods and the
 * three key fields. The static initializer must therefore call initKeys before
 * loadSchemaForFullRuntime. All methods also share the stateA to stateF counters, and each update
 * keeps a counter in 0..127 by reducing it modulo 128.
 */
package com.google.crypto.tink.shaded.protobuf;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import runtime.CipherState;
import runtime.ReflectionCache;

/** A factory for schema related to map fields used by {@code MessageSchema}. */
@CheckReturnValue
final class MapFieldSchemas {
  /**
   * Set once in the static initializer; it is null whenever loadSchemaForFullRuntime catches an
   * exception.
   */
  private static final MapFieldSchema FULL_SCHEMA;
  private static final MapFieldSchema LITE_SCHEMA;

  /**
   * Shared step counters: each method adds a constant to one of them and stores the result modulo
   * 128 in another, so their values depend on the order of earlier calls.
   */
  private static int stateA = 0, stateB = 1, stateC = 0, stateD = 1, stateE = 0, stateF = 1;

  /**
   * Returns the cached FULL_SCHEMA, which may be null, and advances stateC from stateD.
   */
  static MapFieldSchema full() {
    int i = 2 % 2;
    MapFieldSchema mapFieldSchema;
    int current = stateD;
    int next = current + 117;
    stateC = next % 128;
    if (next % 2 != 0) {
      mapFieldSchema = FULL_SCHEMA;
      int unused = 29 / 0;
    } else {
      mapFieldSchema = FULL_SCHEMA;
    }
    current += 107;
    stateC = current % 128;
    int parity = current % 2;
    return mapFieldSchema;
  }

  /**
   * Returns the shared LITE_SCHEMA, moving stateD and then stateC by adding constants modulo 128.
   */
  static MapFieldSchema lite() {
    int i = 2 % 2;
    int next = stateC + 125;
    int counter = next % 128;
    stateD = counter;
    MapFieldSchema mapFieldSchema;
    if (next % 2 == 0) {
      mapFieldSchema = LITE_SCHEMA;
      int unused = 35 / 0;
    } else {
      mapFieldSchema = LITE_SCHEMA;
    }
    counter += 87;
    stateC = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return mapFieldSchema;
  }

  /**
   * Any exception during decoding, class lookup, construction or the cast to MapFieldSchema makes
   * this return null instead of failing class initialization.
   */
  private static MapFieldSchema loadSchemaForFullRuntime() {
    int i = 2 % 2;
    int next = stateD + 31;
    stateC = next % 128;
    int parity = next % 2;
    MapFieldSchema schema;

    try {
      char[] keyChars = {};

      char[] encodedChars = {};

      char[] seedChars = {};

      // The shifted velocity adds zero for any value below 65536, so the mask is then 37831.
      char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37831);

      // The pid is shifted right by 22 bits, so it adds nothing for pids below 4194304.
      int myPid = 1061337081 + (android.os.Process.myPid() >> 22);
      Object[] result = new Object[1];
      getImageFormatCompat(keyChars, encodedChars, seedChars, mask, myPid, result);

      // The decoded name is interned, loaded with Class.forName and constructed through its
      // no-argument constructor.
      schema = (MapFieldSchema) Class.forName(((String) result[0]).intern()).getDeclaredConstructor().newInstance();

    } catch (Exception unused) {
      return null;
    }
    int after = stateD + 115;
    stateC = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }

    return schema;
  }

  // Decodes the given character arrays into a string stored in out[0].
  private static void getImageFormatCompat(char[] keyChars, char[] encodedChars, char[] seedChars, char mask, int offset, Object[] out) {
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      int seedLength = seedChars.length;
      char[] seed = new char[seedLength];
      int keyLength = keyChars.length;
      char[] key = new char[keyLength];
      System.arraycopy(seedChars, 0, seed, 0, seedLength);
      System.arraycopy(keyChars, 0, key, 0, keyLength);
      // The seed and key arrays are working copies, so the caller's arrays are not changed by
      // these edits or by the loop.
      seed[0] ^= mask;
      key[2] += (char) offset;
      int length = encodedChars.length;
      char[] decoded = new char[length];
      state.volumeEnd = 0;
      int step = stateA + 69;
      stateB = step % 128;
      if (step % 2 == 0) {
        int unused = 2 % 4;
      }
      // state.volumeEnd is both the loop index and the output position, so the output has exactly
      // as many chars as encodedChars.
      while (state.volumeEnd < length) {

        int loopStep = stateB + 53;
        stateA = loopStep % 128;
        int loopParity = loopStep % 2;
        Throwable failure;
        // On success the block ends with continue, so the code after the block runs only when one
        // of the reflected calls fails.
        invocation: {
          int firstIndex;
          int secondIndex;
          try {
            Object[] args = {state};
            // Each reflected method is first looked up by a numeric id and resolved only when the
            // cache has no entry.
            Object method = ReflectionCache.lookup(26177191);
            if (method == null) {
              method = ReflectionCache.resolveMethod((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3569),
                  TextUtils.indexOf("", '0') + 1231, 23 - ImageFormat.getBitsPerPixel(0), 331786805, false, "",
                  new Class[]{Object.class});
            }
            // The first two calls read the shared state and yield the two indexes used into the
            // key and seed arrays.
            firstIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object method2 = ReflectionCache.lookup(-943171047);
            if (method2 == null) {
              char resolveKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              int resolveId = ImageFormat.getBitsPerPixel(0) + 2909;
              int resolveLength = View.resolveSizeAndState(0, 0, 0) + 11;
              // 235 & 5 is 1, so shift is 1 and extraLen is 0.
              byte shift = (byte) (maskSeed & 5);
              byte extraLen = (byte) (shift - 1);
              method2 = ReflectionCache.resolveMethod(resolveKey, resolveId, resolveLength, -712925557, false,
                  decodeString(shift, extraLen, (byte) extraLen), new Class[]{Object.class});
            }
            secondIndex = (Integer) ((java.lang.reflect.Method) method2).invoke(null, args2);
          } catch (Throwable th) {
            failure = th;
            break invocation;
          }
          // The index volumeEnd % 4 cycles through the first four seed entries; at position 5 it
          // reads seed[1].
          int scaled = seed[state.volumeEnd % 4] * 32718;
          char keyChar = key[firstIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = scaled;
            args[0] = state;
            Object method = ReflectionCache.lookup(-283586042);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ReflectionCache.resolveMethod((char) ((minVolume > 0.0F ? 1
                      : minVolume == 0.0F ? 0 : -1) + 62715),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 716,
                  View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                  new Class[]{Object.class, int.class, int.class});
            }
            ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable th) {
            failure = th;
            break invocation;
          }
          // This value is computed from seed[secondIndex] before that entry is replaced below.
          int scaledSeed = seed[secondIndex] * 32718;
          char keyChar2 = key[firstIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyChar2;
            args[0] = scaledSeed;
            Object method = ReflectionCache.lookup(1975770237);
            if (method == null) {
              char resolveKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
              int resolveId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2233;
              int resolveLength = 11 - KeyEvent.keyCodeFromString("");
              byte shift = (byte) 0;
              byte extraLen = (byte) shift;
              method = ReflectionCache.resolveMethod(resolveKey, resolveId, resolveLength, 1737103599, false,
                  decodeString(shift, extraLen, (byte) extraLen), new Class[]{int.class, int.class});
            }
            charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable th) {
            failure = th;
            break invocation;
          }
          // The helper's char replaces the key entry, and the seed entry is set to
          // state.volumeChannel, which the earlier state call produced.
          key[secondIndex] = charValue;
          seed[secondIndex] = state.volumeChannel;
          int position = state.volumeEnd;
          char encodedChar = encodedChars[state.volumeEnd];
          // Each key field is XORed with the same 64-bit constant before being narrowed and
          // combined, so initKeys must have run first.
          decoded[position] = (char) (int) (seed[secondIndex] ^ encodedChar ^ (longKey ^ 0x8385aa8c7f133b38L)
              ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
          state.volumeEnd++;
          int endStep = stateB + 111;
          stateA = endStep % 128;
          int endParity = endStep % 2;
          continue;
        }
        // Exceptions from Method.invoke come wrapped, so the cause is rethrown when there is one;
        // otherwise the caught throwable itself is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }

      // The result is written to out[0] only after every position has been decoded.
      String result = new String(decoded);
      int finalStep = stateB + 25;
      stateA = finalStep % 128;
      if (finalStep % 2 != 0) {
        throw null;
      }
      out[0] = result;
    } catch (Throwable th2) {
      // Rethrows even checked throwables without declaring them.
      throw sneakyRethrow(th2);
    }
  }

  /**
   * These three keys are static and unset until initKeys runs.
   */
  private static long longKey;
  private static int intKey;
  private static char charKey;

  // Sets the keys used by getImageFormatCompat.
  static void initKeys() {
    longKey = -752294562083660541L;
    intKey = 2131966776;
    charKey = '\u3b38';
  }

  /**
   * Builds len * 3 + 1 bytes. The first byte is 69 - 4 * shift, and each later byte adds the next
   * decodeTable entry, starting at index 4 - 4 * extraLen. With len 0 the loop returns a single
   * byte at once.
   */
  private static String decodeString(short shift, byte extraLen, int len) {
    int i = 3 - extraLen * 4;
    byte[] bArr = decodeTable;
    int count = len * 3;

    int value = 69 - shift * 4;

    byte[] out = new byte[count + 1];
    int pos;

    // Only a null table shifts the starting value by count.
    if (bArr == null) {
      pos = 0;
      value = count + value;
    } else {
      pos = 0;
    }

    for (; ; ) {
      i++;
      out[pos] = (byte) value;
      if (pos == count) {
        // The String(byte[], int) constructor uses 0 as the high byte of each char, so each byte
        // becomes a char in the range 0..255.
        return new String(out, 0);
      }
      pos++;
      value += bArr[i];
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, so any Throwable passes through unchanged; the
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
    throw (T) th;
  }

  private static final byte[] decodeTable = {};

  private static final int maskSeed = 235;

  static {
    // The keys must be set before the full schema is loaded, because decoding the class name reads
    // them.
    initKeys();
    FULL_SCHEMA = loadSchemaForFullRuntime();
    LITE_SCHEMA = new MapFieldSchemaLite();
    int next = stateE + 111;
    stateF = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }
}

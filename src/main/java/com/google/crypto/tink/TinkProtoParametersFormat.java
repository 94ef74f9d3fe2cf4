/*
 * Converts Tink Parameters to and from the serialized protobuf KeyTemplate bytes through the
 * global MutableSerializationRegistry. serialize hands LegacyProtoParameters their own stored
 * serialization and sends every other Parameters object to the registry. parse reads the bytes
 * with an empty extension registry and then asks the registry to parse them, with legacy fallback.
 * When the bytes are not a valid KeyTemplate, parse builds its error message with decodeString.
 * decodeString fills its output through reflective calls found in MethodCache, and it works from
 * the static tables and counters declared below.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import runtime.IndexHolder;
import runtime.MethodCache;

/** Converts {@link com.google.crypto.tink.proto.KeyTemplate} to/from {@link Parameters} object. */
public final class TinkProtoParametersFormat {
  /**
   * Byte source that decodeBytes walks to build each following byte. A null array takes a separate
   * start path in decodeBytes.
   */
  private static final byte[] encodedBytes = {};
  private static final int byteSeed;
  /**
   * decodeState and decodeStep are updated alternately by decodeString, always reduced mod 128.
   * The parity of each update picks which branch handles the next character.
   */
  private static int decodeState;
  private static int decodeStep;
  private static int cursor;
  private static int offset;
  /**
   * Character table that decodeString reads from, one entry per output position.
   */
  private static char[] encodedChars;
  /**
   * Passed as the third of four arguments to the per-character reflective call in decodeString.
   */
  private static long encodedKey;

  static {
    byteSeed = 241;
    decodeState = 0;
    decodeStep = 1;
    cursor = 0;
    offset = 1;
    encodedChars = new char[]{};
    encodedKey = 7256527061800637805L;
  }

  /** Serializes the parameters to bytes. */
  public static byte[] serialize(Parameters parameters) throws GeneralSecurityException {
    int i = 2 % 2;
    int currentOffset = TinkProtoParametersFormat.offset;
    int next = currentOffset + 81;
    cursor = next % 128;
    int parity = next % 2;
    // Only non-legacy parameters go through the registry. Legacy ones already carry a
    // ProtoParametersSerialization and are written straight from it.
    if (!(parameters instanceof LegacyProtoParameters)) {
      return MutableSerializationRegistry.globalInstance()
          .serializeParameters(parameters, ProtoParametersSerialization.class).getKeyTemplate().toByteArray();
    }
    currentOffset += 3;
    cursor = currentOffset % 128;
    int legacyParity = currentOffset % 2;
    // Reuses the key template stored inside the legacy parameters, so they round-trip byte for
    // byte.
    return ((LegacyProtoParameters) parameters).getSerialization().getKeyTemplate().toByteArray();
  }

  /** Parses the parameters from bytes. */
  public static Parameters parse(byte[] serializedKeyTemplate) throws GeneralSecurityException {
    int i = 2 % 2;
    int next = offset + 79;
    cursor = next % 128;
    int parity = next % 2;
    com.google.crypto.tink.proto.KeyTemplate keyTemplate;
    try {
      // With the empty extension registry, no protobuf extensions are recognized. Malformed input
      // surfaces as IOException, because protobuf's parse exception extends it.
      keyTemplate = com.google.crypto.tink.proto.KeyTemplate.parseFrom(serializedKeyTemplate, ExtensionRegistryLite.getEmptyRegistry());
    } catch (IOException e) {
      char c = (char) (TextUtils.lastIndexOf("", '0') + 53463);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      // The sign of the packed position adds -1, 0 or 1, so the decoded message length is 21, 22
      // or 23 characters.
      int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22;
      int start = ViewConfiguration.getScrollBarSize() >> 8;
      Object[] objArr = new Object[1];
      decodeString(c, length, start, objArr);
      // Interned so repeated failures share one String instance. The original IOException is kept
      // as the cause below, so the parse failure stays traceable.
      String message = ((String) objArr[0]).intern();
      throw new GeneralSecurityException(message, e);
    }
    // Parameters of LegacyProtoParameters type that come back from here are handled by the
    // instanceof branch in serialize.
    Parameters parameters = MutableSerializationRegistry.globalInstance()
        .parseParametersWithLegacyFallback(ProtoParametersSerialization.create(keyTemplate));
    int after = offset + 35;
    cursor = after % 128;
    int afterParity = after % 2;
    return parameters;
  }

  /**
   * Private so the class is used only through its static methods.
   */
  private TinkProtoParametersFormat() {
  }

  /** Decodes an obfuscated string from the encoded character table into {@code out[0]}. */
  private static void decodeString(char key, int length, int start, Object[] out) {
    try {
      int unused = 2 % 2;
      // The holder is passed twice to the call resolved under -1735352777. The shown loops never
      // increment holder.index themselves, so they rely on that call to move it forward and reach
      // length.
      IndexHolder holder = new IndexHolder();
      // First phase fills one long per output character. The second phase narrows each long to a
      // char.
      long[] values = new long[length];
      holder.index = 0;
      Throwable error;
      while (true) {
        // The first phase ends once every position has a value. The index is then reset so the
        // second phase starts at position 0.
        if (holder.index >= length) {
          char[] chars = new char[length];
          holder.index = 0;
          while (true) {
            if (holder.index >= length) {
              // Builds the string from all narrowed characters and returns it through out[0],
              // since the method itself returns nothing.
              String result = new String(chars);
              int step = decodeStep + 119;
              decodeState = step % 128;
              if (step % 2 != 0) {
                int trap = 89 / 0;
                out[0] = result;
                return;
              }
              out[0] = result;
              return;
            }
            int step = decodeState + 23;
            decodeStep = step % 128;
            if (step % 2 == 0) {
              chars[holder.index] = (char) (int) values[holder.index];
              try {
                Object[] args = {holder, holder};
                Object method = MethodCache.lookup(-1735352777);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = MethodCache.resolve((char) (58576
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      1218 - Color.red(0), 12 - (android.os.Process.myPid() >> 22), -1965466971,
                      false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break;
              }
              int trap = 83 / 0;
              continue;
            }
            // The narrowing cast keeps only the low 16 bits of each computed long.
            chars[holder.index] = (char) (int) values[holder.index];
            try {
              Object[] args = {holder, holder};
              // The cache is checked first by numeric id. Only on a miss is the method resolved,
              // from a key, index, length, the same id, a flag, a name and parameter types. Each
              // call site derives these from different platform calls.
              Object method = MethodCache.lookup(-1735352777);
              if (method == null) {
                char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58575);
                int methodIndex = 1217 - android.os.Process.getGidForName("");
                float pointLength = PointF.length(0.0F, 0.0F);
                method = MethodCache.resolve(methodKey, methodIndex,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break;
            }
          }
          break;
        }
        // decodeStep is not changed in this phase, so every character of one call takes the same
        // branch. Example: with the initial decodeStep of 1, step is 32, which is even. The else
        // branch then reads encodedChars[start + position], and decodeState becomes 32.
        int step = decodeStep + 31;
        decodeState = step % 128;
        if (step % 2 != 0) {
          int position = holder.index;
          char encoded = encodedChars[start >> position];
          long mixed;
          try {
            // The table character is boxed as an int and turned into a long by the method cached
            // under 1132670640.
            Object[] args = {(int) encoded};
            Object method = MethodCache.lookup(1132670640);
            if (method == null) {
              char methodKey = (char) (58575 - (ViewConfiguration.getPressedStateDuration() >> 16));
              long uptimeMillis = SystemClock.uptimeMillis();
              method = MethodCache.resolve(methodKey,
                  1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  View.MeasureSpec.getMode(0) + 12, 1372252706, false, "", new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          long positionValue = position;
          long keyValue = encodedKey;
          long decoded;
          try {
            // The arguments are, in order: the mixed value, the position, encodedKey and the key
            // char. Each position's result depends on all four.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = positionValue;
            args[0] = mixed;
            Object method = MethodCache.lookup(617652916);
            if (method == null) {
              char methodKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
              int methodIndex = 2908 - Gravity.getAbsoluteGravity(0, 0);
              int methodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = MethodCache.resolve(methodKey, methodIndex, methodLength, 916022822, false,
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          // The result is stored at its own position, so the second phase can read the positions
          // in order.
          values[position] = decoded;
          try {
            Object[] args = {holder, holder};
            Object method = MethodCache.lookup(-1735352777);
            if (method == null) {
              method = MethodCache.resolve((char) (58575
                  - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), Color.rgb(0, 0, 0) + 16778434,
                  -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // Control loops back only after the holder call succeeds. Any throwable falls through
            // to the break and the error handling below.
            continue;
          } catch (Throwable t) {
            error = t;
          }
        } else {
          int position = holder.index;
          // The else branch reads positions contiguously, from start onward.
          char encoded = encodedChars[start + position];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object method = MethodCache.lookup(1132670640);
            if (method == null) {
              method = MethodCache.resolve((char) (58574
                  - TextUtils.indexOf("", '0', 0)), 1218 - View.resolveSizeAndState(0, 0, 0),
                  View.combineMeasuredStates(0, 0) + 12, 1372252706, false, "",
                  new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          long positionValue = position;
          long keyValue = encodedKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = positionValue;
            args[0] = mixed;
            Object method = MethodCache.lookup(617652916);
            if (method == null) {
              char methodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int methodIndex = 2908 - TextUtils.getCapsMode("", 0, 0);
              int methodLength = 11 - View.getDefaultSize(0, 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = MethodCache.resolve(methodKey, methodIndex, methodLength, 916022822, false,
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          // Same storage step as in the odd-parity branch.
          values[position] = decoded;
          try {
            Object[] args = {holder, holder};
            Object method = MethodCache.lookup(-1735352777);
            if (method == null) {
              method = MethodCache.resolve((char) ((KeyEvent.getMaxKeyCode()
                  >> 16) + 58575), TextUtils.indexOf("", '0', 0, 0) + 1219,
                  TextUtils.indexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            error = t;
          }
        }
        break;
      }
      // Reflective invoke wraps the callee's exception, so the cause is rethrown in preference to
      // the wrapper when present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Rethrows whatever was caught without wrapping it, which lets decodeString omit a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds count*2+1 bytes. The first byte is 107 - 2*valueSeed, and each later byte adds the next
   * entry of encodedBytes, starting at index indexSeed*3+4. For a null source, the start index
   * moves up by one and its old value is added to the first byte.
   */
  private static String decodeBytes(byte count, int indexSeed, int valueSeed) {
    byte[] source = encodedBytes;
    int index = indexSeed * 3 + 4;
    int value = 107 - valueSeed * 2;
    int size = count * 2 + 1;
    byte[] result = new byte[size];
    int pos;
    if (source == null) {
      int previous = index;
      pos = 0;
      index++;
      value += previous;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      if (++pos == size) {
        // The hibyte constructor sets the high byte of each char to 0, so each char is the byte's
        // low 8 bits taken as unsigned.
        return new String(result, 0);
      }
      byte delta = source[index];
      index++;
      value += delta;
    }
  }

  /**
   * The cast to T is erased, and T is inferred as RuntimeException at the call site. The compiler
   * therefore demands no handling, while the real throwable still propagates unchanged. The return
   * type lets callers write throw sneakyThrow(x).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

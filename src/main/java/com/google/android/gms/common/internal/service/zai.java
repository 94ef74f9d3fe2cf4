/*
 * Wraps a binder as an IInterface proxy whose one public method, zae, writes a TelemetryData into
 * a parcel and sends it as transaction 1. The interface name passed to the superclass is built at
 * construction: decodeNameString feeds fixed seeds into decodeString. decodeString turns each
 * encoded char into a long through two reflected helpers, then narrows the longs to chars.
 * Reflected methods are fetched from MethodCache by id and resolved only on a miss, and any
 * failure leaves through rethrow without a checked-exception declaration. The static counters are
 * shared by zae and decodeString and choose between code paths by parity.
 */
package com.google.android.gms.common.internal.service;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.TelemetryData;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.MethodCache;

public final class zai extends com.google.android.gms.internal.base.zaa implements IInterface {
  /**
   * Source bytes for decodeLiteral; with the zero arguments used in this class, decodeLiteral
   * returns before reading it.
   */
  private static final byte[] literalBytes = {};
  private static final int decodeSeed;
  /**
   * decodeState and decodeCounter feed each other: each step adds a constant to one, stores the
   * sum modulo 128 in the other, and the sum's parity picks a branch.
   */
  private static int decodeCounter;
  private static int decodeState;
  private static int branchCounter;
  private static int branchState;
  private static char[] encodedChars;
  /**
   * Passed unchanged to the combining helper for every character, together with the position and
   * the caller's key.
   */
  private static long decodeKey;

  static {
    decodeSeed = 56;
    decodeCounter = 0;
    decodeState = 1;
    branchCounter = 0;
    branchState = 1;
    encodedChars = new char[]{};
    decodeKey = -7226602764032779923L;
  }

  /**
   * The descriptor is computed before super runs, so every construction performs a full decode.
   */
  zai(IBinder binder) {
    super(binder, decodeNameString());
  }

  private static String decodeNameString() {
    // getOffsetAfter on an empty string at offset 0 returns 0, which leaves key at 20820.
    char key = (char) (20820 - TextUtils.getOffsetAfter("", 0));
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so length evaluates
    // to 70.
    int length = -16777146 - Color.rgb(0, 0, 0);
    int offset = android.os.Process.myTid() >> 22;
    Object[] result = new Object[1];
    decodeString(key, length, offset, result);
    // Interning makes the descriptor strings from separate constructions share one instance.
    return ((String) result[0]).intern();
  }

  // Sends the telemetry data as transaction 1.
  public final void zae(TelemetryData data) {
    int i = 2 % 2;
    int i1 = branchCounter + 13;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    // The parcel comes from the superclass's zaa. The data must be written into it before zad
    // sends it with code 1.
    Parcel parcel = zaa();
    com.google.android.gms.internal.base.zac.byteArrayToBitmap(parcel, data);
    zad(1, parcel);
    int i3 = branchCounter + 45;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 18 / 0;
    }
  }

  // Decodes the encoded characters into result[0]; the helper methods are resolved lazily by reflection.
  private static void decodeString(char key, int length, int offset, Object[] result) {
    // The outer catch routes every throwable through rethrow, including the unwrapped cause thrown
    // below, so the method needs no throws clause.
    try {
      int i2 = 2 % 2;
      IndexCursor cursor = new IndexCursor();
      // Holds one long per output char. A negative length would throw NegativeArraySizeException
      // here.
      long[] values = new long[length];
      cursor.index = 0;
      Throwable e;
      while (true) {
        // Phase one fills values. Once the cursor reaches length, phase two narrows them to chars
        // with a fresh cursor.
        if (cursor.index >= length) {
          char[] chars = new char[length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= length) {
              // Reached only after every index has been narrowed. The string is returned to the
              // caller through result[0].
              result[0] = new String(chars);
              return;
            }
            int i3 = decodeCounter + 81;
            decodeState = i3 % 128;
            if (i3 % 2 == 0) {
              chars[cursor.index] = (char) (int) values[cursor.index];
              try {
                Object[] args = {cursor, cursor};
                Object method = MethodCache.cached(-1735352777);
                if (method == null) {
                  char seedChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 58576);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = MethodCache.resolve(seedChar,
                      1218
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (android.os.Process.myPid() >> 22) + 12, -1965466971, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                e = t;
                break;
              }
              int i4 = 4 / 0;
              continue;
            }
            // The cast keeps only the low 16 bits of each long.
            chars[cursor.index] = (char) (int) values[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              // Nothing here changes cursor.index except this reflected call, so the loop ends
              // only if the helper advances the cursor.
              Object method = MethodCache.cached(-1735352777);
              if (method == null) {
                method = MethodCache.resolve((char) (58575
                    - TextUtils.indexOf("", "")),
                    ExpandableListView.getPackedPositionChild(0L) + 1219,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              e = t;
              break;
            }
          }
          break;
        }
        // Parity chooses how the encoded char is indexed. On the first pass decodeState is 1, and
        // 1 + 83 = 84 is even, so the else branch reads encodedChars[offset + position].
        int i3 = decodeState + 83;
        decodeCounter = i3 % 128;
        if (i3 % 2 != 0) {
          int position = cursor.index;
          char encoded = encodedChars[offset * position];
          long mapped;
          try {
            Object[] args = {(int) encoded};
            // Helper 1132670640 takes the char code as an int and returns a long. After the first
            // resolve it is found in the cache under that id.
            Object method = MethodCache.cached(1132670640);
            if (method == null) {
              method = MethodCache.resolve((char) ((android.os.Process.myTid()
                  >> 22) + 58575), Color.green(0) + 1218, 12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  1372252706, false, "", new Class[]{int.class});
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            e = t;
            break;
          }
          long longPosition = position;
          long keyValue = decodeKey;
          long decoded;
          try {
            // The arguments are filled in reverse but end up in the order mapped, position,
            // decodeKey, key, matching the four parameter types given to resolve.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = longPosition;
            args[0] = mapped;
            Object method = MethodCache.cached(617652916);
            if (method == null) {
              char seedChar = (char) (48 - AndroidCharacter.getMirror('0'));
              int seedOffset = 2908 - (ViewConfiguration.getScrollBarSize() >> 8);
              int seedLength = ExpandableListView.getPackedPositionChild(0L) + 12;
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.resolve(seedChar, seedOffset, seedLength, 916022822, false,
                  decodeLiteral(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            e = t;
            break;
          }
          // Each index is written once, before the cursor helper runs for that step.
          values[position] = decoded;
          try {
            Object[] args = {cursor, cursor};
            Object method = MethodCache.cached(-1735352777);
            if (method == null) {
              method = MethodCache.resolve((char) (58575
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  1218 - KeyEvent.normalizeMetaState(0), 11 - TextUtils.lastIndexOf("", '0'),
                  -1965466971, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            e = t;
          }
        } else {
          int position = cursor.index;
          char encoded = encodedChars[offset + position];
          long mapped;
          try {
            Object[] args = {(int) encoded};
            Object method = MethodCache.cached(1132670640);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              method = MethodCache.resolve((char) ((maxVolume > 0.0F ? 1
                  : maxVolume == 0.0F ? 0 : -1) + 58574), TextUtils.getOffsetAfter("", 0) + 1218,
                  12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1372252706, false, "",
                  new Class[]{int.class});
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            e = t;
            break;
          }
          long longPosition = position;
          long keyValue = decodeKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = longPosition;
            args[0] = mapped;
            Object method = MethodCache.cached(617652916);
            if (method == null) {
              char seedChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int seedOffset = 2909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
              int seedLength = 11 - KeyEvent.keyCodeFromString("");
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.resolve(seedChar, seedOffset, seedLength, 916022822, false,
                  decodeLiteral(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            e = t;
            break;
          }
          values[position] = decoded;
          try {
            Object[] args = {cursor, cursor};
            Object method = MethodCache.cached(-1735352777);
            if (method == null) {
              method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                  + 58575), TextUtils.getOffsetBefore("", 0) + 1218, 12 - Color.blue(0), -1965466971,
                  false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            e = t;
          }
        }
        break;
      }
      // Reflective invoke wraps a helper's own exception in an InvocationTargetException. The
      // cause is therefore thrown when present, and the raw throwable otherwise.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a string from a running byte sum over literalBytes, one byte per step, until i5 reaches
   * b * 4. With the zero arguments used above it writes a single byte and returns on the first
   * step, so literalBytes is never indexed. The two-argument String constructor turns each byte
   * into a char with a zero high byte.
   */
  private static String decodeLiteral(int i, int i1, byte b) {
    byte[] bs = literalBytes;
    int i2 = b * 4;
    int i3 = i * 4 + 107;
    int i4 = 3 - i1 * 2;
    byte[] bs1 = new byte[i2 + 1];
    int i5;
    if (bs == null) {
      i3 = i2 + -i4;
      i5 = 0;
    } else {
      i5 = 0;
    }
    while (true) {
      i4++;
      bs1[i5] = (byte) i3;
      int i6 = i5 + 1;
      if (i5 == i2) {
        return new String(bs1, 0);
      }
      i3 += -bs[i4];
      i5 = i6;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable leaves unchanged and the compiler sees
    // no checked exception. Callers write throw rethrow(t) so that control flow visibly ends.
    throw (T) thrown;
  }
}

/*
 * Sets up a single shared ObjectEncoder whose static initializer builds two FieldDescriptors
 * tagged 1 and 2, each named by a string from decryptChars. decryptChars reads len chars of
 * encodedCharData starting at offset. It turns each char into a long through one cached static
 * method, then mixes that long with its position, keyMask and c through a second. A third cached
 * method moves a shared CharCursor on in both loops. A final pass narrows the longs to chars, and
 * initEncodedData must run first because decryptChars reads encodedCharData and keyMask.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

/**
 * Only zza is ever created, because the constructor is private.
 */
final class zzhf implements ObjectEncoder {
  private static int counterA = 0;
  private static int counterB = 1;
  private static final int decodeKey = 145;

  static final zzhf zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;

  /**
   * These step counters are updated by the static block and encode as (value + constant) % 128.
   */
  private static int stateD = 0;
  private static int stateB = 1;
  private static int stateA = 0;
  private static int stateC = 1;

  /**
   * Source chars that decryptChars reads from offset to offset + len - 1.
   */
  private static char[] encodedCharData;
  /**
   * Passed as the third argument to the mixing method for every character.
   */
  private static long keyMask;

  private static final byte[] decodeTable = {};
  private static void initEncodedData() {
    encodedCharData = new char[] {};
    keyMask = 3714527129380850718L;
  }
  static {
    // Runs before the decryptChars calls so that encodedCharData and keyMask are set.
    initEncodedData();
    zza = new zzhf();
    // Shifting the fading-edge length right by 16 gives 0 for any value below 65536.
    char c1 = (char)(ViewConfiguration.getFadingEdgeLength() >> 16);
    // This adds the sign of the scroll friction to 3, giving a length of 4 when the friction is
    // positive.
    int tempKey2 = 3 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1));
    // '0' has no mirror character, so getMirror returns it and the offset is 48 - 48 = 0.
    int tempKey3 = 48 - AndroidCharacter.getMirror('0');
    Object[] out = new Object[1];
    decryptChars(c1, tempKey2, tempKey3, out);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(
        ((String) out[0]).intern()
    );
    zzbx propertyBuilder1 = new zzbx();
    propertyBuilder1.zza(1);
    zzb = builder1.withProperty(propertyBuilder1.zzb()).build();

    // For a pid below 4194304 the shift gives 0 and c2 is 28046.
    char c2 = (char)(28046 - (android.os.Process.myPid() >> 22));
    // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the length is 4.
    int tempKey4 = 4 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1));
    int tempKey5 = 3 - ((byte)KeyEvent.getModifierMetaStateMask());
    Object[] out2 = new Object[1];
    decryptChars(c2, tempKey4, tempKey5, out2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(
        ((String) out2[0]).intern()
    );
    zzbx propertyBuilder2 = new zzbx();
    propertyBuilder2.zza(2);
    zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
    // With stateC starting at 1, tempState is 98, so stateD becomes 98 and no throw happens during
    // initialisation.
    int tempState = stateC + 97;
    stateD = tempState % 128;
    if (tempState % 2 != 0) {
        throw null;
    }
  }

  private zzhf() {
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    {
        int t = 2, parity = t % 2;
        // Starting from stateA = 0, tempState is 89 and stateB becomes 89. Both branches cast obj
        // to zzkn and obj2 to ObjectEncoderContext.
        int tempState = stateA + 89;
        stateB = tempState % 128;
        if (tempState % 2 == 0) {
            zzkn value = (zzkn) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzkn value = (zzkn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
  }

  /**
   * len sets both how many chars are read and the result length. With len 0 both loops are skipped
   * and out[0] becomes an empty string.
   */
  private static void decryptChars(char c, int len, int offset, Object[] out) {
    try {
        int t = 2, parity = t % 2;
        CharCursor some = new CharCursor();
        long[] longBuffer = new long[len];
        some.index = 0;
        while (some.index < len) {
            int position = some.index;
            // offset + position must lie inside encodedCharData, or an
            // ArrayIndexOutOfBoundsException reaches rethrow.
            char encoded = encodedCharData[offset + position];
            long tempChar;
            try {
                Object[] args = new Object[] {(int) encoded};
                Object staticMethod = MethodCache.lookup(1132670640);
                if (staticMethod == null) {
                    staticMethod = MethodCache.load
                        ((char) (((ViewConfiguration.getScrollBarFadeDuration()) >> 16) + 58575),
                        1217 - android.os.Process.getGidForName(""),
                        (SystemClock.uptimeMillis() > 0L ? 1 : (SystemClock.uptimeMillis() ==  0 ? 0 : -1)) + 11,
                        1372252706,
                        false,
                        (String)"",
                        new Class[] {int.class});
                }
                // The reflective result is a boxed Long, which the cast unboxes.
                tempChar = (long) ((Method) staticMethod).invoke(null, args);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            long temp = 0;
            try {
                // The argument order and types must match the Class array passed to load: long,
                // long, long, int.
                Object[] args2 = new Object[] {tempChar, (long) position, keyMask, (int) c};
                Object staticMethod2 = MethodCache.lookup(617652916);
                if (staticMethod2 == null) {
                    staticMethod2 = MethodCache.load
                        ((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        2907 - TextUtils.indexOf((String)"", '0', 0),
                        TextUtils.indexOf((String)"", '0') + 12,
                        916022822,
                        false,
                        decodeString((byte)0, (byte)0, (byte)0),
                        new Class[] {long.class, long.class, long.class, int.class});
                }
                temp = (long) ((Method) staticMethod2).invoke(null, args2);
            } catch (Throwable th) {
                // The cause of the reflective wrapper is rethrown so the original exception
                // propagates.
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            longBuffer[position] = temp;
            try {
                // The cursor goes in as both arguments. The loop only ends once this call has
                // moved some.index up to len.
                Object[] args3 = new Object[] {some, some};
                Object staticMethod3 = MethodCache.lookup(-1735352777);
                if (staticMethod3 == null) {
                    staticMethod3 = MethodCache.load
                        ((char) (58576 - (SystemClock.elapsedRealtimeNanos() > 0L ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1))),
                        1218 - View.resolveSizeAndState(0, 0, 0),
                        13 - ((ViewConfiguration.getScrollFriction()) > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)),
                        -1965466971,
                        false,
                        (String)"",
                        new Class[] {Object.class, Object.class});
                }
                ((Method) staticMethod3).invoke(null, args3);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            int tempState = counterB + 19;
            counterA = tempState % 128;
            int check = tempState % 2;
        }
        // The index is reset so that the same cursor-advancing method drives the second loop from
        // the start.
        char[] buffer = new char[len];
        some.index = 0;
        while (some.index < len) {
            int tempState = counterB + 121;
            counterA = tempState % 128;
            int check = tempState % 2;
            // Narrowing to char keeps only the low 16 bits of each computed long.
            buffer[some.index] = (char)longBuffer[some.index];
            try {
                Object[] temp = new Object[] {some, some};
                Object staticMethod3 = MethodCache.lookup(-1735352777);
                if (staticMethod3 == null) {
                    staticMethod3 = MethodCache.load
                        ((char) (58575 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        1219 - (SystemClock.elapsedRealtimeNanos() > 0L ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)),
                        11 - (byte) KeyEvent.getModifierMetaStateMask(),
                        -1965466971,
                        false,
                        (String)"",
                        new Class[] {Object.class, Object.class});
                }
                ((Method) staticMethod3).invoke(null, temp);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
        }
        // The caller casts out[0] to String and interns it as a descriptor name.
        out[0] = new String(buffer);
    } catch (Throwable th) {
        throw rethrow(th);
    }
  }

  /**
   * The array holds 3 * b + 1 bytes, and the first is 107 - 2 * len. With the all-zero arguments
   * passed here, one byte is written and returned before table is read.
   */
  private static String decodeString(byte a, int b, short len) {
    byte[] table = decodeTable;
    int offset = 107 - len * 2;
    int tempKey = a * 2 + 4;
    int last = b * 3;
    byte[] byte0 = new byte[last + 1];
    int i;
    if (table == null) {
        offset = -offset + last;
        tempKey++;
        i = 0;
    } else {
        i = 0;
    }
    while (true) {
        byte0[i] = (byte) offset;
        if (i == last) {
            return new String(byte0, 0);
        }
        i++;
        // Each further byte subtracts the next table entry, starting at index 2 * a + 4.
        offset = -table[tempKey] + offset;
        tempKey++;
    }
  }

  /**
   * Lets checked throwables escape undeclared. Callers write throw rethrow(th), but the method
   * itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

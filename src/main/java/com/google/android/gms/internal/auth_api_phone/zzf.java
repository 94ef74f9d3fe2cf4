/*
 * Abstract handler for incoming parcel transactions. For transaction code 1, it reads an optional
 * Status and an int flag, checks that no bytes remain, and passes both to zzb(Status, boolean).
 * Any other code returns false. The constructor passes a label built by decodeChars to the
 * superclass. decodeChars transforms each char after the first four through a method that
 * MethodCache looks up or resolves.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

public abstract class zzf extends zzb implements zzg {

  private static final byte[] emptyBytes = {};
  private static final int shiftSeed;
  private static int decodeCounter;
  private static int decodeCounterAlt;
  private static int callCounterAlt;
  private static int callCounter;
  /**
   * Used both as the key argument for each char's transform and, XORed with a constant, as the key
   * given to CharCursor.prepare.
   */
  private static long xorKey;

  static {
    shiftSeed = 7;
    decodeCounter = 0;
    decodeCounterAlt = 1;
    callCounterAlt = 0;
    callCounter = 1;
    xorKey = -5299448551080187920L;
  }

  public zzf() {
    // The label is decoded before the superclass constructor runs, because it is its argument.
    super(decodeLabel());
  }

  private static String decodeLabel() {
    char[] cArray = {};
    // Color.alpha(0) is 0, so length is 1.
    int length = Color.alpha(0) + 1;
    Object[] objectArray = new Object[1];
    decodeChars(cArray, length, objectArray);
    return ((String) objectArray[0]).intern();
  }

  /**
   * Returns true only when it has handled the transaction; the reply parcel and flag are not used.
   */
  @Override
  protected final boolean zza(int transactionId, Parcel transactionData, Parcel replyData, int flag) {
    int index = 2 % 2;
    int step = callCounter + 79;
    callCounterAlt = step % 128;
    int parity = step % 2;
    boolean flagSet = false;
    // callCounter starts at 1 and stays odd: 1 + 79 = 80 gives parity 0 here, and after = even +
    // 41 below is odd again. So the transaction code tested is 1.
    if (parity != 0 ? transactionId == 0 : transactionId == 1) {
      // The Status may be null when its presence marker is 0.
      Status status = (Status) zzc.zza(transactionData, Status.CREATOR);
      // Any nonzero int sets the flag.
      if (transactionData.readInt() != 0) {
        int inner = callCounter + 111;
        callCounterAlt = inner % 128;
        int innerParity = inner % 2;
        flagSet = true;
      }
      // Throws if any bytes are left over, before the callback is invoked.
      zzc.zzb(transactionData);
      zzb(status, flagSet);
      int after = callCounterAlt + 41;
      callCounter = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return true;
    }
    return false;
  }

  // Decodes cArray and stores the text after the first four chars in objectArray[0].
  private static void decodeChars(char[] cArray, int position, Object[] objectArray) {
    // Failures from the reflective calls are unwrapped, then rethrown unchecked.
    try {
      int index = 2 % 2;
      CharCursor tempB = new CharCursor();
      // charsArr comes from CharCursor.prepare; its first four chars serve as the XOR key for the
      // rest.
      char[] charsArr = CharCursor.prepare(xorKey ^ 0x8adcf6a32406767L, cArray, position);
      tempB.start = 4;
      while (tempB.start < charsArr.length) {
        int step = decodeCounterAlt + 79;
        decodeCounter = step % 128;
        int parity = step % 2;
        tempB.end = tempB.start - 4;
        int current = tempB.start;
        // Each char from index 4 on is XORed with one of the first four chars, chosen by index %
        // 4, before the transform.
        long mixed = charsArr[tempB.start] ^ charsArr[tempB.start % 4];
        long offset = tempB.end;
        long key = xorKey;
        Throwable failure;
        invocation: {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            Object m = MethodCache.lookup(34959550);
            if (m == null) {
              char marker = (char) (33042 - TextUtils.indexOf("", ""));
              int offsetArg = Gravity.getAbsoluteGravity(0, 0) + 3672;
              int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
              byte seedByte = (byte) 0;
              byte seedCopy = (byte) seedByte;
              m = MethodCache.resolve(marker, offsetArg, size, 274510892, false,
                  decodeString(seedByte, seedCopy, (byte) seedCopy), new Class[]{long.class, long.class, long.class});
            }
            charValue = (Character) ((Method) m).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          // The transformed char replaces the input in place, so the first four chars are never
          // changed.
          charsArr[current] = charValue;
          // Nothing else in the loop changes tempB.start, so progress through charsArr depends on
          // this call.
          try {
            Object[] args = {tempB, tempB};
            Object m = MethodCache.lookup(-568788433);
            if (m == null) {
              char marker = (char) (41334 - View.MeasureSpec.makeMeasureSpec(0, 0));
              int offsetArg = Drawable.resolveOpacity(0, 0) + 3107;
              int size = Color.green(0) + 45;
              byte seedByte = (byte) (shiftSeed >>> 2);
              byte seedCopy = (byte) (seedByte - 1);
              m = MethodCache.resolve(marker, offsetArg, size, -867090755, false,
                  decodeString(seedByte, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
            }
            ((Method) m).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          int after = decodeCounter + 83;
          decodeCounterAlt = after % 128;
          int afterParity = after % 2;
          continue;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The first four chars are left out of the result.
      objectArray[0] = new String(charsArr, 4, charsArr.length - 4);
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Writes 1 - 2 * lengthSeed bytes, starting from 113 - valueSeed. Each later byte adds an entry
   * of emptyBytes; with a lengthSeed of 0, the loop returns after one byte.
   */
  private static String decodeString(int valueSeed, short lengthSeed, int offsetSeed) {
    int value = 113 - valueSeed;
    int scaled = lengthSeed * 2;
    byte[] byteArray = emptyBytes;
    int offset = 3 - offsetSeed * 3;
    byte[] byteBuff = new byte[1 - scaled];
    int last = 0 - scaled;
    int position = -1;
    if (byteArray == null) {
      value = last + offset;
      position = -1;
    }
    while (true) {
      position++;
      offset++;
      byteBuff[position] = (byte) value;
      if (position == last) {
        return new String(byteBuff, 0);
      }
      value += byteArray[offset];
    }
  }

  /**
   * Throws the given Throwable unchanged, even a checked one, through an unchecked generic cast.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}

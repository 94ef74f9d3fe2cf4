/*
 * Reads and writes the values of a binder Parcel. zza reads an int presence marker and then either
 * returns null or builds the object with the given creator. zzb rejects a parcel that still has
 * unread bytes. zzc writes an interface's binder. The error message in zzb comes from decodeChars.
 * It runs sixteen two-call rounds on each pair of chars, and each call goes through a method that
 * MethodCache looks up or resolves. decodeChars reads four key chars that initXorKeys sets from
 * the static initializer, before any method can run.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

public final class zzc {

  /**
   * Only initXorKeys sets these four chars; decodeChars mixes tempAInit and tempDInit into its
   * first call of each round and tempBInit and tempEInit into its second.
   */
  private static char tempAInit;
  private static char tempBInit;
  private static char tempDInit;
  private static char tempEInit;
  private static final byte[] emptyBytes = {};
  /**
   * Fixed at zero, so every decodeString call in decodeChars receives zero for all three seeds.
   */
  private static final int shiftSeed;
  /**
   * Each counter pair is updated as step % 128, and the parity of step picks a branch; nothing
   * reads the counters for any other purpose.
   */
  private static int decodeCounter;
  private static int decodeCounterAlt;
  private static int callCounter;
  private static int callCounterAlt;
  private static int initCounter;
  private static int initCounterAlt;
  private static final ClassLoader zza;

  static {
    shiftSeed = 0;
    decodeCounter = 0;
    decodeCounterAlt = 1;
    callCounter = 0;
    callCounterAlt = 1;
    initCounter = 0;
    initCounterAlt = 1;
    // The keys must be set before anything calls decodeChars, so this call comes first in the
    // initializer.
    initXorKeys();
    zza = zzc.class.getClassLoader();
    // initCounter is still 0 here, so step is 87, which is odd, and the even branch is skipped.
    int step = initCounter + 87;
    initCounterAlt = step % 128;
    if (step % 2 == 0) {
      int unused = 62 / 0;
    }
  }

  /**
   * Returns null when the leading int is 0; otherwise the creator reads the object from the rest
   * of the parcel.
   */
  public static Parcelable zza(Parcel parcelData, Parcelable.Creator creator) {
    int index = 2 % 2;
    int step = callCounter + 59;
    callCounterAlt = step % 128;
    // callCounter starts at 0 and only zzc writes it, always to an even value, so step here is odd
    // and this branch is not taken.
    if (step % 2 == 0) {
      parcelData.readInt();
      ((Object) null).hashCode();
      throw null;
    }
    // A zero int marks an absent value; any other value means the object's data follows.
    if (parcelData.readInt() == 0) {
      return null;
    }
    Parcelable parcelable = (Parcelable) creator.createFromParcel(parcelData);
    int after = callCounter + 21;
    callCounterAlt = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return parcelable;
  }

  /**
   * Throws BadParcelableException when any bytes remain unread, so callers use it after they have
   * read every expected field.
   */
  public static void zzb(Parcel parcelData) {
    int index = 2 % 2;
    int step = callCounter + 47;
    callCounterAlt = step % 128;
    int parity = step % 2;
    // dataAvail is the number of bytes left between the current position and the end of the data;
    // zero or less means the parcel was fully consumed.
    int dataRemaining = parcelData.dataAvail();
    if (dataRemaining <= 0) {
      int after = callCounter + 31;
      callCounterAlt = after % 128;
      int afterParity = after % 2;
      return;
    }
    char[] cArray = {};
    float length = PointF.length(0.0F, 0.0F);
    // PointF.length(0, 0) is 0, so count is 45, the length passed to decodeChars.
    int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 45;
    Object[] objectArray = new Object[1];
    decodeChars(cArray, count, objectArray);
    String label = ((String) objectArray[0]).intern();
    // The message is the decoded label followed by the number of leftover bytes.
    String message = new StringBuilder(label).append(dataRemaining).toString();
    throw new BadParcelableException(message);
  }

  /**
   * Writes the binder returned by iface.asBinder() as a strong binder reference.
   */
  public static void zzc(Parcel parcelData, IInterface iface) {
    int index = 2 % 2;
    int step = callCounter + 23;
    callCounterAlt = step % 128;
    int parity = step % 2;
    parcelData.writeStrongBinder(iface.asBinder());
    // callCounterAlt was just set to the even callCounter plus 23, which is odd, so after is even
    // and the throw below is skipped; this also keeps callCounter even.
    int after = callCounterAlt + 13;
    callCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes the character pairs of cArray and stores the first resultLength chars in objectArray[0].
  private static void decodeChars(char[] cArray, int resultLength, Object[] objectArray) {
    // Any failure is rethrown through rethrowUnchecked, so checked exceptions reach the caller
    // without a throws clause.
    try {
      int index = 2 % 2;
      PairCursor tempB = new PairCursor();
      // Chars are read two at a time at queueEnd and queueEnd + 1, so cArray must have an even
      // length.
      char[] charsArr = new char[cArray.length];
      tempB.queueEnd = 0;
      char[] tempChars = new char[2];
      while (tempB.queueEnd < cArray.length) {
        tempChars[0] = cArray[tempB.queueEnd];
        tempChars[1] = cArray[tempB.queueEnd + 1];
        // seed drops by 40503 on each of the 16 rounds; int arithmetic lets it go below zero.
        int seed = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          invocation: {
            if (round < 16) {
              int step = decodeCounter + 55;
              decodeCounterAlt = step % 128;
              int stepParity = step % 2;
              char right = tempChars[1];
              char left = tempChars[0];
              // Mixes the left half with seed, its own value shifted left by 4, and a key char;
              // the right half is then replaced with the result of the resolved method.
              int mixed = left + seed ^ (left << 4) + (char) (int) (tempAInit ^ 0xf7d1d4bd49eb7faL);
              int shifted = left >>> 5;
              char key = tempDInit;
              char charValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                // A cached Method is used when present; otherwise MethodCache.resolve builds it
                // from these arguments and a four-int signature.
                Object m = MethodCache.lookup(516892051);
                if (m == null) {
                  float length = PointF.length(0.0F, 0.0F);
                  char marker = (char) (29672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                      + 2085;
                  int size = (KeyEvent.getMaxKeyCode() >> 16) + 17;
                  byte seedByte = (byte) shiftSeed;
                  byte seedCopy = (byte) seedByte;
                  m = MethodCache.resolve(marker, offset, size, 210166017,
                      false, decodeString(seedByte, seedCopy, (byte) seedCopy),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                // The resolved method is static, so the receiver is null, and its boxed Character
                // result is unboxed.
                charValue = (Character) ((Method) m).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invocation;
              }
              tempChars[1] = charValue;
              char leftValue = tempChars[0];
              // The second half-round uses the right half just updated and the other key pair, and
              // its result replaces the left half.
              int mixed2 = charValue + seed ^ (charValue << 4) + (char) (int) (tempBInit ^ 0xf7d1d4bd49eb7faL);
              int shifted2 = charValue >>> 5;
              char key2 = tempEInit;
              char charValue2;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key2;
                args[2] = shifted2;
                args[1] = mixed2;
                args[0] = (int) leftValue;
                Object m = MethodCache.lookup(516892051);
                if (m == null) {
                  char marker = (char) (29672 - (ViewConfiguration.getPressedStateDuration() >> 16));
                  float minVolume = AudioTrack.getMinVolume();
                  int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                  byte seedByte = (byte) shiftSeed;
                  byte seedCopy = (byte) seedByte;
                  m = MethodCache.resolve(marker, offset, size, 210166017,
                      false, decodeString(seedByte, seedCopy, (byte) seedCopy),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                charValue2 = (Character) ((Method) m).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invocation;
              }
              tempChars[0] = charValue2;
              seed -= 40503;
              round++;
              continue;
            }
            // After 16 rounds, the two finished chars are written to the same positions of the
            // output.
            charsArr[tempB.queueEnd] = tempChars[0];
            charsArr[tempB.queueEnd + 1] = tempChars[1];
            // Nothing else in this loop changes tempB.queueEnd, so the outer loop only advances
            // through this call on tempB.
            try {
              Object[] args = {tempB, tempB};
              Object m = MethodCache.lookup(-848670703);
              if (m == null) {
                char marker = (char) (Color.rgb(0, 0, 0) + 16777216);
                float minVolume = AudioTrack.getMinVolume();
                m = MethodCache.resolve(marker,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1202,
                    16 - Color.argb(0, 0, 0, 0), -551316349, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) m).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invocation;
            }
            int step = decodeCounterAlt + 53;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            break;
          }
          // Reflective calls wrap the target's exception in an InvocationTargetException, so the
          // cause is thrown when there is one.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first resultLength chars are kept, so resultLength must not exceed cArray.length.
      String str = new String(charsArr, 0, resultLength);
      int finalStep = decodeCounter + 67;
      decodeCounterAlt = finalStep % 128;
      int finalParity = finalStep % 2;
      objectArray[0] = str;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Assigns the key chars that decodeChars reads; the static initializer calls it once.
   */
  static void initXorKeys() {
    tempBInit = '\u6f66';
    tempEInit = '\u155d';
    tempAInit = '\ub700';
    tempDInit = '\uc1f9';
  }

  private zzc() {}

  /**
   * Builds a byte buffer of length 1 - 3 * lengthSeed and fills it until position reaches last.
   * Each byte after the first subtracts the next entry of emptyBytes; with a lengthSeed of 0, one
   * byte is written and returned before the array is read.
   */
  private static String decodeString(short lengthSeed, int valueSeed, short offsetSeed) {
    int value = valueSeed * 4 + 111;
    byte[] byteArray = emptyBytes;
    int offset = 4 - offsetSeed * 2;
    int scaled = lengthSeed * 3;
    byte[] byteBuff = new byte[1 - scaled];
    int last = 0 - scaled;
    int position = -1;
    // emptyBytes is a non-null final array, so this branch is not taken.
    if (byteArray == null) {
      value = last + -offset++;
    }
    while (true) {
      position++;
      byteBuff[position] = (byte) value;
      if (position == last) {
        // The String(byte[], int) constructor uses each byte as the low 8 bits of a char, with 0
        // as the high byte.
        return new String(byteBuff, 0);
      }
      byte delta = byteArray[offset];
      offset++;
      value += -delta;
    }
  }

  /**
   * The unchecked generic cast lets a checked Throwable be thrown unchanged without declaring it;
   * the return type only allows "throw rethrowUnchecked(...)" at call sites.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}

/*
 * Base for the receiving side of a binder interface: the constructor gives the superclass a
 * descriptor from decodeCharsString, and zaa dispatches incoming transactions, unpacking code 1
 * into a call to zab. decodeCharsString passes fixed input to decodeString, which deciphers chars
 * two at a time over 16 rounds. Each half-round goes through one reflected helper, and another
 * reflected helper moves the cursor to the next pair. Helpers come from MethodCache by id and are
 * resolved on a miss; failures are rethrown unchecked through rethrow. The static counters pick
 * code paths by parity and are updated by both zaa and decodeString.
 */
package com.google.android.gms.common.internal.service;

import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.MethodCache;

public abstract class zaj extends com.google.android.gms.internal.base.zab implements zak {
  private static final byte[] literalBytes = {};
  private static final int decodeSeed;
  private static int decodeCounter;
  private static int decodeState;
  private static int branchCounter;
  private static int branchState;
  /**
   * cipherKey0 and cipherKey2 are folded into the mixing term of each half-round, while cipherKey1
   * and cipherKey3 reach the helper as its round key.
   */
  private static char cipherKey0;
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;

  static {
    decodeSeed = 58;
    decodeCounter = 0;
    decodeState = 1;
    branchCounter = 0;
    branchState = 1;
    cipherKey0 = '\u8655';
    cipherKey1 = '\u6744';
    cipherKey2 = '\uc0d1';
    cipherKey3 = '\u5ae6';
  }

  public zaj() {
    super(decodeCharsString());
  }

  private static String decodeCharsString() {
    char[] encoded = {};
    // getTrimmedLength of an empty string is 0, so length is 63.
    int length = 63 - TextUtils.getTrimmedLength("");
    Object[] result = new Object[1];
    decodeString(encoded, length, result);
    return ((String) result[0]).intern();
  }

  // Transaction 1 carries a single int that is passed to zab.
  @Override
  public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
    int i2 = 2 % 2;
    // For codes other than 1, the method reports the transaction as unhandled by returning false.
    if (code == 1) {
      int i3 = branchCounter + 3;
      branchState = i3 % 128;
      int i4 = i3 % 2;
      // The int is read first. The same parcel is then given to zac.zab, and only after that is
      // zab invoked with the value.
      int readInt = data.readInt();
      com.google.android.gms.internal.base.zac.zab(data);
      zab(readInt);
      int i5 = branchCounter + 77;
      branchState = i5 % 128;
      if (i5 % 2 == 0) {
        int i6 = 13 / 0;
      }
      return true;
    }
    int i3 = branchCounter + 29;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return false;
  }

  // Deciphers the encoded characters pairwise in 16 rounds into result[0].
  private static void decodeString(char[] encoded, int length, Object[] result) {
    try {
      int i1 = 2 % 2;
      BlockCursor cursor = new BlockCursor();
      // decoded has the same size as encoded, but only the first length chars become the result
      // string.
      char[] decoded = new char[encoded.length];
      cursor.index = 0;
      char[] pair = new char[2];
      while (cursor.index < encoded.length) {
        int i2 = decodeState + 49;
        decodeCounter = i2 % 128;
        int i3 = i2 % 2;
        // delta restarts at 58224 for every pair and drops by 40503 after each round, giving
        // 58224, 17721, -22782 and so on, in plain int arithmetic.
        int delta = 58224;
        // On the first pass decodeState is 1, and 1 + 49 = 50 is even, so both chars of the pair
        // are loaded. That path reads index + 1, so encoded must hold an even number of chars.
        if (i3 != 0) {
          pair[1] = encoded[cursor.index];
          pair[1] = encoded[cursor.index];
        } else {
          pair[0] = encoded[cursor.index];
          pair[1] = encoded[cursor.index + 1];
        }
        int round = 0;
        while (true) {
          Throwable e;
          l2: {
            if (round < 16) {
              int i6 = decodeCounter + 69;
              decodeState = i6 % 128;
              int i7 = i6 % 2;
              char second = pair[1];
              char first = pair[0];
              // Because + binds tighter than ^, this is (first + delta) XOR ((first << 4) + k).
              // Here k is the low 16 bits of cipherKey2 XOR the long constant.
              int mixed = first + delta ^ (first << 4) + (char) (int) (cipherKey2 ^ 0xf7d1d4bd49eb7faL);
              int shifted = first >>> 5;
              char roundKey = cipherKey3;
              char updatedSecond;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) second;
                // Helper 516892051 receives the half, the mixing term, the shifted value and the
                // round key, and its result becomes the new second char. That new value then
                // drives the update of the first char.
                Object method = MethodCache.cached(516892051);
                if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  char seedChar = (char) (29673 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                  int seedOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2086;
                  int seedLength = 16 - android.os.Process.getGidForName("");
                  byte zero = (byte) 0;
                  byte zeroByte = (byte) zero;
                  method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                      false, decodeLiteral(zero, zeroByte, (byte) zeroByte),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                updatedSecond = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                e = t;
                break l2;
              }
              pair[1] = updatedSecond;
              char currentFirst = pair[0];
              // This half-round uses the freshly updated second char and the other key pair,
              // cipherKey0 and cipherKey1.
              int mixed2 = updatedSecond + delta ^ (updatedSecond << 4) + (char) (int) (cipherKey0 ^ 0xf7d1d4bd49eb7faL);
              int shifted2 = updatedSecond >>> 5;
              char roundKey2 = cipherKey1;
              char updatedFirst;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey2;
                args[2] = shifted2;
                args[1] = mixed2;
                args[0] = (int) currentFirst;
                Object method = MethodCache.cached(516892051);
                if (method == null) {
                  char seedChar = (char) (29672 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                  int seedOffset = 2086 - ExpandableListView.getPackedPositionType(0L);
                  int seedLength = AndroidCharacter.getMirror('0') - 31;
                  byte zero = (byte) 0;
                  byte zeroByte = (byte) zero;
                  method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                      false, decodeLiteral(zero, zeroByte, (byte) zeroByte),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                updatedFirst = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                e = t;
                break l2;
              }
              pair[0] = updatedFirst;
              delta -= 40503;
              round++;
              continue;
            }
            // After 16 rounds, both halves are stored back at the positions they were read from.
            decoded[cursor.index] = pair[0];
            decoded[cursor.index + 1] = pair[1];
            try {
              Object[] args = {cursor, cursor};
              // Nothing here changes cursor.index except this reflected call, so the outer loop
              // ends only if the helper moves the cursor past the pair.
              Object method = MethodCache.cached(-848670703);
              if (method == null) {
                char seedChar = (char) KeyEvent.normalizeMetaState(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = MethodCache.resolve(seedChar,
                    1203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 15, -551316349, false, "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              e = t;
              break l2;
            }
            int i6 = decodeState + 101;
            decodeCounter = i6 % 128;
            int i7 = i6 % 2;
            break;
          }
          // A helper's exception arrives wrapped by reflection. Its cause is thrown when present,
          // and the wrapper itself otherwise.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      result[0] = new String(decoded, 0, length);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a string from a running byte sum over literalBytes and stops when i5 reaches -(b * 2).
   * With the all-zero arguments used above it writes one byte and returns before reading
   * literalBytes.
   */
  private static String decodeLiteral(int i, byte b, short s) {
    int i1 = b * 2;
    byte[] bs = literalBytes;
    int i2 = 4 - s * 2;
    int i3 = i * 3 + 111;
    byte[] bs1 = new byte[1 - i1];
    int i4 = 0 - i1;
    int i5;
    if (bs == null) {
      i5 = 0;
      i3 = i4 + i3;
      i2++;
    } else {
      i5 = 0;
    }
    while (true) {
      bs1[i5] = (byte) i3;
      if (i5 == i4) {
        return new String(bs1, 0);
      }
      i5++;
      i3 += bs[i2];
      i2++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets any throwable, checked or not, leave the method unchanged while callers
    // write throw rethrow(t).
    throw (T) thrown;
  }
}

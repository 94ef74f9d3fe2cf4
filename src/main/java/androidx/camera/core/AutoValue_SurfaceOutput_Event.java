/*
 * Holds an immutable pair of an int event code and a non-null SurfaceOutput, with getters, value
 * equality, hashing and a text form. The exception message and the toString fragments are produced
 * by decrypt, which turns packed int pairs into chars through a 16-round Feistel network keyed by
 * cipherKeys. Its helper methods are looked up reflectively through MethodCache. Most methods also
 * step the static counters callCounter and callParity modulo 128; these counters are shared by
 * every instance.
 */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class AutoValue_SurfaceOutput_Event extends SurfaceOutput.Event {

  /**
   * Stored exactly as given, with no range check.
   */
  private final int eventCode;
  /**
   * Non-null for every constructed instance, because the constructor throws before this field is
   * assigned.
   */
  private final SurfaceOutput surfaceOutput;

  AutoValue_SurfaceOutput_Event(
      int eventCode,
      SurfaceOutput surfaceOutput) {
    this.eventCode = eventCode;
    // The null check runs before the assignment, so no instance ever holds a null output. The
    // exception message is decrypted with the length computed just above.
    if (surfaceOutput == null) {
      int[] iArr = {};
      int i = 19 + android.os.Process.getGidForName("");
      Object[] objArr = new Object[1];
      decrypt(iArr, i, objArr);
      String intern = ((String) objArr[0]).intern();
      throw new NullPointerException(intern);
    }
    this.surfaceOutput = surfaceOutput;
    // Steps the shared counters; the modulo keeps callParity in 0..127 while callCounter is
    // non-negative.
    int i9 = callCounter + 103;
    callParity = i9 % 128;
    int i10 = i9 % 2;
  }

  @Override
  public int getEventCode() {
    int i = 2 % 2;
    int i2 = callParity + 55;
    callCounter = i2 % 128;
    int i3 = i2 % 2;
    int i4 = eventCode;
    int i5 = callCounter + 13;
    callParity = i5 % 128;
    int i6 = i5 % 2;
    return i4;
  }

  @Override
  public SurfaceOutput getSurfaceOutput() {
    int i = 2 % 2;
    int i2 = callCounter + 3;
    callParity = i2 % 128;
    int i3 = i2 % 2;
    // Returns the stored reference itself, not a copy.
    SurfaceOutput surfaceOutput = this.surfaceOutput;
    int i4 = callParity + 41;
    callCounter = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return surfaceOutput;
  }

  @Override
  public String toString() {
    int i = 2 % 2;
    int[] iArr = {};
    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
    Object[] objArr = new Object[1];
    decrypt(iArr, length, objArr);
    String intern = ((String) objArr[0]).intern();
    // The prefix text comes from decrypt; its length argument truncates the decoded chars to that
    // many.
    StringBuilder sb = new StringBuilder(intern);
    sb.append(eventCode);
    int[] iArr2 = {};
    int resolveOpacity = 16 - Drawable.resolveOpacity(0, 0);
    Object[] objArr2 = new Object[1];
    decrypt(iArr2, resolveOpacity, objArr2);
    String intern2 = ((String) objArr2[0]).intern();
    sb.append(intern2);
    // StringBuilder.append(Object) uses String.valueOf, so the output's own toString text is
    // embedded here.
    sb.append(surfaceOutput);
    sb.append("}");
    String sb2 = sb.toString();
    int i5 = callParity + 33;
    callCounter = i5 % 128;
    if (i5 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return sb2;
  }

  @Override
  public boolean equals(Object obj) {
    int i = 2 % 2;
    if (obj == this) {
      int i2 = callCounter + 51;
      callParity = i2 % 128;
      return i2 % 2 != 0;
    } else if (obj instanceof SurfaceOutput.Event) {
      int i3 = callParity + 87;
      callCounter = i3 % 128;
      if (i3 % 2 != 0) {
        ((SurfaceOutput.Event) obj).getEventCode();
        ((Object) null).hashCode();
        throw null;
      }
      SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
      // Event codes are compared first. surfaceOutput is never null, so calling equals on it
      // cannot throw on this side.
      if (eventCode == event.getEventCode()) {
        int i4 = callParity + 57;
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
          surfaceOutput.equals(event.getSurfaceOutput());
          ((Object) null).hashCode();
          throw null;
        } else if (surfaceOutput.equals(event.getSurfaceOutput())) {
          return true;
        }
      }
      return false;
    } else {
      // instanceof is false for null, so null and non-Event arguments land here.
      return false;
    }
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    int i2 = callCounter + 79;
    callParity = i2 % 128;
    int i3 = i2 % 2;
    // Mixes both fields with the prime 1000003 and overflows silently. With eventCode 0 and an
    // output hash of 0: (0 ^ 1000003) * 1000003 = 1000006000009, which wraps to -721379959. Both
    // fields that equals compares feed this value, so equal events hash alike.
    int hashCode = (eventCode ^ 1000003) * 1000003 ^ surfaceOutput.hashCode();
    int i4 = callCounter + 89;
    callParity = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return hashCode;
  }

    // Counters driving the opaque branch checks.
    private static int callCounter = 0;
    /**
     * Both counters are static and updated without synchronization. Each update adds a constant
     * and reduces modulo 128.
     */
    private static int callParity = 1;
    /**
     * Before use, each entry is passed through a reflectively resolved int-to-int method. The
     * resulting array must hold at least 18 ints for decrypt.
     */
    private static int[] cipherKeys = {};
    private static final int decodeConstant = 162;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * decodeString reads this as a series of signed step deltas.
     */
    private static final byte[] decodeTable = new byte[]{};

    /**
     * The cast to T is erased, so checked throwables pass through undeclared. It never returns;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds 1 - 4b bytes. It starts at 121 - 3*s2 and adds decodeTable[i] per step, with i
     * starting at 5 + s. For example, b = -1 gives 5 bytes and the loop breaks after index 4.
     */
    private static String decodeString(byte b, short s, short s2) {
        int i = 4 + s;
        byte[] bArr = decodeTable;
        int i2 = s2 * 3;
        int i3 = 121 - i2;
        byte[] bArr2 = new byte[(1 - (b * 4))];
        int i4 = 0 - (b * 4);
        int i5 = -1;
        if (bArr == null) {
            i3 = i4 + i3;
        }
        do {
            i5++;
            i++;
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                break;
            }
            i3 += bArr[i];
        } while (true);
        // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
        return new String(bArr2, 0);
    }

    // Decrypts the packed int pairs block by block into a string of the given length.
    private static void decrypt(int[] iArr, int i, Object[] objArr) {
        int i2 = 2 % 2;
        CipherState cipherState = new CipherState();
        char[] cArr = new char[4];
        // Each input int yields two chars, so the output buffer is twice the input length.
        char[] cArr2 = new char[(iArr.length * 2)];
        try {
            int[] iArr2 = cipherKeys;
            if (iArr2 != null) {
                int[] iArr4 = new int[iArr2.length];
                int i3 = 0;
                for (int i4 : iArr2) {
                    Object[] objArr2 = new Object[]{Integer.valueOf(i4)};
                    // The reflective method is resolved once, then reused from the cache by its
                    // id.
                    Object obj = MethodCache.get(-149310921);
                    if (obj == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        obj = MethodCache.resolve((char) (ExpandableListView.getPackedPositionType(0) + 28521), 4943 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1), 13 + View.resolveSizeAndState(0, 0, 0), -447711579, false, "", new Class[]{Integer.TYPE});
                    }
                    iArr4[i3] = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
                    i3++;
                }
                iArr2 = iArr4;
            }
            // Working round-key copy; permuteKeys mutates it in place on every block.
            int[] iArr3 = new int[iArr2.length];
            int[] iArr5 = cipherKeys;
            if (iArr5 != null) {
                int[] iArr6 = new int[iArr5.length];
                int i13 = 0;
                for (int i14 : iArr5) {
                    Object[] objArr5 = new Object[]{Integer.valueOf(i14)};
                    Object obj4 = MethodCache.get(-149310921);
                    if (obj4 == null) {
                        obj4 = MethodCache.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 28521), 4943 - Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') - 35, -447711579, false, "", new Class[]{Integer.TYPE});
                    }
                    iArr6[i13] = ((Integer) ((Method) obj4).invoke(null, objArr5)).intValue();
                    i13++;
                }
                iArr5 = iArr6;
            }
            System.arraycopy(iArr5, 0, iArr3, 0, iArr3.length);
            cipherState.shuffleIndex = 0;
            // shuffleIndex is only reset here in this method's body, so each pass ends only if the
            // last reflective call advances it. Input must have an even length, because each pass
            // reads index+1.
            while (cipherState.shuffleIndex < iArr.length) {
                int i5 = decodeParity + 33;
                decodeCounter = i5 % 128;
                int i6 = i5 % 2;
                // Splits two ints into 16-bit halves and recombines them unchanged. For example,
                // 0x12345678 becomes 0x1234 and 0x5678, then (0x1234 << 16) + 0x5678. The char
                // cast keeps only the low 16 bits, so negative ints survive the split.
                cArr[0] = (char) (iArr[cipherState.shuffleIndex] >> 16);
                cArr[1] = (char) iArr[cipherState.shuffleIndex];
                cArr[2] = (char) (iArr[cipherState.shuffleIndex + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.shuffleIndex + 1];
                cipherState.shuffleDepth = (cArr[0] << 16) + cArr[1];
                cipherState.shuffleEnd = (cArr[2] << 16) + cArr[3];
                CipherState.permuteKeys(iArr3);
                int i7 = decodeParity + 125;
                decodeCounter = i7 % 128;
                int i8 = i7 % 2;
                // Sixteen Feistel rounds use keys 0..15. Each round XORs the left half with its
                // key, transforms it, mixes it through the cached method, then swaps the halves.
                for (int i9 = 0; i9 < 16; i9++) {
                    cipherState.shuffleDepth ^= iArr3[i9];
                    int shuffleDepth = CipherState.roundFunction(cipherState.shuffleDepth);
                    Object[] objArr3 = new Object[4];
                    objArr3[3] = cipherState;
                    objArr3[2] = cipherState;
                    objArr3[1] = shuffleDepth;
                    objArr3[0] = cipherState;
                    Object obj2 = MethodCache.get(-1558170556);
                    if (obj2 == null) {
                        obj2 = MethodCache.resolve((char) (28521 - View.getDefaultSize(0, 0)), 4944 + ImageFormat.getBitsPerPixel(0), 13 - ExpandableListView.getPackedPositionType(0), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                    }
                    int intValue = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
                    cipherState.shuffleDepth = cipherState.shuffleEnd;
                    cipherState.shuffleEnd = intValue;
                }
                // Undoes the final swap, then whitens with keys 16 and 17.
                int i10 = cipherState.shuffleDepth;
                cipherState.shuffleDepth = cipherState.shuffleEnd;
                cipherState.shuffleEnd = i10;
                cipherState.shuffleEnd ^= iArr3[16];
                cipherState.shuffleDepth ^= iArr3[17];
                int i11 = cipherState.shuffleDepth;
                int i12 = cipherState.shuffleEnd;
                // The unsigned shift keeps the high char free of sign bits.
                cArr[0] = (char) (cipherState.shuffleDepth >>> 16);
                cArr[1] = (char) cipherState.shuffleDepth;
                cArr[2] = (char) (cipherState.shuffleEnd >>> 16);
                cArr[3] = (char) cipherState.shuffleEnd;
                CipherState.permuteKeys(iArr3);
                // Four chars are written at 2*shuffleIndex, so input ints k and k+1 map to output
                // chars 2k..2k+3.
                cArr2[cipherState.shuffleIndex * 2] = cArr[0];
                cArr2[(cipherState.shuffleIndex * 2) + 1] = cArr[1];
                cArr2[(cipherState.shuffleIndex * 2) + 2] = cArr[2];
                cArr2[(cipherState.shuffleIndex * 2) + 3] = cArr[3];
                Object[] objArr4 = new Object[]{cipherState, cipherState};
                Object obj3 = MethodCache.get(2004805849);
                if (obj3 == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int deadChar = KeyEvent.getDeadChar(0, 0) + 9;
                    byte b = (byte) 0;
                    byte b2 = (byte) (b - 1);
                    obj3 = MethodCache.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58933), 3586 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1), deadChar, 1698114635, false, decodeString(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) obj3).invoke(null, objArr4);
            }
            // Keeps only the first i chars, which drops trailing block padding. An i larger than
            // the buffer throws StringIndexOutOfBoundsException, which the catch below rethrows.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th2) {
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause
            // surfaces the original exception, and a cause-less throwable is rethrown as is.
            Throwable cause = th2.getCause();
            if (cause == null) {
                throw rethrowUnchecked(th2);
            }
            throw rethrowUnchecked(cause);
        }
    }
}

/*
 * Holds one verification result: a success flag, an optional MlKitException and a non-null set of
 * VkpError values, with value equality, hashing and a text form built from them. The constructor
 * rejects a null error set, throwing a NullPointerException whose message comes from decrypt, and
 * toString gets its fixed text pieces the same way. decrypt runs a per-character loop through four
 * static methods found with ReflectionHelper. Those calls share a VolumeState whose volumeEnd and
 * keyChar fields carry the position and a key character between calls. decode builds strings from
 * the static encodedData table for two of those method lookups.
 */
package com.google.mlkit.vision.vkp;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.mlkit.common.MlKitException;

import java.lang.reflect.Method;
import java.util.Set;

import util.ReflectionHelper;
import util.VolumeState;

/**
 * Concrete VkpStatus whose three fields are set once in the constructor and returned unchanged by
 * the getters.
 */
final class AutoValue_VkpStatus extends VkpStatus {

  private final boolean success;

  /**
   * May be null, so equals, hashCode and toString each handle the null case explicitly.
   */
  private final MlKitException exception;

  /**
   * Non-null after construction, so equals, hashCode and toString use it without a null check.
   */
  private final Set<VkpError> errors;

  AutoValue_VkpStatus(boolean success, MlKitException exception, Set<VkpError> errors) {
    this.success = success;
    this.exception = exception;
    // A null set is rejected here rather than stored, which is what allows errors.equals,
    // errors.hashCode and errors.toString to be called directly elsewhere.
    if (errors == null) {
      Object[] message = new Object[1];
      // The exception message is written by decrypt into the one-element array, then interned.
      decrypt(new char[]{}, (new char[]{}), (new char[]{}), (char) (ViewConfiguration.getTouchSlop() >> 8), Color.alpha(0) - 1923549457, message);
      throw new NullPointerException(((String) message[0]).intern());
    } else {
      // The caller's set is stored by reference, so later changes to it show up in equals,
      // hashCode and getErrors.
      this.errors = errors;
      int i = cursorA + 61;
      cursorB = i % 128;
      int i1 = i % 2;
    }
  }

  @Override
  public final boolean equals(Object o) {
    int i = 2 % 2;
    // Identity returns true before any field comparison.
    if (o == this) {
      return true;
    }
    // The other object is read through the VkpStatus getters rather than its fields, so any
    // VkpStatus implementation with equal values compares equal.
    if (o instanceof VkpStatus) {
      int i1 = cursorA + 31;
      cursorB = i1 % 128;
      VkpStatus that;
      if (i1 % 2 == 0) {
        that = (VkpStatus) o;
        boolean thisSuccess = this.success;
        boolean otherSuccess = that.isSuccess();
        int i2 = 89 / 0;
        if (thisSuccess != otherSuccess) {
          return false;
        }
      } else {
        that = (VkpStatus) o;
        if ((this.success != that.isSuccess())) {
          return false;
        }
      }
      // A null exception matches only another null exception; otherwise the stored exception's own
      // equals decides.
      if (exception == null) {
        int i2 = cursorB + 3;
        cursorA = i2 % 128;
        if (i2 % 2 != 0) {
          that.getMlKitException();
          Object obj = null;
          obj.hashCode();
          throw null;
        }
        if (that.getMlKitException() != null) {
          return false;
        }
      } else {
        if (!exception.equals(that.getMlKitException())) {
          return false;
        }
      }
      if (errors.equals(that.getErrors())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = 2 % 2;
    // Multiply-then-XOR hash: start at 1, and for each field multiply by 1000003 and XOR in that
    // field's hash, in the same field order equals compares.
    int h$ = 1;
    h$ *= 1000003;
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    int i2 = true != success ? 1237 : 1231;
    h$ ^= i2;
    h$ *= 1000003;
    // A null exception contributes 0, consistent with equals treating two null exceptions as
    // equal.
    int i3 = 0;
    if (exception == null) {
      int i4 = cursorB + 91;
      cursorA = i4 % 128;
      int i5 = i4 % 2;
    } else {
      i3 = exception.hashCode();
      int i6 = cursorB + 61;
      cursorA = i6 % 128;
      int i7 = i6 % 2;
    }
    h$ ^= i3;
    h$ *= 1000003;
    h$ ^= errors.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    int i = 2 % 2;
    boolean z = success;
    // String.valueOf turns a null exception into the text null instead of throwing.
    String valueOf$exception = String.valueOf(exception);
    String obj = errors.toString();
    // Capacity is only a sizing hint: both variable texts plus 50 for the fixed pieces, and the
    // builder grows if that is too small.
    StringBuilder sb = new StringBuilder(String.valueOf(valueOf$exception).length() + 50 + obj.length());
    Object[] successLabel = new Object[1];
    // Each fixed text piece is written by decrypt into a one-element array and interned, then
    // appended before the flag, the exception text and the error set in turn.
    decrypt(new char[]{}, (new char[]{}), (new char[]{}), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22763), (int) (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)), successLabel);
    sb.append(((String) successLabel[0]).intern());
    sb.append(z);
    Object[] exceptionLabel = new Object[1];
    decrypt(new char[]{}, (new char[]{}), (new char[]{}), (char) (16923 - TextUtils.getOffsetAfter("", 0)), 783120895 - TextUtils.lastIndexOf("", '0', 0), exceptionLabel);
    sb.append(((String) exceptionLabel[0]).intern());
    sb.append(valueOf$exception);
    Object[] errorsLabel = new Object[1];
    decrypt(new char[]{}, (new char[]{}), (new char[]{}), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), -221622198 - ExpandableListView.getPackedPositionType(0), errorsLabel);
    sb.append(((String) errorsLabel[0]).intern());
    sb.append(obj);
    sb.append("}");
    StringBuilder sb2 = sb;
    int i2 = cursorA + 33;
    cursorB = i2 % 128;
    if (!(i2 %2 == 0)) {
      return sb.toString();
    }
    sb2.toString();
    Object obj2 = null;
    obj2.hashCode();
    throw null;
  }

  // Decodes an obfuscated string and stores it in objArr[0].
  private static void decrypt(char[] cArr, char[] cArr2, char[] cArr3, char c, int i, Object[] objArr) {
    try {
      int i2 = 2 % 2;
      // Shared state for the loop: volumeEnd is the output index, and keyChar is read back after
      // the reflective calls have updated it.
      VolumeState volumeState = new VolumeState();
      int length = cArr3.length;
      char[] cArr4 = new char[length];
      int length1 = cArr.length;
      char[] cArr5 = new char[length1];
      // The work is done on copies, so the caller's cArr and cArr3 stay unchanged; the copy of
      // cArr3 has its first element XORed with c and the copy of cArr has its third element raised
      // by i.
      System.arraycopy(cArr3, 0, cArr4, 0, length);
      System.arraycopy(cArr, 0, cArr5, 0, length1);
      cArr4[0] = (char) (cArr4[0] ^ c);
      cArr5[2] = (char) (cArr5[2] + i);
      char[] cArr6 = new char[cArr2.length];
      volumeState.volumeEnd = 0;
      int i3 = stateA + 37;
      stateB = i3 % 128;
      int i4 = i3 % 2;
      // One output character is produced per element of cArr2.
      while (volumeState.volumeEnd < cArr6.length) {
        int i5 = stateA + 69;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        try {
          Object[] objArr2 = new Object[1];
          objArr2[0] = volumeState;
          // Each of the four methods is first looked up by a numeric id and only resolved from the
          // argument set and parameter types when that lookup returns null. It is then invoked
          // with a null receiver, so it must be static.
          Object method = ReflectionHelper.findMethod(26177191);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            method = ReflectionHelper.resolveMethod((char) (3570
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1229,
                    24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    331786805, false, "", new Class[]{Object.class});
          }
          // The first two calls each take the state and return an int, used below as indexes into
          // the working arrays.
          int intValue = (Integer) ((Method) method).invoke(null, objArr2);
          Object[] objArr3 = new Object[1];
          objArr3[0] = volumeState;
          Object method2 = ReflectionHelper.findMethod(-943171047);
          if (method2 == null) {
            char c1 = (char) (-16777216 - Color.rgb(0, 0, 0));
            int i7 = TextUtils.lastIndexOf("", '0', 0) + 2909;
            int i8 = 10 - TextUtils.lastIndexOf("", '0', 0);
            byte zero = (byte) 0;
            byte zero2 = (byte) zero;
            method2 = ReflectionHelper.resolveMethod(c1, i7, i8, -712925557, false,
                    decode(zero, zero2, (byte) zero2), new Class[]{Object.class});
          }
          int intValue1 = (Integer) ((Method) method2).invoke(null, objArr3);
          // The third call receives the state, an element of the cArr3 copy chosen by volumeEnd %
          // 4 and multiplied by 32718, and a char from the cArr copy. Its return value is not
          // used.
          int scaled = cArr4[volumeState.volumeEnd % 4] * 32718;
          char c2 = cArr5[intValue];
          Object[] objArr4 = new Object[3];
          objArr4[2] = (int) c2;
          objArr4[1] = scaled;
          objArr4[0] = volumeState;
          Object method3 = ReflectionHelper.findMethod(-283586042);
          if (method3 == null) {
            char c3 = (char) (62714 - TextUtils.indexOf("", '0'));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float length3 = PointF.length(0.0F, 0.0F);
            method3 = ReflectionHelper.resolveMethod(c3,
                    717 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    73 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1), -45017452, false, "",
                    new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method3).invoke(null, objArr4);
          int scaled2 = cArr4[intValue1] * 32718;
          char c4 = cArr5[intValue];
          Object[] objArr5 = new Object[2];
          objArr5[1] = (int) c4;
          objArr5[0] = scaled2;
          Object method4 = ReflectionHelper.findMethod(1975770237);
          if (method4 == null) {
            char c5 = (char) View.resolveSizeAndState(0, 0, 0);
            int i9 = 2233 - (android.os.Process.myPid() >> 22);
            int i10 = View.MeasureSpec.getSize(0) + 11;
            byte zero = (byte) 0;
            byte zero2 = (byte) zero;
            method4 = ReflectionHelper.resolveMethod(c5, i9, i10, 1737103599, false,
                    decode(zero, zero2, (byte) (zero2 + 1)), new Class[]{int.class, int.class});
          }
          // The fourth call's char replaces an entry of the cArr copy, and the cArr3 copy then
          // takes keyChar from the state at the same index.
          char charValue = (Character) ((Method) method4).invoke(null, objArr5);
          cArr5[intValue1] = charValue;
          cArr4[intValue1] = volumeState.keyChar;
          int index = volumeState.volumeEnd;
          char c6 = cArr2[volumeState.volumeEnd];
          // The output character XORs the updated working value and the input char with the three
          // static masks. Each mask is first XORed with the same long constant and narrowed.
          cArr6[index] = (char) (int) (cArr4[intValue1] ^ c6 ^ (maskLong ^ 0x8385aa8c7f133b38L)
                  ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
          volumeState.volumeEnd = volumeState.volumeEnd + 1;
          int i11 = stateB + 105;
          stateA = i11 % 128;
          if (i11 % 2 != 0) {
            int i12 = 3 / 4;
          }
        } catch (Throwable th) {
          // Method.invoke wraps a thrown exception, so its cause, when present, is rethrown to
          // surface the called method's own exception.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // The result has exactly cArr2.length characters.
      objArr[0] = new String(cArr6);
    } catch (Throwable th2) {
      // Lets a checked throwable leave this method even though it declares none.
      throw rethrowUnchecked(th2);
    }
  }

  @Override
  public boolean isSuccess() {
    int i = 2 % 2;
    int i2 = cursorA + 1;
    int i3 = cursorB = i2 % 128;
    int i4 = i2 % 2;
    boolean z = success;
    int i5 = i3 + 7;
    cursorA = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
    return z;
  }

  @Override
  public MlKitException getMlKitException() {
    int i = 2 % 2;
    int counter = cursorB;
    int i2 = counter + 121;
    cursorA = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    MlKitException mlKitException = exception;
    counter += 67;
    cursorA = counter % 128;
    if (counter % 2 != 0) {
      int i4 = 71 / 0;
    }
    return mlKitException;
  }

  @Override
  public Set<VkpError> getErrors() {
    int i = 2 % 2;
    int counter = cursorB;
    int i2 = counter + 79;
    cursorA = i2 % 128;
    int i3 = i2 % 2;
    // Returns the stored set itself, not a copy.
    Set<VkpError> set = errors;
    int i4 = counter + 17;
    cursorA = i4 % 128;
    int i5 = i4 % 2;
    return set;
  }

  // Builds a string from the encoded byte table.
  private static String decode(short s, int i, byte b) {
    // The result is s*4+1 bytes long. The first byte is b*4+65, and each later byte adds the next
    // table entry, starting at index 4 - i*3. With s of 0 only the first byte is produced and the
    // table is never read.
    int i2 = s * 4 + 1;
    int i3 = b * 4 + 65;
    byte[] cArr = encodedData;
    int i4 = 3 - (i * 3);
    byte[] bArr = new byte[i2];
  // Without a table, the starting value is raised by the output length.
  if (cArr == null) {
    i3 = i3 + i2;
  }
  int i5 = 0;
  while (true) {
    i4++;
    int i7 = i5;
    i5++;
    bArr[i7] = (byte) i3;
    if (i5 == i2) {
      // This String constructor takes a high byte: each output char is that high byte, here 0,
      // followed by one byte from the array.
      return new String(bArr, 0);
    }
    i3 += cArr[i4];
  }
}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Assigns the final table and key. The counters are set again by their own field initializers
    // below, which run after this block because static initialization follows source order.
    encodedData = new byte[]{};
    xorKey = 227;
    stateA = 0;
    stateB = 1;
    cursorA = 0;
    cursorB = 1;
    maskLong = -6787034929418738167L;
    maskInt = 2131966776;
    maskChar = '\u3b38';
  }

  private static int stateA = 0;
  private static int stateB = 1;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static final int xorKey;
  private static final byte[] encodedData;
  /**
   * The three masks are used only in decrypt, each XORed there with one shared long constant
   * before use.
   */
  private static long maskLong;
  private static int maskInt;
  private static char maskChar;
}

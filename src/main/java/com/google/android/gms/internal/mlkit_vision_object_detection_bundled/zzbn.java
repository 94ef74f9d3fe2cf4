/*
 * Presents every other slot of an array as a list, so element i sits at array slot offset + 2*i
 * and the size is the stored length. get first checks the index against that length. The message
 * for that check comes from the private method a, which assembles it at run time from static
 * tables and helpers looked up reflectively. The static counters are stepped modulo 128 on each
 * call, and $$c builds the name strings passed to those lookups.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzbn extends zzat
{
  private static short[] d$s72$0;
  private static final byte[] $$a = { };
  private static final int $$b;
  private static int $10;
  private static int $11;
  private static int byteArrayToBitmap;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int a$s68$0;
  private static int e$s69$0;
  private static int b$s70$0;
  private static byte[] c$s71$0;
  /**
   * Backing array, read at even distances from zzb and never copied here.
   */
  private final transient Object[] zza;
  /**
   * Slot of element 0 inside zza.
   */
  private final transient int zzb;
  /**
   * Number of elements exposed; size returns it unchanged.
   */
  private final transient int zzc;

  zzbn(Object[] elements, int offset, int length)
  {
    zza = elements;
    zzb = offset;
    zzc = length;
  }

  @Override
  public final Object get(int index)
  {
    int i = 2 % 2;
    int j = byteArrayToBitmap + 117;
    deleteDirectoryFromInternalStoragedefault = (j % 128);
    int k = j % 2;
    int m = zzc;
    // These arguments to a are computed from platform calls that return fixed values, for example
    // getMirror('0') and Color.blue(0).
    int n = -1044031657 - AndroidCharacter.getMirror('0');
    int i1 = -451759345 - ExpandableListView.getPackedPositionChild(0L);
    int i2 = (ViewConfiguration.getTouchSlop() >> 8) - 115;
    short s = (short)(ViewConfiguration.getScrollBarSize() >> 8);
    byte b = (byte)Color.blue(0);
    Object[] result = new Object[1];
    // the index check message is decoded at run time
    a(n, i1, i2, s, b, result);
    // The bounds check against zzc runs before the array is touched, so a bad index fails with the
    // built message rather than reading a neighbouring slot.
    zzh.zza(index, m, ((String)result[0]).intern());
    // Index doubled plus offset: with zzb = 1, index 2 reads slot 5.
    Object element = zza[(index + index + zzb)];
    // The getClass call makes a null slot throw a NullPointerException instead of returning null.
    element.getClass();
    int i3 = byteArrayToBitmap + 35;
    deleteDirectoryFromInternalStoragedefault = (i3 % 128);
    if (i3 % 2 == 0)
      throw null;
    return element;
  }

  /**
   * Returns the stored length; the counter updates around it do not change the result.
   */
  @Override
  public final int size()
  {
    int i = 2 % 2;
    int j = byteArrayToBitmap + 55;
    deleteDirectoryFromInternalStoragedefault = (j % 128);
    int k = j % 2;
    int m = zzc;
    int n = deleteDirectoryFromInternalStoragedefault + 59;
    byteArrayToBitmap = (n % 128);
    int i1 = n % 2;
    return m;
  }

  /**
   * Produces a string of count*4+1 chars, starting at 101 - 2*start and subtracting each following
   * byte of $$a. The chars are built with the high-byte String constructor, so each char equals
   * its byte masked to 0-255.
   */
  private static String $$c(int count, byte start, int offset)
  {
    int i = count * 4;
    int j = 101 - start * 2;
    int k = offset * 4 + 4;
    byte[] source = $$a;
    byte[] chars = new byte[i + 1];
    int m = 0;
    if (source == null)
    {
      m = 0;
      j = k + -i;
      k++;
    }
    // When count is 0, the first pass stores one byte and returns before $$a is indexed, so an
    // empty table is never read.
    while (true)
    {
      chars[m] = (byte)j;
      if (m == i)
        return new String(chars, 0);
      m++;
      byte b = source[k];
      k++;
      j += -b;
    }
  }

  // Builds a string from the static tables into out[0]; helper methods are resolved through MethodCache.
  private static void a(int key, int start, int lengthKey, short shift, byte mask, Object[] out)
  {
    // Every failure, checked or not, ends in the outer catch and leaves through rethrow$, so
    // callers never see a declared exception.
    try
    {
      int i = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int j = e$s69$0;
      int length;
      try
      {
        Object[] lengthArgs = new Object[2];
        lengthArgs[1] = j;
        lengthArgs[0] = lengthKey;
        // Helpers are fetched from MethodCache by number. Only on a miss are they resolved with a
        // parameter signature and then invoked statically through reflection.
        Object lengthMethod = MethodCache.get(-67778186);
        if (lengthMethod == null)
        {
          char c2 = (char)(39665 - TextUtils.getOffsetAfter("", 0));
          int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 3275;
          long l2 = ViewConfiguration.getZoomControlsTimeout();
          int i5 = 48 - (l2 < 0L ? -1 : 0 == l2 ? 0 : 1);
          byte b8 = 0;
          byte b9 = (byte)(b8 + 1);
          byte b10 = (byte)(b9 - 1);
          lengthMethod = MethodCache.resolve(c2, i4, i5, -373551644, false, $$c(b8, b9, b10), new Class[] { Integer.TYPE, Integer.TYPE });
        }
        length = ((Integer)((Method)lengthMethod).invoke(null, lengthArgs)).intValue();
      }
      catch (Throwable failure)
      {
        // Reflection wraps the helper's own exception, so the cause is thrown when present and the
        // wrapper only when it has none.
        Throwable cause = failure.getCause();
        if (cause != null)
          throw cause;
        throw failure;
      }
      int i3;
      // A result of -1 from the first helper means the length must be read from a table instead.
      // i3 records this choice, and it later adds a carry to the start position.
      if (length == -1)
        i3 = 1;
      else
        i3 = 0;
      if ((i3 ^ 0x1) != 1)
      {
        byte[] table = c$s71$0;
        if (table != null)
        {
          int i10 = table.length;
          byte[] decoded = new byte[i10];
          // Each byte of the table is mapped through a second reflective helper, and the result
          // replaces the table only for this null check.
          for (int i11 = 0; i11 < i10; i11++)
          {
            byte b6 = table[i11];
            byte b5;
            try
            {
              Object[] byteArgs = { Integer.valueOf(b6) };
              Object byteMethod = MethodCache.get(1389978994);
              if (byteMethod == null)
              {
                char c3 = (char)(ViewConfiguration.getTouchSlop() >> 8);
                int i7 = 3524 - TextUtils.getCapsMode("", 0, 0);
                long l3 = ExpandableListView.getPackedPositionForGroup(0);
                int i8 = (int)(l3 < 0L ? -1 : 0 == l3 ? 0 : 1) + 30;
                byte b7 = 0;
                byte b2 = b7;
                byteMethod = MethodCache.resolve(c3, i7, i8, 1083220448, false, $$c(b7, b2, b2), new Class[] { Integer.TYPE });
              }
              b5 = ((Byte)((Method)byteMethod).invoke(null, byteArgs)).byteValue();
            }
            catch (Throwable failure)
            {
              Throwable cause = failure.getCause();
              if (cause != null)
                throw cause;
              throw failure;
            }
            decoded[i11] = b5;
          }
          table = decoded;
        }
        if (table != null)
        {
          byte[] source = c$s71$0;
          int i6 = a$s68$0;
          int k;
          try
          {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = i6;
            indexArgs[0] = start;
            Object indexMethod = MethodCache.get(-67778186);
            if (indexMethod == null)
            {
              long l4 = ViewConfiguration.getZoomControlsTimeout();
              char c4 = (char)(39664 + (l4 < 0L ? -1 : 0 == l4 ? 0 : 1));
              int i9 = TextUtils.getOffsetBefore("", 0) + 3275;
              int i12 = TextUtils.lastIndexOf("", '0') + 48;
              byte b11 = 0;
              byte b12 = (byte)(b11 + 1);
              byte b13 = (byte)(b12 - 1);
              indexMethod = MethodCache.resolve(c4, i9, i12, -373551644, false, $$c(b11, b12, b13), new Class[] { Integer.TYPE, Integer.TYPE });
            }
            k = ((Integer)((Method)indexMethod).invoke(null, indexArgs)).intValue();
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null)
              throw cause;
            throw failure;
          }
          // The length is rebuilt from one unmasked table entry plus the unmasked e$s69$0,
          // narrowed to a byte. The other branch narrows to a short instead.
          length = (byte)((byte)(int)(source[k] ^ 0x5F5A52BA47B79C06L) + (int)(e$s69$0 ^ 0x5F5A52BA47B79C06L));
        }
        else
        {
          length = (short)((short)(int)(d$s72$0[(start + (int)(a$s68$0 ^ 0x5F5A52BA47B79C06L))] ^ 0x5F5A52BA47B79C06L) + (int)(e$s69$0 ^ 0x5F5A52BA47B79C06L));
        }
      }
      // A zero or negative length skips all decoding, and out[0] receives an empty string.
      if (length > 0)
      {
        int i1 = start + length - 2 + (int)(a$s68$0 ^ 0x5F5A52BA47B79C06L);
        int carry = 0;
        if (i3 != 0)
        {
          int i13 = $10 + 45;
          $11 = (i13 % 128);
          if (i13 % 2 != 0)
            carry = 1;
          else
            carry = 0;
        }
        // The read position starts at start + length - 2 plus an unmasked offset, and moves down
        // by one per character.
        state.position = (i1 + carry);
        Object appended;
        try
        {
          Object[] appendArgs = new Object[4];
          appendArgs[3] = builder;
          appendArgs[2] = b$s70$0;
          appendArgs[1] = key;
          appendArgs[0] = state;
          Object appendMethod = MethodCache.get(-1442059856);
          if (appendMethod == null)
          {
            char c5 = (char)(TextUtils.indexOf("", "", 0, 0) + 36045);
            int i14 = KeyEvent.normalizeMetaState(0) + 1128;
            int i15 = 12 - Color.alpha(0);
            Class[] parameterTypes = { Object.class, Integer.TYPE, Integer.TYPE, Object.class };
            appendMethod = MethodCache.resolve(c5, i14, i15, -1203622622, false, "", parameterTypes);
          }
          // The append helper receives the shared state, key, b$s70$0 and the builder, and returns
          // the builder that the first character is added to.
          appended = ((Method)appendMethod).invoke(null, appendArgs);
        }
        catch (Throwable failure)
        {
          Throwable cause = failure.getCause();
          if (cause != null)
            throw cause;
          throw failure;
        }
        ((StringBuilder)appended).append(state.current);
        state.previous = state.current;
        // A non-null table, even an empty one, selects the byte source for the loop below.
        // Otherwise the short array d$s72$0 is read.
        byte[] maskedTable = c$s71$0;
        if (maskedTable != null)
        {
          int i16 = maskedTable.length;
          byte[] unmasked = new byte[i16];
          for (int i18 = 0; i18 < i16; i18++)
          {
            int i22 = $11 + 95;
            $10 = (i22 % 128);
            int i23 = i22 % 2;
            unmasked[i18] = ((byte)(int)(maskedTable[i18] ^ 0x5F5A52BA47B79C06L));
          }
          maskedTable = unmasked;
        }
        int i17;
        if (maskedTable != null)
          i17 = 1;
        else
          i17 = 0;
        state.index = 1;
        // Characters 1 to length-1 follow the first one already appended, so exactly length
        // characters are emitted.
        while (state.index < length)
        {
          if (i17 != 0)
          {
            int i26 = $10 + 95;
            $11 = (i26 % 128);
            int i27 = i26 % 2;
            byte b3 = (byte)(int)(c$s71$0[(state.position--)] ^ 0x5F5A52BA47B79C06L);
            byte b4 = (byte)(b3 + shift);
            // Each character is the previous one plus (mask XOR (entry + shift)). For example,
            // previous 65, mask 0 and entry + shift = 1 give 66.
            state.current = ((char)(state.previous + (mask ^ b4)));
          }
          else
          {
            int i24 = (short)(int)(d$s72$0[(state.position--)] ^ 0x5F5A52BA47B79C06L);
            int i25 = (short)(i24 + shift);
            state.current = ((char)(state.previous + (mask ^ i25)));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.index += 1;
        }
      }
      // The result goes out through the one-element array, because a returns nothing.
      out[0] = builder.toString();
      return;
    }
    catch (Throwable failure)
    {
      throw rethrow$(failure);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * The counters begin at 0 or 1, the masked keys are fixed, and the byte table starts empty.
   */
  static
  {
    $$b = 205;
    $10 = 0;
    $11 = 1;
    byteArrayToBitmap = 0;
    deleteDirectoryFromInternalStoragedefault = 1;
    a$s68$0 = 1566232822;
    e$s69$0 = 1203215476;
    b$s70$0 = 2039297348;
    c$s71$0 = new byte[0];
  }
}

/*
 * Wraps an IBinder as a client-side proxy for one remote interface: the constructor computes the
 * interface token string once with decodeChars, a() opens a request Parcel carrying that token,
 * and b() sends the filled request through the binder and hands back the reply. A request must
 * come from a() before it goes to b(), because b() recycles it after the transaction. The static
 * counters slotA/slotB and sequenceA/sequenceB are shared by every instance and updated on each
 * call, and their parity picks which branch a method takes. decodeChars and buildString only run
 * while the token string is built.
 */
package com.google.android.a;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.sendMediaButton;

public class a_2
  implements IInterface
{
  private static final byte[] sourceBytes = {};
  private static final int tokenSeed;
  /**
   * Each counter is written only as a sum modulo 128, so after any update it holds a value from 0
   * to 127 and its parity drives branch choices.
   */
  private static int sequenceA;
  private static int sequenceB;
  private static int slotA;
  private static int slotB;
  /**
   * Source characters that decodeChars maps one by one and then slices with the start offset and
   * length from its key ints.
   */
  private static char[] charTable;
  private final IBinder binder;
  /**
   * Set once in the constructor; every request from a() starts with it so the remote side can
   * match the call to this interface.
   */
  private final String descriptor;

  static
  {
    tokenSeed = 216;
    sequenceA = 0;
    sequenceB = 1;
    slotA = 0;
    slotB = 1;
    charTable = new char[]{};
  }

  /**
   * Returns a new Parcel the caller owns; after writing arguments into it the caller passes it to
   * b(), which recycles it.
   */
  public final Parcel a()
  {
    // With slotB at its starting value 1 this gives 114, so slotA becomes 114 and the even path
    // below runs.
    int i = slotB + 113;
    slotA = i % 128;
    if (i % 2 != 0)
    {
      Parcel.obtain().writeInterfaceToken(descriptor);
      ((Object) null).hashCode();
      throw null;
    }
    Parcel localParcel = Parcel.obtain();
    localParcel.writeInterfaceToken(descriptor);
    int j = slotB + 123;
    slotA = j % 128;
    return localParcel;
  }

  /**
   * Sends a request built by a() and returns the reply Parcel, which the caller must recycle; the
   * request is recycled in the finally block on every path.
   */
  public final Parcel b(Parcel paramParcel)
  {
    try
    {
      int i = slotA + 3;
      slotB = i % 128;
      Parcel localParcel1 = Parcel.obtain();
      try
      {
        // transaction code and flags follow the parity of the counter
        if (i % 2 == 0)
        {
          // Flag 1 is IBinder.FLAG_ONEWAY, so this call does not wait for the remote side and the
          // reply stays empty.
          binder.transact(0, paramParcel, localParcel1, 1);
        }
        else
        {
          binder.transact(1, paramParcel, localParcel1, 0);
        }
        // Rethrows an exception the remote side wrote at the head of the reply, so a remote
        // failure surfaces here instead of as bad data.
        localParcel1.readException();
      }
      catch (RuntimeException localRuntimeException)
      {
        // The reply is freed only when an exception escapes, since on success ownership passes to
        // the caller.
        localParcel1.recycle();
        throw localRuntimeException;
      }
      finally
      {
        paramParcel.recycle();
      }
      return localParcel1;
    }
    catch (Throwable localThrowable)
    {
      // Lets checked exceptions such as RemoteException from transact leave the method unchanged,
      // without a throws clause.
      throw rethrowUnchecked(localThrowable);
    }
  }

  // Decodes a slice of charTable, selected and shifted by the key ints and flag bytes, into paramArrayOfObject[0].
  private static void decodeChars(byte[] paramArrayOfByte, boolean paramBoolean, int[] paramArrayOfInt, Object[] paramArrayOfObject)
  {
    try
    {
      sendMediaButton localIndexHolder = new sendMediaButton();
      // Key ints in order: start offset into the mapped table, output length, a value subtracted
      // from each char, and a left-rotation count.
      int i = paramArrayOfInt[0];
      int j = paramArrayOfInt[1];
      int k = paramArrayOfInt[2];
      int m = paramArrayOfInt[3];
      char[] arrayOfChar1 = charTable;
      if (arrayOfChar1 != null)
      {
        int i1 = arrayOfChar1.length;
        char[] arrayOfChar2 = new char[i1];
        for (int i2 = 0; i2 < i1; i2++)
        {
          char c;
          try
          {
            Object[] arrayOfObject1 = { (int) arrayOfChar1[i2] };
            // Looks up a Method by key; when none comes back,
            // deleteImagesFromInternalStoragedefault supplies one, which is then invoked
            // statically.
            Object obj = onItemLoaded.bitmapToByteArray(1907107854);
            if (obj == null)
            {
              byte b7 = (byte) 0;
              char c6 = (char) (14154 - KeyEvent.normalizeMetaState(0));
              int i5 = 2960 + ExpandableListView.getPackedPositionType(0L);
              int i6 = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              Class[] arrayOfClass6 = new Class[1];
              arrayOfClass6[0] = Integer.TYPE;
              obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c6, i5, i6, 1676012700, false, buildString(b7, (byte) (b7 + 1), (short) b7), arrayOfClass6);
            }
            c = (Character) ((Method) obj).invoke(null, arrayOfObject1);
          }
          catch (Throwable localThrowable)
          {
            // Reflection wraps failures of the invoked method, so the cause is unwrapped to
            // rethrow the method's own exception.
            Throwable cause = localThrowable.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw localThrowable;
          }
          arrayOfChar2[i2] = c;
        }
        arrayOfChar1 = arrayOfChar2;
      }
      char[] arrayOfChar3 = new char[j];
      // Throws IndexOutOfBoundsException unless start plus length fits inside the mapped table.
      System.arraycopy(arrayOfChar1, i, arrayOfChar3, 0, j);
      if (paramArrayOfByte != null)
      {
        char[] arrayOfChar6 = new char[j];
        localIndexHolder.value = 0;
        // Holds the previous output char, so each output depends on the one produced before it; it
        // starts at zero for the first char.
        char c2 = 0;
        while (localIndexHolder.value < j)
        {
          try
          {
            // A flag byte of 1 selects one two-argument mapping and any other value selects
            // another; each takes the current char and the previous output.
            if (paramArrayOfByte[localIndexHolder.value] == 1)
            {
              int i7 = sequenceA + 21;
              sequenceB = i7 % 128;
              if (i7 % 2 == 0)
              {
                int i9 = localIndexHolder.value;
                char c1 = arrayOfChar3[localIndexHolder.value];
                Object[] arrayOfObject1 = new Object[2];
                arrayOfObject1[1] = (int) c2;
                arrayOfObject1[0] = (int) c1;
                Object localObject1 = onItemLoaded.bitmapToByteArray(44351741);
                if (localObject1 == null)
                {
                  byte normalizeMetaState = (byte) 0;
                  Class[] arrayOfClass4 = new Class[2];
                  arrayOfClass4[0] = Integer.TYPE;
                  arrayOfClass4[1] = Integer.TYPE;
                  localObject1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16777216 - Color.rgb(0, 0, 0)), 3662 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 10 - TextUtils.getTrimmedLength(""), 283968623, false, buildString(normalizeMetaState, normalizeMetaState, (short) normalizeMetaState), arrayOfClass4);
                }
                arrayOfChar6[i9] = (Character) ((Method) localObject1).invoke(null, arrayOfObject1);
                ((Object) null).hashCode();
                throw null;
              }
              int i9 = localIndexHolder.value;
              char c1 = arrayOfChar3[localIndexHolder.value];
              Object[] arrayOfObject1 = new Object[2];
              arrayOfObject1[1] = (int) c2;
              arrayOfObject1[0] = (int) c1;
              Object localObject2 = onItemLoaded.bitmapToByteArray(44351741);
              if (localObject2 == null)
              {
                char c7 = (char) TextUtils.getTrimmedLength("");
                int i13 = 3662 - (android.os.Process.myPid() >> 22);
                int i14 = 10 - TextUtils.getOffsetAfter("", 0);
                byte normalizeMetaState = (byte) 0;
                Class[] arrayOfClass5 = new Class[2];
                arrayOfClass5[0] = Integer.TYPE;
                arrayOfClass5[1] = Integer.TYPE;
                localObject2 = onItemLoaded.deleteImagesFromInternalStoragedefault(c7, i13, i14, 283968623, false, buildString(normalizeMetaState, normalizeMetaState, (short) normalizeMetaState), arrayOfClass5);
              }
              arrayOfChar6[i9] = (Character) ((Method) localObject2).invoke(null, arrayOfObject1);
            }
            else
            {
              int i8 = localIndexHolder.value;
              char c1 = arrayOfChar3[localIndexHolder.value];
              Object[] arrayOfObject1 = new Object[2];
              arrayOfObject1[1] = (int) c2;
              arrayOfObject1[0] = (int) c1;
              Object localObject2 = onItemLoaded.bitmapToByteArray(-1026622430);
              if (localObject2 == null)
              {
                char c3 = (char) (41830 + KeyEvent.getDeadChar(0, 0));
                int i10 = 908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int i11 = 71 - View.MeasureSpec.getSize(0);
                Class[] arrayOfClass3 = new Class[2];
                arrayOfClass3[0] = Integer.TYPE;
                arrayOfClass3[1] = Integer.TYPE;
                localObject2 = onItemLoaded.deleteImagesFromInternalStoragedefault(c3, i10, i11, -796444496, false, "", arrayOfClass3);
              }
              arrayOfChar6[i8] = (Character) ((Method) localObject2).invoke(null, arrayOfObject1);
            }
            // Carries this output forward as the second argument for the next position.
            c2 = arrayOfChar6[localIndexHolder.value];
            Object[] arrayOfObject2 = new Object[2];
            arrayOfObject2[0] = localIndexHolder;
            arrayOfObject2[1] = localIndexHolder;
            // the looked-up method advances the holder's index
            Object obj = onItemLoaded.bitmapToByteArray(-1863390846);
            if (obj == null)
            {
              char c4 = (char) (28714 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
              int l1 = 173 + Long.compare(SystemClock.uptimeMillis(), 0L);
              int l2 = 73 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L);
              Class[] arrayOfClass2 = new Class[2];
              arrayOfClass2[0] = Object.class;
              arrayOfClass2[1] = Object.class;
              obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c4, l1, l2, -2102973168, false, "", arrayOfClass2);
            }
            ((Method) obj).invoke(null, arrayOfObject2);
          }
          catch (Throwable localThrowable)
          {
            Throwable cause = localThrowable.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw localThrowable;
          }
        }
        arrayOfChar3 = arrayOfChar6;
      }
      // Rotates left by m: with length 5 and m 2, "abcde" becomes "cdeab"; m larger than the
      // length makes n negative and the copy throws.
      if (m > 0)
      {
        char[] arrayOfChar5 = new char[j];
        System.arraycopy(arrayOfChar3, 0, arrayOfChar5, 0, j);
        int n = j - m;
        System.arraycopy(arrayOfChar5, 0, arrayOfChar3, n, m);
        System.arraycopy(arrayOfChar5, m, arrayOfChar3, 0, n);
        int i15 = sequenceA + 25;
        sequenceB = i15 % 128;
      }
      // Reverses the buffer, so "cdeab" becomes "baedc".
      if (paramBoolean)
      {
        char[] arrayOfChar7 = new char[j];
        for (localIndexHolder.value = 0; localIndexHolder.value < j; localIndexHolder.value++)
        {
          arrayOfChar7[localIndexHolder.value] = arrayOfChar3[j - localIndexHolder.value - 1];
        }
        arrayOfChar3 = arrayOfChar7;
      }
      // Subtracts the third key int from each char, wrapping modulo 65536 on the char cast; for
      // example 'd' (100) with 3 becomes 'a' (97).
      if (k > 0)
      {
        int i16 = sequenceB + 35;
        sequenceA = i16 % 128;
        for (localIndexHolder.value = 0; localIndexHolder.value < j; localIndexHolder.value++)
        {
          int i17 = sequenceB + 121;
          sequenceA = i17 % 128;
          arrayOfChar3[localIndexHolder.value] = (char) (arrayOfChar3[localIndexHolder.value] - paramArrayOfInt[2]);
        }
      }
      // The result goes out through the first slot of the array because the method returns
      // nothing.
      paramArrayOfObject[0] = new String(arrayOfChar3);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  /**
   * Returns the wrapped binder so the framework can pass this proxy across process boundaries.
   */
  @Override
  public final IBinder asBinder()
  {
    int i = slotA;
    int j = i + 79;
    slotB = j % 128;
    IBinder localIBinder;
    if (j % 2 == 0)
    {
      localIBinder = binder;
      int crash = 67 / 0;
    }
    else
    {
      localIBinder = binder;
    }
    // Advances the shared counter from the value read at entry, not from the slotB written above.
    i += 59;
    slotB = i % 128;
    return localIBinder;
  }

  /**
   * The descriptor is interned, so every instance holds the same pooled String for it.
   */
  public a_2(IBinder paramIBinder)
  {
    binder = paramIBinder;
    Object[] localObject = new Object[1];
    decodeChars(new byte[0], false, new int[0], localObject);
    descriptor = ((String) localObject[0]).intern();
  }

  // Builds a string by accumulating offsets from sourceBytes.
  private static String buildString(byte paramByte1, byte paramByte2, short paramShort)
  {
    // Read position in sourceBytes starts at 4 minus twice paramShort; the first output value is
    // 119 minus paramByte2.
    int i = 4 - paramShort * 2;
    int j = 119 - paramByte2;
    byte[] arrayOfSource = sourceBytes;
    // Output length is 1 minus twice paramByte1, so 0 gives one byte and -1 gives three.
    int length = 1 - paramByte1 * 2;
    byte[] arrayOfByte = new byte[length];
    int k;
    if (arrayOfSource == null)
    {
      int previous = i;
      i++;
      j = previous + length;
      k = 0;
    }
    else
    {
      k = 0;
    }
    // Each step writes the running value, then adds the next source byte; with length 3 the bytes
    // are j, j plus sourceBytes[i], then that plus sourceBytes[i+1].
    while (true)
    {
      int next = k + 1;
      arrayOfByte[k] = (byte) j;
      if (next == length)
      {
        // The two-argument String constructor sets each char's high byte to 0 and its low byte to
        // the unsigned byte value.
        return new String(arrayOfByte, 0);
      }
      byte step = arrayOfSource[i];
      i++;
      j += step;
      k = next;
    }
  }

  /**
   * The cast to T is erased at runtime, so the original Throwable is thrown as is and the method
   * never returns; the RuntimeException return type lets callers write "throw
   * rethrowUnchecked(...)".
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

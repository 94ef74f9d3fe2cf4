/*
 * Defines an ObjectEncoder for zzvm values, with zza as the shared instance built by the private
 * constructor. Its static setup loads a character table and a seed, then builds two field
 * descriptors tagged with properties 1 and 2, whose names come from the private routine a. That
 * routine rebuilds a name one character at a time. For each position it passes the table character
 * through one reflectively obtained method, then mixes that result with the position, the seed and
 * the key through a second method, and moves a shared index object forward through a third.
 * Counter fields are updated along the way, and their parity chooses between branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzkl
  implements ObjectEncoder
{
  /**
   * Character table that a reads from; it is filled by deleteImagesFromInternalStoragedefault.
   */
  private static char[] a$s2$0;
  /**
   * Seed passed as the third argument to the mixing call in a.
   */
  private static long d$s3$0;
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * Counter pairs: a reads $11 and writes $10, the static block reads bitmapToByteArray and writes
   * byteArrayToBitmap, and encode reads deleteDirectoryFromInternalStoragedefault and writes
   * deleteImagesFromInternalStoragedefault.
   */
  private static int $10;
  private static int $11;
  private static int deleteImagesFromInternalStoragedefault;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int byteArrayToBitmap;
  private static int bitmapToByteArray;
  static final zzkl zza;
  
  static
  {
    $$b = 115;
    $10 = 0;
    $11 = 1;
    deleteImagesFromInternalStoragedefault = 0;
    deleteDirectoryFromInternalStoragedefault = 1;
    byteArrayToBitmap = 0;
    bitmapToByteArray = 1;
    // Must run before the first call to a, because a indexes a$s2$0 and reads d$s3$0.
    deleteImagesFromInternalStoragedefault();
    zza = new zzkl();
    char firstKey = (char) TextUtils.getCapsMode("", 0, 0);
    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    // A packed child position has its top bit set, so it compares below zero and the length is 5 -
    // (-1) = 6; the offset is axisFromString's -1 plus 1, which is 0, so the first name spans
    // table positions 0 to 5.
    int firstLength = 5 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
    int firstOffset = MotionEvent.axisFromString("") + 1;
    Object[] firstResult = new Object[1];
    a(firstKey, firstLength, firstOffset, firstResult);
    // The built descriptors are not kept.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    zzfa firstProperty = new zzfa();
    firstProperty.zza(1);
    firstBuilder.withProperty(firstProperty.zzb()).build();
    char secondKey = (char) TextUtils.indexOf("", "");
    // resolveOpacity(0, 0) gives 0 and combineMeasuredStates(0, 0) gives 0, so the second name
    // takes 9 characters from offset 6, covering positions 6 to 14 right after the first name.
    int secondLength = Drawable.resolveOpacity(0, 0) + 9;
    int secondOffset = 6 - View.combineMeasuredStates(0, 0);
    Object[] secondResult = new Object[1];
    a(secondKey, secondLength, secondOffset, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzfa secondProperty = new zzfa();
    secondProperty.zza(2);
    secondBuilder.withProperty(secondProperty.zzb()).build();
    // bitmapToByteArray is still 1 here, so counter is 6; 6 % 2 is 0, and the block ends without
    // entering the if.
    int counter = bitmapToByteArray + 5;
    byteArrayToBitmap = counter % 128;
    if (counter % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
  }
  
  @Override
  public final void encode(Object value, Object encoderContext)
  {
    int zero = 2 % 2;
    // deleteDirectoryFromInternalStoragedefault is 1, so the stored counter is 8.
    int counter = deleteDirectoryFromInternalStoragedefault + 7;
    deleteImagesFromInternalStoragedefault = counter % 128;
    int parity = counter % 2;
    // Either cast throws ClassCastException if the caller passes a different type.
    zzvm message = (zzvm) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
  
  // Decodes length chars of the table starting at offset into result[0].
  private static void a(char key, int length, int offset, Object[] result)
  {
    try
    {
      int zero = 2 % 2;
      setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
      // Holds the full long result for each position; the values are narrowed to chars only after
      // every position is filled.
      long[] decoded = new long[length];
      // Within a, state.index is changed only by the reflective call that receives state twice, so
      // progress through both loops depends on that call updating it.
      state.index = 0;
      Throwable failure;
      decode: while (true)
      {
        // The second pass starts once the index reaches length and turns each stored long into a
        // char through its low 16 bits.
        if (state.index >= length)
        {
          char[] chars = new char[length];
          state.index = 0;
          while (state.index < length)
          {
            chars[state.index] = (char) (int) decoded[state.index];
            try
            {
              Object[] args = {state, state};
              // Each reflective method is first looked up by a numeric id; only when the lookup
              // returns null is it resolved from a char, two ints, the id and the expected
              // parameter types.
              Object method = onItemLoaded.bitmapToByteArray(-1735352777);
              if (method == null)
              {
                char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58576);
                // A group position of 0 packs to 0 and the max key code shifted right by 16 is 0,
                // so this site passes 1218 and 12, the same values as the other call sites for
                // this id.
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 1218,
                    (KeyEvent.getMaxKeyCode() >> 16) + 12, -1965466971, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              // Leaves both loops and goes to the unwrapping of the failure below.
              break decode;
            }
            int counter = $11 + 5;
            $10 = counter % 128;
            int parity = counter % 2;
          }
          result[0] = new String(chars);
          return;
        }
        // $11 stays 1 in this method, so counter is 84, which is even, and the else branch that
        // reads offset + pos is taken.
        int counter = $11 + 83;
        $10 = counter % 128;
        if (counter % 2 != 0)
        {
          int pos = state.index;
          char encoded = a$s2$0[offset / pos];
          long mixed;
          try
          {
            Object[] args = {(int) encoded};
            Object method = onItemLoaded.bitmapToByteArray(1132670640);
            if (method == null)
            {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                  >> 24) + 58575), 1218 - TextUtils.indexOf("", ""),
                  12 - ExpandableListView.getPackedPositionType(0L), 1372252706, false, "",
                  new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          long position = pos;
          long seed = d$s3$0;
          long value;
          try
          {
            // The argument order is the transformed character, the position, the seed and then the
            // key.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = mixed;
            Object method = onItemLoaded.bitmapToByteArray(617652916);
            if (method == null)
            {
              char methodKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
              int methodOffset = TextUtils.getOffsetAfter("", 0) + 2908;
              int methodLength = 11 - TextUtils.getTrimmedLength("");
              byte zeroByte = (byte) 0;
              byte sameByte = (byte) zeroByte;
              // With all-zero bytes, $$c makes a one-byte array and returns at once, before it
              // reads $$a.
              method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 916022822, false,
                  $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class, int.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          decoded[pos] = value;
          try
          {
            Object[] args = {state, state};
            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
            if (method == null)
            {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.resolveSize(0, 0)
                  + 58575), 1218 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // Goes back to compare the new index with length.
            continue;
          }
          catch (Throwable thrown)
          {
            failure = thrown;
          }
        }
        else
        {
          int pos = state.index;
          // With the first name's offset 0 and length 6, this reads table positions 0 to 5.
          char encoded = a$s2$0[offset + pos];
          long mixed;
          try
          {
            Object[] args = {(int) encoded};
            Object method = onItemLoaded.bitmapToByteArray(1132670640);
            if (method == null)
            {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.rgb(0, 0, 0)
                  + 16835791), 1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  Color.rgb(0, 0, 0) + 16777228, 1372252706, false, "", new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          long position = pos;
          long seed = d$s3$0;
          long value;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = mixed;
            Object method = onItemLoaded.bitmapToByteArray(617652916);
            if (method == null)
            {
              char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
              int methodOffset = Color.blue(0) + 2908;
              int methodLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
              byte zeroByte = (byte) 0;
              byte sameByte = (byte) zeroByte;
              method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 916022822, false,
                  $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class, int.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          decoded[pos] = value;
          try
          {
            Object[] args = {state, state};
            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
            if (method == null)
            {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                  - TextUtils.indexOf("", "", 0)), 1218 - KeyEvent.normalizeMetaState(0),
                  12 - TextUtils.indexOf("", ""), -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          }
          catch (Throwable thrown)
          {
            failure = thrown;
          }
        }
        // Reached only when the advancing call fails, because its success path continues the loop.
        break;
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // cause, when there is one, is thrown instead of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared$)
    {
      // Lets a checked throwable escape a method that declares none.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Sets the table and seed that a depends on; the static block calls this before zza is created
   * and before either name is built.
   */
  static void deleteImagesFromInternalStoragedefault()
  {
    a$s2$0 = new char[]{};
    d$s3$0 = -4124616609579429063L;
  }
  
  private zzkl() {}
  
  /**
   * Builds a byte array of length 1 - 3 * size. The first byte is 107 - 2 * base, and each later
   * byte adds the next $$a entry, starting at index 4 - 3 * start, to the running value. It stops
   * when position reaches -3 * size, so a size of 0 yields one byte. The String(bytes, 0)
   * constructor puts each byte's low 8 bits under a high byte of 0.
   */
  private static String $$c(byte base, int start, short size)
  {
    int index = 3 - start * 3;
    int value = 107 - base * 2;
    int scaled = size * 3;
    byte[] source = $$a;
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    if (source == null)
    {
      position = 0;
      value = index + last;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      bytes[position] = (byte) value;
      index++;
      if (position == last)
      {
        return new String(bytes, 0);
      }
      byte step = source[index];
      position++;
      value += step;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the throwable is thrown unchanged and the declared
    // RuntimeException return is never produced.
    throw (T) thrown;
  }
}

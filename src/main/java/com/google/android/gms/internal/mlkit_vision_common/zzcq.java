/*
 * Builds a single ObjectEncoder instance and three FieldDescriptor constants when the class loads.
 * Each descriptor's name is a string assembled by the private routine a() and then interned, and
 * each carries a zzae property given the number 1, 2 or 3. a() takes a slice of the static char
 * table, passes characters through helper methods that onItemLoaded resolves and caches by int
 * key, then rotates, reverses and shifts the result. The static int fields are running counters
 * kept in the range 0 to 127 along the way, and the table has to be set before a() reads it.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

final class zzcq
  implements ObjectEncoder
{
  /**
   * Character table read by a(); it is filled by byteArrayToBitmap(), and while it is null a()
   * skips its per-character mapping pass.
   */
  private static char[] c$s23$0;
  /**
   * Byte source walked by $$c after it writes its first byte.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * Each counter is reassigned as (some counter + constant) % 128, so its value stays between 0
   * and 127.
   */
  private static int $10;
  private static int $11;
  private static int deleteImagesFromInternalStoragedefault;
  private static int byteArrayToBitmap;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int bitmapToByteArray;
  /**
   * Sole instance, reachable because the constructor is private.
   */
  static final zzcq zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  static {
    $$b = 88;
    $10 = 0;
    $11 = 1;
    deleteImagesFromInternalStoragedefault = 0;
    byteArrayToBitmap = 1;
    deleteDirectoryFromInternalStoragedefault = 0;
    bitmapToByteArray = 1;
    // Must run before the calls to a() below, because a() reads c$s23$0.
    byteArrayToBitmap();
    zza = new zzcq();
    byte[] firstMask = {0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1};
    int[] firstParams = {};
    Object[] firstResult = new Object[1];
    // a() writes its String into slot 0 of the one-element result array, and the true flag asks it
    // to reverse the characters.
    a(firstMask, true, firstParams, firstResult);
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    zzae firstProperty = new zzae();
    // The number passed to zza (1, 2 and 3 for the three descriptors) is the only thing that
    // differs between the three property objects.
    firstProperty.zza(1);
    zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
    byte[] secondMask = {};
    int[] secondParams = {};
    Object[] secondResult = new Object[1];
    a(secondMask, true, secondParams, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzae secondProperty = new zzae();
    secondProperty.zza(2);
    zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
    byte[] thirdMask = {1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1};
    int[] thirdParams = {};
    Object[] thirdResult = new Object[1];
    a(thirdMask, true, thirdParams, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
    zzae thirdProperty = new zzae();
    thirdProperty.zza(3);
    zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
    // With bitmapToByteArray at 1, counter is 100 and the stored value is 100 % 128 = 100.
    int counter = bitmapToByteArray + 99;
    deleteDirectoryFromInternalStoragedefault = counter % 128;
    int parity = counter % 2;
  }

  @Override
  public final void encode(Object obj, Object ctx)
  {
    int unused = 2 % 2;
    int counter = byteArrayToBitmap + 93;
    deleteImagesFromInternalStoragedefault = counter % 128;
    int parity = counter % 2;
    // The context argument arrives as Object and is cast to the encoder context type.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

  /**
   * Reads params as start, count, delta and rotation, in that order, and needs at least four
   * entries. It copies count characters from the table beginning at start, then applies, in this
   * order, the mask pass, the left rotation, the optional reversal and the delta shift, and stores
   * the final String in result[0].
   */
  private static void a(byte[] mask, boolean reverse, int[] params, Object[] result)
  {
    try
    {
      int unused = 2 % 2;
      // Mutable holder for the loop position, so the reflective helper in the mask loop can change
      // it.
      sendMediaButton index = new sendMediaButton();
      int start = params[0];
      int count = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] source = c$s23$0;
      if (source != null)
      {
        int step = $10 + 107;
        $11 = step % 128;
        int length;
        char[] mapped;
        int position;
        // The parity of $10 + 107 picks where mapping starts: with $10 at 0, step is 107, which is
        // odd, so position starts at 0; an even step would leave mapped[0] as '\0'.
        if (step % 2 == 0)
        {
          length = source.length;
          mapped = new char[length];
          position = 1;
        }
        else
        {
          length = source.length;
          mapped = new char[length];
          position = 0;
        }
        for (; position < length; position++)
        {
          char original = source[position];
          char mappedChar;
          try
          {
            Object[] args = {(int) original};
            // The helper is looked up by an int key; on a miss it is resolved from a key char,
            // offset and span computed from framework calls plus constants, along with a signature
            // of one int.
            Object method = onItemLoaded.bitmapToByteArray(1907107854);
            if (method == null)
            {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                      + 14153);
              int offset = TextUtils.getOffsetBefore("", 0) + 2960;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int span = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39;
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, span, 1676012700, false,
                      $$c(zero, one, (byte) (one - 1)), new Class[] { int.class });
            }
            // The static helper gets the character as an int and returns a Character.
            mappedChar = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable error)
          {
            // Reflective calls wrap the helper's own exception, so its cause is thrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          mapped[position] = mappedChar;
        }
        source = mapped;
      }
      // The working buffer is source[start .. start+count), and arraycopy throws if that range
      // leaves the table.
      char[] buffer = new char[count];
      System.arraycopy(source, start, buffer, 0, count);
      if (mask != null)
      {
        int step = $10 + 57;
        $11 = step % 128;
        int parity = step % 2;
        char[] decoded = new char[count];
        index.value = 0;
        // The first character is paired with '\0' as its predecessor.
        char previous = '\0';
        while (index.value < count)
        {
          decoded: {
            Throwable failure;
            failed: {
              // A mask entry of 1 sends the character to one two-argument helper and 0 to another;
              // both receive the current character and the previously decoded one.
              if (mask[index.value] == 1)
              {
                int branch = $11 + 85;
                $10 = branch % 128;
                if (branch % 2 != 0)
                {
                  int target = index.value;
                  char current = buffer[index.value];
                  char decodedChar;
                  try
                  {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                    if (method == null)
                    {
                      char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                      int offset = 3662 - (ViewConfiguration.getTapTimeout() >> 16);
                      int span = TextUtils.indexOf("", "", 0, 0) + 10;
                      byte zero = (byte) 0;
                      byte same = (byte) zero;
                      method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, span,
                              283968623, false, $$c(zero, same, (byte) same),
                              new Class[] { int.class, int.class });
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                  }
                  catch (Throwable error)
                  {
                    failure = error;
                    break failed;
                  }
                  decoded[target] = decodedChar;
                  ((Object) null).hashCode();
                  throw null;
                }
                int target = index.value;
                char current = buffer[index.value];
                char decodedChar;
                try
                {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = onItemLoaded.bitmapToByteArray(44351741);
                  if (method == null)
                  {
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    int offset = 3662 - TextUtils.getTrimmedLength("");
                    int span = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, span, 283968623,
                            false, $$c(zero, same, (byte) same), new Class[] { int.class, int.class });
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable error)
                {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
                decoded[target] = decodedChar;
                break decoded;
              }
              // The mask-0 path uses a different helper key but the same (current, previous)
              // argument order.
              int target = index.value;
              char current = buffer[index.value];
              char decodedChar;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                if (method == null)
                {
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getOffsetAfter("",
                          0) + 41830), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 908,
                          71 - (ViewConfiguration.getLongPressTimeout() >> 16), -796444496, false,
                          "", new Class[] { int.class, int.class });
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break failed;
              }
              decoded[target] = decodedChar;
              break decoded;
            }
            // Failures from the break failed paths arrive here and are unwrapped the same way as
            // elsewhere.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          // Chains the output, so each character's decoding depends on the one decoded just before
          // it.
          previous = decoded[index.value];
          // advances the shared index through the reflective helper
          try
          {
            // The loop condition reads only index.value, and nothing else in the loop body changes
            // it, so the loop ends only when this helper advances it.
            Object[] args = { index, index };
            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
            if (method == null)
            {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (MotionEvent.axisFromString("")
                      + 28715), KeyEvent.normalizeMetaState(0) + 174, TextUtils.lastIndexOf("", '0') + 73,
                      -2102973168, false, "", new Class[] { Object.class, Object.class });
            }
            ((Method) method).invoke(null, args);
          }
          catch (Throwable error)
          {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        int after = $10 + 47;
        $11 = after % 128;
        int afterParity = after % 2;
        buffer = decoded;
      }
      // rotates the buffer left by the given number of characters
      if (rotation > 0)
      {
        char[] copy = new char[count];
        System.arraycopy(buffer, 0, copy, 0, count);
        // Example with count 5 and rotation 2: "abcde" gives tail 3, "ab" moves to positions 3 and
        // 4, and "cde" to positions 0 to 2, producing "cdeab". A rotation larger than count makes
        // tail negative and arraycopy throws.
        int tail = count - rotation;
        System.arraycopy(copy, 0, buffer, tail, rotation);
        System.arraycopy(copy, rotation, buffer, 0, tail);
      }
      // Position i takes buffer[count - 1 - i], so "cdeab" becomes "baedc".
      if (reverse)
      {
        int step = $11 + 53;
        $10 = step % 128;
        int parity = step % 2;
        char[] reversed = new char[count];
        int position = 0;
        while (true)
        {
          index.value = position;
          if (index.value >= count) {
            break;
          }
          int inner = $11 + 117;
          $10 = inner % 128;
          int innerParity = inner % 2;
          reversed[index.value] = buffer[count - index.value - 1];
          position = index.value + 1;
        }
        buffer = reversed;
      }
      // Subtracts params[2] from every character, so 'd' with delta 3 becomes 'a'; results below
      // zero wrap around as char arithmetic.
      if (delta > 0)
      {
        int step = $10 + 85;
        $11 = step % 128;
        int parity = step % 2;
        int position = 0;
        while (true)
        {
          index.value = position;
          if (index.value >= count) {
            break;
          }
          buffer[index.value] = (char) (buffer[index.value] - params[2]);
          position = index.value + 1;
        }
      }
      // Nothing beyond count characters of the buffer reaches the String.
      result[0] = new String(buffer);
    }
    catch (Throwable thrown)
    {
      // Any Throwable, checked or not, leaves a() through this helper without being declared.
      throw rethrow$(thrown);
    }
  }

  /**
   * Replaces the table with an empty but non-null array, so a() still runs its mapping loop, over
   * zero characters.
   */
  static void byteArrayToBitmap()
  {
    c$s23$0 = new char[] {};
  }

  private zzcq() {}

  /**
   * Writes size = 1 - 2*b1 bytes: the first is 119 - b, and each later byte subtracts the next $$a
   * entry from the previous value. With b1 of 0, as in every call shown, size is 1, so it returns
   * after one byte without reading $$a.
   */
  private static String $$c(int i, byte b, byte b1)
  {
    int position = i * 4 + 4;
    byte[] source = $$a;
    int current = 119 - b;
    int size = 1 - b1 * 2;
    byte[] out = new byte[size];
    int written;
    // With a null table, position moves forward one and the starting value becomes size minus
    // itself.
    if (source == null)
    {
      position++;
      current = -current + size;
      written = 0;
    }
    else
    {
      written = 0;
    }
    while (true)
    {
      out[written] = (byte) current;
      if (++written == size) {
        // This String constructor takes each byte as the low eight bits of a char whose high byte
        // is 0.
        return new String(out, 0);
      }
      byte step = source[position];
      position++;
      current = -step + current;
    }
  }

  /**
   * T is erased, so the cast does no checking and the original Throwable is thrown as is; the
   * declared RuntimeException return only lets callers write "throw rethrow$(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

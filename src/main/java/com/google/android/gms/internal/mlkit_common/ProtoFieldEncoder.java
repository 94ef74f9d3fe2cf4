/*
 * An ObjectEncoder singleton for EncodedMetadata whose static initializer builds seven field
 * descriptors, numbered 1 to 7 through FieldPropertyBuilder. Each descriptor name comes from
 * decode, which turns a run of codes into characters using the key table, a seed and an offset
 * taken from Android framework calls. initKeys must fill the key table, seed and mode flags before
 * any decode call, because decode reads all of them. decode loads helper methods reflectively
 * through MethodCache; their names come from the three-argument decode, which reads decodedBytes.
 * Any failure is rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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

import runtime.DecodeCursor;
import runtime.MethodCache;

final class ProtoFieldEncoder
  implements ObjectEncoder
{
  /**
   * Source for the three-argument decode: each output byte after the first adds the next element
   * of this array to the running value.
   */
  private static final byte[] decodedBytes;
  private static char[] keyChars;
  static final ProtoFieldEncoder INSTANCE;
  /**
   * When set, decode reads byteCodes and ignores the other two code arrays, so this flag takes
   * precedence over useCharCodes.
   */
  private static boolean useCodes;
  /**
   * Not used directly: decode passes it through a reflective method, and the result is subtracted
   * from every output character.
   */
  private static int seedVal;
  private static boolean useCharCodes;
  private static final int decodedLength;
  // Counters that only feed the parity checks in the methods below.
  private static int decodeEntryCounter;
  private static int decodeExitCounter;
  private static int encodeCounter;
  private static int encodeParity;
  private static int initParity;
  private static int initCounter;
  
  private ProtoFieldEncoder() {}
  
  @Override
  public final void encode(Object obj, Object context)
  {
    int i = 2 % 2;
    int j = encodeCounter + 19;
    encodeParity = j % 128;
    if (j % 2 == 0)
    {
      EncodedMetadata metadata = (EncodedMetadata)obj;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      Object nothing = null;
      nothing.hashCode();
      throw null;
    }
    // The casts run first, so an argument of the wrong type fails with ClassCastException before
    // any encoding.
    EncodedMetadata metadata = (EncodedMetadata)obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
  
  static
  {
    decodedLength = 90;
    decodedBytes = new byte[0];
    decodeEntryCounter = 0;
    decodeExitCounter = 1;
    encodeCounter = 0;
    encodeParity = 1;
    initParity = 0;
    initCounter = 1;
    // Must run before the first decode call below, which reads keyChars, seedVal and both mode
    // flags.
    initKeys();
    INSTANCE = new ProtoFieldEncoder();
    // A maximum key code below 65536 shifts to 0, which makes the offset 127. The other offsets
    // below are also built from framework return values.
    int offset1 = 127 - (KeyEvent.getMaxKeyCode() >> 16);
    Object[] result1 = new Object[1];
    // With useCodes set by initKeys, only byteCodes is read, so the null char and int arrays are
    // not touched. The string comes back in result1[0].
    decode(null, new byte[0], null, offset1, result1);
    // The name is interned, and the builder is given a property that carries field number 1.
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)result1[0]).intern());
    FieldPropertyBuilder property1 = new FieldPropertyBuilder();
    property1.setId(1);
    builder1.withProperty(property1.build()).build();
    int offset2 = 127 - TextUtils.getOffsetAfter("", 0);
    Object[] result2 = new Object[1];
    decode(null, new byte[0], null, offset2, result2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)result2[0]).intern());
    FieldPropertyBuilder property2 = new FieldPropertyBuilder();
    property2.setId(2);
    builder2.withProperty(property2.build()).build();
    int offset3 = View.resolveSize(0, 0) + 127;
    Object[] result3 = new Object[1];
    decode(null, new byte[0], null, offset3, result3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)result3[0]).intern());
    FieldPropertyBuilder property3 = new FieldPropertyBuilder();
    property3.setId(3);
    builder3.withProperty(property3.build()).build();
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The sign of the packed position is reduced to -1, 0 or 1 and subtracted from 127. The uptime
    // and zoom timeout offsets below use the same sign pattern.
    int offset4 = 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    Object[] result4 = new Object[1];
    decode(null, new byte[0], null, offset4, result4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)result4[0]).intern());
    FieldPropertyBuilder property4 = new FieldPropertyBuilder();
    property4.setId(4);
    builder4.withProperty(property4.build()).build();
    int offset5 = MotionEvent.axisFromString("") + 128;
    Object[] result5 = new Object[1];
    decode(null, new byte[0], null, offset5, result5);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String)result5[0]).intern());
    FieldPropertyBuilder property5 = new FieldPropertyBuilder();
    property5.setId(5);
    builder5.withProperty(property5.build()).build();
    long uptime = SystemClock.uptimeMillis();
    // A positive uptime gives 128 - 1 = 127.
    int offset6 = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
    Object[] result6 = new Object[1];
    decode(null, new byte[0], null, offset6, result6);
    FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String)result6[0]).intern());
    FieldPropertyBuilder property6 = new FieldPropertyBuilder();
    property6.setId(6);
    builder6.withProperty(property6.build()).build();
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int offset7 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 126;
    Object[] result7 = new Object[1];
    decode(null, new byte[0], null, offset7, result7);
    FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String)result7[0]).intern());
    FieldPropertyBuilder property7 = new FieldPropertyBuilder();
    property7.setId(7);
    builder7.withProperty(property7.build()).build();
    int i = initCounter + 53;
    initParity = i % 128;
    if (i % 2 != 0) {
      int j = 57 / 0;
    }
  }
  
  // Decodes an obfuscated string from the key table and stores it in result[0].
  private static void decode(char[] charCodes, byte[] byteCodes, int[] intCodes, int offset, Object[] result)
  {
    try
    {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      // When the table is present, every key character is first mapped through a reflective
      // method, and the result replaces key for the rest of the call.
      char[] key = keyChars;
      Throwable failure;
      decoding:
      {
        if (key != null)
        {
          int j = decodeExitCounter + 55;
          decodeEntryCounter = j % 128;
          char[] decodedKey;
          int length;
          // Both branches allocate the same array. The parity only updates decodeEntryCounter.
          if (j % 2 != 0)
          {
            length = key.length;
            decodedKey = new char[length];
          }
          else
          {
            length = key.length;
            decodedKey = new char[length];
          }
          for (int k = 0; k < length; k++)
          {
            char keyChar = key[k];
            char charValue;
            try
            {
              Object[] args = { (int)keyChar };
              // The cached method is looked up by numeric id. On a miss it is loaded, and its name
              // is produced by the three-argument decode.
              Object method = MethodCache.get(357796806);
              if (method == null)
              {
                char c = (char)Color.blue(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int m = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2744;
                int n = View.resolveSizeAndState(0, 0, 0) + 67;
                byte b = (byte)0;
                byte b1 = (byte)b;
                method = MethodCache.load(c, m, n, 119164756, false, decode(b, b1, (byte)b1), new Class[] { Integer.TYPE });
              }
              // The target is a static method that takes one int and returns a Character. A null
              // result would fail while unboxing.
              charValue = (Character)((Method)method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              // Leaves the labelled block for the unwrapping code at its end, so a failure in any
              // step is reported the same way.
              break decoding;
            }
            decodedKey[k] = charValue;
          }
          j = decodeEntryCounter + 9;
          decodeExitCounter = j % 128;
          if (j % 2 == 0)
          {
            int unused = 4 % 5;
          }
          key = decodedKey;
        }
        // The seed is transformed once per call, and the same seedValue is subtracted from every
        // character.
        int seed = seedVal;
        int seedValue;
        try
        {
          Object[] args = { seed };
          Object method = MethodCache.get(2128709367);
          if (method == null)
          {
            method = MethodCache.load((char)Drawable.resolveOpacity(0, 0), 1187 - Color.argb(0, 0, 0, 0), 15 - (ViewConfiguration.getPressedStateDuration() >> 16), 1822966373, false, "", new Class[] { Integer.TYPE });
          }
          seedValue = (Integer)((Method)method).invoke(null, args);
        }
        catch (Throwable thrown)
        {
          failure = thrown;
          break decoding;
        }
        // Picks the code source: byteCodes (index plus offset) if useCodes is set, otherwise
        // charCodes (index minus offset) if useCharCodes is set, otherwise intCodes (index minus
        // offset).
        if (!useCodes)
        {
          if (useCharCodes)
          {
            cursor.mode = charCodes.length;
            char[] chars = new char[cursor.mode];
            cursor.level = 0;
            while (cursor.level < cursor.mode)
            {
              // Codes are read from the end. With mode 3, level 0 reads charCodes[2] and level 2
              // reads charCodes[0]. The key character minus seedValue is truncated to 16 bits.
              chars[cursor.level] = (char)(key[charCodes[cursor.mode - 1 - cursor.level] - offset] - seedValue);
              try
              {
                // The loop only makes progress through whatever this call does to cursor.level,
                // which is passed in as both arguments.
                Object[] args = { cursor, cursor };
                Object method = MethodCache.get(1242745222);
                if (method == null)
                {
                  long elapsed = SystemClock.elapsedRealtime();
                  char c = (char)(1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                  int m = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1490;
                  int n = 41 - ImageFormat.getBitsPerPixel(0);
                  byte b = (byte)0;
                  byte b1 = (byte)b;
                  method = MethodCache.load(c, m, n, 1482362132, false, decode(b, b1, (byte)(b1 + 1)), new Class[] { Object.class, Object.class });
                }
                ((Method)method).invoke(null, args);
              }
              catch (Throwable thrown)
              {
                failure = thrown;
                break decoding;
              }
            }
            result[0] = new String(chars);
            return;
          }
          int k = 0;
          cursor.mode = intCodes.length;
          char[] chars = new char[cursor.mode];
          while (true)
          {
            // Unlike the other two paths, this path advances the cursor itself with k, and needs
            // no reflective call.
            cursor.level = k;
            if (cursor.level >= cursor.mode) {
              break;
            }
            chars[cursor.level] = (char)(key[intCodes[cursor.mode - 1 - cursor.level] - offset] - seedValue);
            k = cursor.level + 1;
          }
          result[0] = new String(chars);
          return;
        }
        cursor.mode = byteCodes.length;
        char[] chars = new char[cursor.mode];
        cursor.level = 0;
        while (true)
        {
          if (cursor.level >= cursor.mode)
          {
            result[0] = new String(chars);
            return;
          }
          // Byte codes are signed, so the offset moves them up into the key range. For example,
          // -100 + 127 = 27.
          chars[cursor.level] = (char)(key[byteCodes[cursor.mode - 1 - cursor.level] + offset] - seedValue);
          try
          {
            Object[] args = { cursor, cursor };
            Object method = MethodCache.get(1242745222);
            if (method == null)
            {
              char c = (char)TextUtils.indexOf("", "");
              int m = (android.os.Process.myPid() >> 22) + 1490;
              long elapsed = SystemClock.elapsedRealtime();
              int n = 43 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
              byte b = (byte)0;
              byte b1 = (byte)b;
              method = MethodCache.load(c, m, n, 1482362132, false, decode(b, b1, (byte)(b1 + 1)), new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
        }
      }
      // Reflective invoke wraps an exception thrown by the target in InvocationTargetException.
      // Taking getCause surfaces the original exception when one exists.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      // rethrow never returns. Writing throw here only satisfies the compiler's flow check.
      throw rethrow(thrown);
    }
  }
  
  static void initKeys()
  {
    // With both flags true, decode always takes the byteCodes path.
    useCharCodes = true;
    useCodes = true;
    keyChars = new char[0];
    seedVal = 536431875;
  }
  
  // Decodes a string from decodedBytes.
  private static String decode(short start, byte count, byte base)
  {
    // Output length is count*2+1. The first byte is 105 - 2*base, each later byte adds
    // source[++index] to the previous value, and reading starts after index 3 - 3*start.
    int value = 105 - base * 2;
    byte[] source = decodedBytes;
    int index = 3 - start * 3;
    int last = count * 2;
    byte[] out = new byte[last + 1];
    int pos;
    // With no source array, the starting value becomes index + last instead of the base-derived
    // value.
    if (source == null)
    {
      pos = 0;
      value = index + last;
    }
    else
    {
      pos = 0;
    }
    while (true)
    {
      index++;
      out[pos] = (byte)value;
      if (pos == last) {
        // The hibyte constructor with 0 turns each byte b into the character b & 0xff, so negative
        // bytes map to 128 through 255.
        return new String(out, 0);
      }
      byte next = source[index];
      pos++;
      value = next + value;
    }
  }
  
  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged even when
    // it is a checked exception.
    throw (T)thrown;
  }
}

/*
 * Encodes zzst records through the Firebase encoders API and holds one shared instance in zza. The
 * static initializer first sets decodeKey with initDecodeKey, because decodeChars reads it. It
 * then creates the instance and turns two char arrays into field names with decodeChars, building
 * a FieldDescriptor tagged 1 and 2 through zzfa. decodeChars resolves two reflective helpers per
 * character and uses decodeLiteral and rethrow as support. encode casts its arguments to zzst and
 * ObjectEncoderContext on both parity branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.Range;
import guard.lookup;

final class zzmf
  implements ObjectEncoder
{
  static final zzmf zza;
  /**
   * Only initDecodeKey sets this. decodeChars XORs it with a constant for Range.decodeArray and
   * passes it unchanged as the third argument of the per-character helper.
   */
  private static long decodeKey;
  private static final byte[] encodedData = {};
  private static final int keyMask = 165;
  private static int decodeCounter;
  private static int decodeCounterPair;
  private static int encodeCounter;
  private static int encodeCounterPair;
  private static int initCounterPair;
  private static int initCounter;
  
  static
  {
    decodeCounter = 0;
    decodeCounterPair = 1;
    encodeCounter = 0;
    encodeCounterPair = 1;
    initCounterPair = 0;
    initCounter = 1;
    // This must run before the decodeChars calls below, or they would read a zero key.
    initDecodeKey();
    zza = new zzmf();
    char[] tag1Chars = {};
    Object[] tag1Name = new Object[1];
    // For packed position 0, getPackedPositionType returns the group type, 0, so decoding starts
    // at offset 0.
    decodeChars(tag1Chars, ExpandableListView.getPackedPositionType(0L), tag1Name);
    // The decoded name is interned before it reaches the builder, and the zzfa property carries
    // tag number 1.
    FieldDescriptor.Builder tag1Builder = FieldDescriptor.builder(((String)tag1Name[0]).intern());
    zzfa tag1Property = new zzfa();
    tag1Property.zza(1);
    tag1Builder.withProperty(tag1Property.zzb()).build();
    char[] tag2Chars = {};
    Object[] tag2Name = new Object[1];
    decodeChars(tag2Chars, TextUtils.indexOf("", "", 0, 0), tag2Name);
    FieldDescriptor.Builder tag2Builder = FieldDescriptor.builder(((String)tag2Name[0]).intern());
    zzfa tag2Property = new zzfa();
    tag2Property.zza(2);
    tag2Builder.withProperty(tag2Property.zzb()).build();
    int next = initCounter + 45;
    // The modulo keeps the counter pair in 0..127.
    initCounterPair = next % 128;
    int parity = next % 2;
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    int zero = 2 % 2;
    int next = encodeCounter + 123;
    encodeCounterPair = next % 128;
    if (next % 2 == 0)
    {
      zzst record = (zzst)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
    }
    zzst record = (zzst)value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
  
  // Decodes an obfuscated literal into result[0]; each character step runs through reflectively resolved helpers.
  private static void decodeChars(char[] encoded, int offset, Object[] result)
  {
    try
    {
      int zero = 2 % 2;
      Range range = new Range();
      // The first four decoded chars act as a prefix. Each later char at index i is mixed with
      // chars[i % 4] and passed to the helper with position i - 4. For example, i = 5 uses
      // chars[5] ^ chars[1] and position 1.
      char[] chars = Range.decodeArray(decodeKey ^ 0x8adcf6a32406767L, encoded, offset);
      range.start = 4;
      while (range.start < chars.length)
      {
        int next = decodeCounter + 79;
        decodeCounterPair = next % 128;
        int parity = next % 2;
        range.end = range.start - 4;
        int index = range.start;
        long mixed = chars[range.start] ^ chars[range.start % 4];
        long position = range.end;
        long key = decodeKey;
        Throwable failure;
        invoke:
        {
          char decoded;
          try
          {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = position;
            args[0] = mixed;
            // If the helper is not yet cached, it is built from fixed results. complexToFloat(0)
            // and PointF.length(0,0) are 0.0, so keyChar is 33042 and keyOffset is 3672. keyLength
            // is 18 - 0 = 18. decodeLiteral(0,0,0) has length 1, so it never reads encodedData.
            Object method = lookup.findMethod(34959550);
            if (method == null)
            {
              float complexValue = TypedValue.complexToFloat(0);
              char keyChar = (char)(33042 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
              float pointLength = PointF.length(0.0F, 0.0F);
              int keyOffset = 3672 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              int keyLength = 18 - ExpandableListView.getPackedPositionType(0L);
              byte literalBase = (byte)0;
              byte literalSeed = (byte)literalBase;
              method = lookup.createMethod(keyChar, keyOffset, keyLength, 274510892, false,
                      decodeLiteral(literalBase, literalSeed, (byte)literalSeed), new Class[] { long.class, long.class, long.class });
            }
            // The decoded char replaces the one at index. The prefix slots 0..3 are never
            // overwritten, so later mixes still see the original prefix.
            decoded = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break invoke;
          }
          chars[index] = decoded;
          try
          {
            Object[] args = { range, range };
            // range.start is never incremented in this loop body, so the loop advances only
            // through this call.
            Object method = lookup.findMethod(-568788433);
            if (method == null)
            {
              char keyChar = (char)((byte)KeyEvent.getModifierMetaStateMask() + 41335);
              int keyOffset = Color.argb(0, 0, 0, 0) + 3107;
              int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
              // 3 & 165 is 1, so literalBase is 1 and literalSeed is 0, which again gives a
              // one-byte literal.
              byte literalBase = (byte)(3 & keyMask);
              byte literalSeed = (byte)(literalBase - 1);
              method = lookup.createMethod(keyChar, keyOffset, keyLength, -867090755, false,
                      decodeLiteral(literalBase, literalSeed, (byte)literalSeed), new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break invoke;
          }
          int step = decodeCounterPair + 109;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          continue;
        }
        // Reflective calls wrap the helper's exception, so its cause is rethrown in preference to
        // the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The four-char prefix is dropped from the result.
      result[0] = new String(chars, 4, chars.length - 4);
    }
    catch (Throwable thrown)
    {
      // rethrow lets checked throwables escape without a throws clause.
      throw rethrow(thrown);
    }
  }
  
  static void initDecodeKey()
  {
    decodeKey = -4354397088673627483L;
  }
  
  private zzmf() {}
  
  // Builds a short name from encodedData, starting at a value derived from base.
  private static String decodeLiteral(int base, byte lengthSeed, int offsetSeed)
  {
    int value = 113 - base;
    // length and offset grow with the seeds. Each output byte after the first adds the next
    // encodedData byte as a delta to the running value.
    int length = lengthSeed * 3 + 1;
    int offset = offsetSeed * 2 + 4;
    byte[] data = encodedData;
    byte[] out = new byte[length];
    int count;
    if (data == null)
    {
      int previous = offset;
      previous++;
      count = 0;
      value = offset + length;
      offset = previous;
    }
    else
    {
      count = 0;
    }
    while (true)
    {
      int nextCount = count + 1;
      out[count] = (byte)value;
      if (nextCount == length) {
        // This String constructor uses each byte as the low 8 bits of a char with a high byte of
        // 0.
        return new String(out, 0);
      }
      byte delta = data[offset];
      offset++;
      count = nextCount;
      value += delta;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The generic cast is erased, so the original throwable propagates unchanged.
    throw (T)thrown;
  }
}

/*
 * Encodes zzsv records through the Firebase encoders API, with a single shared instance in zza.
 * The static initializer sets decodeKey, creates the instance, then decodes six char arrays into
 * field names and builds a FieldDescriptor for each, with tags 1 to 6. Each decodeChars call takes
 * a base added to every char, an output length, a left-rotation count and a reverse flag, and
 * leaves its string in result[0]. decodeChars calls two reflective helpers per char and one per
 * reversed char, all sharing a RepeatState whose startTime is the loop index. decodeLiteral and
 * rethrow support it.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.RepeatState;
import guard.lookup;

final class zzmh
  implements ObjectEncoder
{
  static final zzmh zza;
  private static int decodeKey;
  private static final byte[] encodedData = {};
  private static final int keyMask = 40;
  private static int decodeCounter;
  private static int decodeCounterPair;
  private static int encodeCounterPair;
  private static int encodeCounter;
  private static int initCounterPair;
  private static int initCounter;
  
  static
  {
    decodeCounter = 0;
    decodeCounterPair = 1;
    encodeCounterPair = 0;
    encodeCounter = 1;
    initCounterPair = 0;
    initCounter = 1;
    // decodeKey has to be set before any decodeChars call reads it.
    initDecodeKey();
    zza = new zzmh();
    char[] tag1Chars = {};
    Object[] tag1Name = new Object[1];
    // The base is 238 - 0 = 238, because packed position 0 has type 0. View.resolveSize(0, 0) is
    // 0, so the rotation is 4.
    decodeChars(false, tag1Chars, 238 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 23, 4 - View.resolveSize(0, 0), tag1Name);
    FieldDescriptor.Builder tag1Builder = FieldDescriptor.builder(((String)tag1Name[0]).intern());
    zzfa tag1Property = new zzfa();
    tag1Property.zza(1);
    tag1Builder.withProperty(tag1Property.zzb()).build();
    char[] tag2Chars = {};
    Object[] tag2Name = new Object[1];
    // For packed position 0, getPackedPositionChild returns -1, so the base is 247. Color.red(0)
    // is 0, so the length is 7.
    decodeChars(true, tag2Chars, 246 - ExpandableListView.getPackedPositionChild(0L), 7 - Color.red(0), 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16), tag2Name);
    FieldDescriptor.Builder tag2Builder = FieldDescriptor.builder(((String)tag2Name[0]).intern());
    zzfa tag2Property = new zzfa();
    tag2Property.zza(2);
    tag2Builder.withProperty(tag2Property.zzb()).build();
    char[] tag3Chars = {};
    Object[] tag3Name = new Object[1];
    decodeChars(false, tag3Chars, TextUtils.getOffsetAfter("", 0) + 237, TextUtils.indexOf("", "") + 9, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, tag3Name);
    FieldDescriptor.Builder tag3Builder = FieldDescriptor.builder(((String)tag3Name[0]).intern());
    zzfa tag3Property = new zzfa();
    tag3Property.zza(3);
    tag3Builder.withProperty(tag3Property.zzb()).build();
    char[] tag4Chars = {};
    int tag4Base = 243 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    long cpuTime = android.os.Process.getElapsedCpuTime();
    // When elapsed CPU time is positive its sign is 1, so the length is 15.
    int tag4Length = 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
    int tag4Rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
    Object[] tag4Name = new Object[1];
    decodeChars(true, tag4Chars, tag4Base, tag4Length, tag4Rotation, tag4Name);
    FieldDescriptor.Builder tag4Builder = FieldDescriptor.builder(((String)tag4Name[0]).intern());
    zzfa tag4Property = new zzfa();
    tag4Property.zza(4);
    tag4Builder.withProperty(tag4Property.zzb()).build();
    char[] tag5Chars = {};
    int tag5Base = View.resolveSizeAndState(0, 0, 0) + 239;
    int tag5Length = 20 - Color.red(0);
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction(0, ...) is 0, so the rotation is 6.
    int tag5Rotation = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 6;
    Object[] tag5Name = new Object[1];
    decodeChars(false, tag5Chars, tag5Base, tag5Length, tag5Rotation, tag5Name);
    FieldDescriptor.Builder tag5Builder = FieldDescriptor.builder(((String)tag5Name[0]).intern());
    zzfa tag5Property = new zzfa();
    tag5Property.zza(5);
    tag5Builder.withProperty(tag5Property.zzb()).build();
    char[] tag6Chars = {};
    int tag6Base = 238 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int tag6Length = 23 - (KeyEvent.getMaxKeyCode() >> 16);
    float minVolume = AudioTrack.getMinVolume();
    // AudioTrack.getMinVolume() is 0.0, so the rotation is 8.
    int tag6Rotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
    Object[] tag6Name = new Object[1];
    decodeChars(false, tag6Chars, tag6Base, tag6Length, tag6Rotation, tag6Name);
    FieldDescriptor.Builder tag6Builder = FieldDescriptor.builder(((String)tag6Name[0]).intern());
    zzfa tag6Property = new zzfa();
    tag6Property.zza(6);
    tag6Builder.withProperty(tag6Property.zzb()).build();
    // With initCounter at 1, next is 30, which is even, so the throwing branch is skipped at class
    // load.
    int next = initCounter + 29;
    initCounterPair = next % 128;
    if (next % 2 != 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    int zero = 2 % 2;
    int next = encodeCounter + 67;
    encodeCounterPair = next % 128;
    int parity = next % 2;
    zzsv record = (zzsv)value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
  
  // Decodes an obfuscated literal into result[0]: shifts each char by base, runs it through a reflective helper,
  // then optionally rotates and reverses the result.
  private static void decodeChars(boolean reverse, char[] encoded, int base, int length, int rotation, Object[] result)
  {
    try
    {
      int zero = 2 % 2;
      RepeatState state = new RepeatState();
      // The output is sized by length, and encoded is read at each index below length.
      char[] chars = new char[length];
      state.startTime = 0;
      int next = decodeCounterPair + 17;
      Throwable failure;
      decode:
      while (true)
      {
        decodeCounter = next % 128;
        int parity = next % 2;
        if (state.startTime < length)
        {
          int step = decodeCounterPair + 43;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          state.repeatCount = encoded[state.startTime];
          // Each char is first shifted by base, then passed with decodeKey to the helper, whose
          // result replaces it.
          chars[state.startTime] = (char)(base + state.repeatCount);
          int index = state.startTime;
          char current = chars[index];
          int key = decodeKey;
          char decoded;
          try
          {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int)current;
            Object method = lookup.findMethod(1491260413);
            if (method == null) {
              method = lookup.createMethod((char)(3569 - Color.red(0)),
                      Color.green(0) + 1230, TextUtils.indexOf("", "", 0) + 24, 1252726639, false, "",
                      new Class[] { int.class, int.class });
            }
            decoded = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          chars[index] = decoded;
          try
          {
            Object[] args = { state, state };
            // startTime is not incremented in this body, so the loop relies on this helper to move
            // to the next index.
            Object method = lookup.findMethod(716388514);
            if (method == null)
            {
              char keyChar = (char)(55685 - (byte)KeyEvent.getModifierMetaStateMask());
              int keyOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2350;
              int keyLength = Color.red(0) + 45;
              byte literalBase = (byte)0;
              byte literalSeed = (byte)literalBase;
              method = lookup.createMethod(keyChar, keyOffset, keyLength, 955972656, false,
                      decodeLiteral(literalBase, literalSeed, (byte)literalSeed), new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          next = decodeCounterPair + 7;
          continue;
        }
        // The first rotation chars move to the end, so "abcde" with rotation 2 becomes "cdeab". A
        // rotation larger than length makes arraycopy throw.
        if (rotation > 0)
        {
          state.repeatMode = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
          System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
        }
        // startTime is reset to 0 because the same helper advances it again. reversed[i] takes
        // chars[length - 1 - i].
        if (reverse)
        {
          char[] reversed = new char[length];
          state.startTime = 0;
          while (state.startTime < length)
          {
            int step = decodeCounterPair + 49;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            reversed[state.startTime] = chars[length - state.startTime - 1];
            try
            {
              Object[] args = { state, state };
              Object method = lookup.findMethod(716388514);
              if (method == null)
              {
                char keyChar = (char)(View.MeasureSpec.getMode(0) + 55686);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int keyOffset = 2351 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                int keyLength = 45 - ExpandableListView.getPackedPositionType(0L);
                byte literalBase = (byte)0;
                byte literalSeed = (byte)literalBase;
                method = lookup.createMethod(keyChar, keyOffset, keyLength, 955972656, false,
                        decodeLiteral(literalBase, literalSeed, (byte)literalSeed), new Class[] { Object.class, Object.class });
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              // A failure here leaves the outer loop and goes to the same cause-unwrapping path.
              break decode;
            }
          }
          chars = reversed;
        }
        result[0] = new String(chars);
        return;
      }
      // The wrapped cause from a reflective call is rethrown in preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  static void initDecodeKey()
  {
    decodeKey = 2032332348;
  }
  
  private zzmh() {}
  
  // Builds a short name from encodedData, starting at a value derived from base.
  private static String decodeLiteral(byte base, byte lengthSeed, byte offsetSeed)
  {
    // The output length is 1 - 2 * lengthSeed, and the loop stops when count equals -2 *
    // lengthSeed. With a seed of 0, it writes 106 - 4 * base once and returns without reading
    // encodedData.
    int offset = offsetSeed * 3 + 4;
    int doubled = lengthSeed * 2;
    byte[] data = encodedData;
    int value = 106 - base * 4;
    byte[] out = new byte[1 - doubled];
    int last = 0 - doubled;
    int count;
    if (data == null)
    {
      int previous = offset;
      offset++;
      value = last + previous;
      count = 0;
    }
    else
    {
      count = 0;
    }
    while (true)
    {
      // Each further byte is the previous value plus the next encodedData delta.
      out[count] = (byte)value;
      int nextCount = count + 1;
      if (count == last) {
        return new String(out, 0);
      }
      byte delta = data[offset];
      offset++;
      value += delta;
      count = nextCount;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased generic cast rethrows checked throwables without wrapping them.
    throw (T)thrown;
  }
}

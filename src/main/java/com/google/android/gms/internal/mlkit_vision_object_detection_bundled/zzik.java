/*
 * Encodes zzmb messages for the Firebase encoders library: the class initializer builds six
 * FieldDescriptors, numbered 1 to 6 through zzbx, each named by a string that decodeString
 * produces when the class loads. decodeString maps every alphabet entry and the alphabetKey
 * through a reflectively resolved method, which gives a substitution table and its row width. It
 * then reads the input two characters at a time, applies one of several pair rules, and XORs every
 * character with a constant. buildName supplies the method names passed to
 * MethodLookup.resolveMethod. initAlphabet must run before the first decodeString call, and the
 * static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import runtime.CipherState;
import runtime.MethodLookup;

final class zzik implements ObjectEncoder {
  /**
   * Substitution table for decodeString; its entries are mapped through the resolved method into a
   * copy, so this array itself is not rewritten.
   */
  private static char[] alphabet;
  /**
   * Mapped through the same method as the table entries; the result is the grid width that
   * decodeString uses to turn a row and column into a table index.
   */
  private static char alphabetKey;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int decodeCounter;
  private static int decodeRemainder;
  private static int encodeCounter;
  private static int encodeRemainder;
  private static int initCounter;
  private static int initRemainder;
  /**
   * The private constructor means this is the only instance created here.
   */
  static final zzik zza;
  /**
   * This and the next five descriptors are built in the static block in order, with the numbers 1
   * through 6 passed to zzbx.zza.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;
  private static final FieldDescriptor zzf;
  private static final FieldDescriptor zzg;

  @Override
  public final void encode(Object value, Object context) {
    int unused = 2 % 2;
    int tick = encodeCounter + 51;
    encodeRemainder = tick % 128;
    int parity = tick % 2;
    // The casts run first, so a value that is not a zzmb fails with ClassCastException before the
    // context is used.
    zzmb message = (zzmb) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private zzik() {
  }

  static {
    nameSeed = 0;
    decodeCounter = 0;
    decodeRemainder = 1;
    encodeCounter = 0;
    encodeRemainder = 1;
    initCounter = 0;
    initRemainder = 1;
    // decodeString reads alphabet and alphabetKey, so this call has to come before the first
    // descriptor is built.
    initAlphabet();
    zza = new zzik();
    // Each field name is decoded at class load before its descriptor is built.
    int length1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
    // Any touch slop below 256 shifts to 0, which gives a shift of 36.
    byte shift1 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 36);
    char[] data1 = {};
    Object[] result1 = new Object[1];
    decodeString(length1, shift1, data1, result1);
    // decodeString stores its String in result1[0]; interning lets equal names share one instance.
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
    zzbx property1 = new zzbx();
    property1.zza(1);
    zzb = builder1.withProperty(property1.zzb()).build();
    // getBitsPerPixel returns -1 for an unknown format, so the length here is 7.
    int length2 = ImageFormat.getBitsPerPixel(0) + 8;
    // getGidForName returns -1 when no group matches, which gives 7.
    byte shift2 = (byte) (android.os.Process.getGidForName("") + 8);
    char[] data2 = {};
    Object[] result2 = new Object[1];
    decodeString(length2, shift2, data2, result2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
    zzbx property2 = new zzbx();
    property2.zza(2);
    zzc = builder2.withProperty(property2.zzb()).build();
    // makeMeasureSpec(0, 0) is 0, so the length is 9.
    int length3 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
    // '0' has no mirror character and comes back as code 48, so the shift is 72.
    byte shift3 = (byte) (120 - AndroidCharacter.getMirror('0'));
    char[] data3 = {};
    Object[] result3 = new Object[1];
    decodeString(length3, shift3, data3, result3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
    zzbx property3 = new zzbx();
    property3.zza(3);
    zzd = builder3.withProperty(property3.zzb()).build();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The signum of a positive uptime is 1, so the length is 15.
    int length4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    // Thread time is never below -1, so the comparison yields 1 and the shift is 72.
    byte shift4 = (byte) (73 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
    char[] data4 = {};
    Object[] result4 = new Object[1];
    decodeString(length4, shift4, data4, result4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
    zzbx property4 = new zzbx();
    property4.zza(4);
    zze = builder4.withProperty(property4.zzb()).build();
    int length5 = TextUtils.getOffsetAfter("", 0) + 20;
    byte shift5 = (byte) (112 - (KeyEvent.getMaxKeyCode() >> 16));
    char[] data5 = {};
    Object[] result5 = new Object[1];
    decodeString(length5, shift5, data5, result5);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
    zzbx property5 = new zzbx();
    property5.zza(5);
    zzf = builder5.withProperty(property5.zzb()).build();
    // With getGidForName returning -1, the length is 23.
    int length6 = 22 - android.os.Process.getGidForName("");
    byte shift6 = (byte) (104 - (ViewConfiguration.getTouchSlop() >> 8));
    char[] data6 = {};
    Object[] result6 = new Object[1];
    decodeString(length6, shift6, data6, result6);
    FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
    zzbx property6 = new zzbx();
    property6.zza(6);
    zzg = builder6.withProperty(property6.zzb()).build();
    int tick = initCounter + 117;
    initRemainder = tick % 128;
    int parity = tick % 2;
  }

  // Decodes a pair-substituted char sequence through the alphabet table and stores the string in out[0].
  private static void decodeString(int length, byte shift, char[] input, Object[] out) {
    try {
      int unused = 2 % 2;
      // state carries the cursor and the current pair's characters, rows and columns; it is passed
      // to the resolved methods by reference, so any fields they set are visible here.
      CipherState state = new CipherState();
      char[] table = alphabet;
      if (table != null) {
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        int tick = decodeCounter + 69;
        decodeRemainder = tick % 128;
        int parity = tick % 2;
        int index = 0;
        while (index < tableLength) {
          int loopTick = decodeRemainder + 77;
          decodeCounter = loopTick % 128;
          int loopParity = loopTick % 2;
          char encoded = table[index];
          char decoded;
          try {
            Object[] args = {(int) encoded};
            // Lookups are cached by number, and resolveMethod runs only on a miss; the key
            // character below uses the same number and so goes through the same method.
            Object method = MethodLookup.findCached(84408676);
            if (method == null) {
              // complexToFraction(0, 0, 0) is 0, so the tag is 64330; for any pid below 2^22 the
              // offset is 3447, and Color.alpha(0) gives a size of 26.
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char tag = (char) (64330
                  - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
              int offset = 3447 - (android.os.Process.myPid() >> 22);
              int size = Color.alpha(0) + 26;
              byte seed = (byte) nameSeed;
              byte scale = (byte) seed;
              method = MethodLookup.resolveMethod(tag, offset, size, 391003638, false,
                  buildName(seed, scale, (byte) (scale + 1)), new Class[]{int.class});
            }
            // The method is static, so it is invoked with a null receiver; its boxed Character
            // result is unboxed into the table copy.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps whatever the target throws in InvocationTargetException, so the
            // cause is rethrown to surface the real error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[index] = decoded;
          index++;
          int endTick = decodeCounter + 21;
          decodeRemainder = endTick % 128;
          int endParity = endTick % 2;
        }
        table = decodedTable;
      }
      char key = alphabetKey;
      Throwable failure;
      decoding: {
        char width;
        try {
          Object[] args = {(int) key};
          Object method = MethodLookup.findCached(84408676);
          if (method == null) {
            // Each of these expressions evaluates to 0, so tag, offset and size are again 64330,
            // 3447 and 26.
            char tag = (char) (View.MeasureSpec.getSize(0) + 64330);
            int offset = 3447 - View.combineMeasuredStates(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26;
            byte seed = (byte) nameSeed;
            byte scale = (byte) seed;
            method = MethodLookup.resolveMethod(tag, offset, size, 391003638, false,
                buildName(seed, scale, (byte) (scale + 1)), new Class[]{int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Leaving the labelled block skips the decoding and goes straight to the
          // unwrap-and-rethrow code after it.
          failure = e;
          break decoding;
        }
        char[] result = new char[length];
        int pairLength;
        // An odd length leaves the last character with no partner, so it is only shifted: for a
        // length of 23, pairs cover indexes 0 to 21, and index 22 becomes input[22] - shift.
        if (length % 2 != 0) {
          int oddTick = decodeCounter + 123;
          decodeRemainder = oddTick % 128;
          int oddParity = oddTick % 2;
          pairLength = length - 1;
          result[pairLength] = (char) (input[pairLength] - shift);
        } else {
          pairLength = length;
        }
        // When the length is 0 or 1, no pairs are decoded, and only the XOR step below runs.
        if (pairLength > 1) {
          state.position = 0;
          while (state.position < pairLength) {
            state.firstChar = input[state.position];
            state.secondChar = input[state.position + 1];
            // Two identical characters are not looked up in the table; each one is simply reduced
            // by shift.
            if (state.firstChar == state.secondChar) {
              int sameTick = decodeCounter + 49;
              decodeRemainder = sameTick % 128;
              int sameParity = sameTick % 2;
              result[state.position] = (char) (state.firstChar - shift);
              result[state.position + 1] = (char) (state.secondChar - shift);
            } else {
              int probe;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = MethodLookup.findCached(-695835334);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                  int offset = 2745 - Color.green(0);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  int size = 68 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                  byte seed = (byte) nameSeed;
                  byte scale = (byte) seed;
                  method = MethodLookup.resolveMethod(tag, offset, size, -993025624,
                      false, buildName(seed, scale, (byte) scale),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                probe = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              // The probe result chosen against secondCol picks which of the three pair rules
              // applies.
              if (probe == state.secondCol) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodLookup.findCached(1183072190);
                  if (method == null) {
                    method = MethodLookup.resolveMethod((char) (KeyEvent.getMaxKeyCode()
                        >> 16), 642 - (ViewConfiguration.getScrollBarSize() >> 8),
                        74 - TextUtils.getOffsetBefore("", 0), 1422785324, false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                // Row-major index: with a width of 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                int secondIndex = state.secondRow * width + state.secondCol;
                result[state.position] = table[firstIndex];
                result[state.position + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int rowTick = decodeRemainder + 25;
                decodeCounter = rowTick % 128;
                int rowParity = rowTick % 2;
                // Same row: each column moves one place left and wraps around, and adding width -
                // 1 keeps the operand nonnegative, so column 0 of width 5 becomes (0 + 4) % 5 = 4.
                state.firstCol = (state.firstCol + width - 1) % width;
                state.secondCol = (state.secondCol + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstCol;
                int secondIndex = state.secondRow * width + state.secondCol;
                result[state.position] = table[firstIndex];
                result[state.position + 1] = table[secondIndex];
              } else {
                // Different rows and columns: each character keeps its own row but takes the other
                // character's column.
                int firstIndex = state.firstRow * width + state.secondCol;
                int secondIndex = state.secondRow * width + state.firstCol;
                result[state.position] = table[firstIndex];
                result[state.position + 1] = table[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        // The XOR also covers the unpaired odd last character, since the loop runs over the full
        // length.
        for (int i = 0; i < length; i++) {
          result[i] ^= 0x359a;
        }
        out[0] = new String(result);
        return;
      }
      // Only the failure paths reach this point; the same cause unwrapping as in the table loop
      // applies.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      // Rethrows checked throwables without declaring them, so callers see the original exception
      // type.
      throw sneakyThrow(t);
    }
  }

  /**
   * Assigns the table and key on every call, replacing any earlier values.
   */
  static void initAlphabet() {
    alphabet = new char[]{};
    alphabetKey = '\u3d43';
  }

  // Builds the name of the reflectively resolved method from nameBytes.
  private static String buildName(byte seed, short scale, byte offset) {
    // The output length is 1 - 3 * scale, so scale must not be positive; the loop stops once index
    // reaches -span.
    int span = scale * 3;
    byte[] source = nameBytes;
    int value = 116 - offset;
    int pos = 4 - seed * 4;
    byte[] bytes = new byte[1 - span];
    int last = 0 - span;
    int index = -1;
    if (source == null) {
      pos++;
      value = -value + last;
      index = -1;
    }
    while (true) {
      index++;
      // Each output byte is the running value, which then has the next source byte subtracted from
      // it.
      bytes[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor puts hibyte 0 in each char's upper 8 bits, so every
        // byte becomes a char in 0 to 255.
        return new String(bytes, 0);
      }
      byte next = source[pos];
      pos++;
      value = -next + value;
    }
  }

  /**
   * Type erasure removes the cast to T, so any Throwable leaves unchecked; the RuntimeException
   * return type lets callers write throw sneakyThrow(t) so the compiler treats that path as
   * ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

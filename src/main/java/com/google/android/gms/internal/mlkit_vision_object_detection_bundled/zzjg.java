/*
 * Serializes a zzng value with the Firebase encoders API, and its static initializer builds a
 * shared singleton plus eight FieldDescriptors. Each descriptor gets its name from the private
 * routine a and a zzbx property tagged with a number from 1 to 8. Routine a reads the character
 * table c$s23$0, so byteArrayToBitmap must fill that table before any descriptor is built. Inside
 * a, each character passes through methods looked up reflectively via MethodCache. The result is
 * then optionally rotated, reversed and shifted, and written to out[0]. Several static counters
 * are advanced modulo 128 throughout, and their parity picks between alternative branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

/**
 * Stateless encoder: every instance field is static, and zza is the only instance, created through
 * the private constructor.
 */
final class zzjg implements ObjectEncoder {
  /**
   * Source character table for a; each entry is mapped through a reflective one-argument call
   * before slicing, and byteArrayToBitmap assigns it.
   */
  private static char[] c$s23$0;
  /**
   * Byte key read by $$c, which subtracts key bytes one by one when it builds strings longer than
   * one byte.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * $10 and $11 form a counter pair: one is advanced and the other receives the result modulo 128,
   * and its parity selects branches inside a.
   */
  private static int $10;
  private static int $11;
  /**
   * Second counter pair, advanced the same way by encode and the static block but never used to
   * choose a branch.
   */
  private static int bitmapToByteArray;
  private static int byteArrayToBitmap;
  private static int deleteImagesFromInternalStoragedefault;
  private static int JalteZoSDKSecureFileStorageHelper;
  /**
   * Shared singleton, the only instance, since the constructor is private.
   */
  static final zzjg zza;
  /**
   * zzb through zzi hold descriptors tagged 1 through 8 in declaration order.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;
  private static final FieldDescriptor zzf;
  private static final FieldDescriptor zzg;
  private static final FieldDescriptor zzh;
  private static final FieldDescriptor zzi;

  static {
    $$b = 253;
    $10 = 0;
    $11 = 1;
    bitmapToByteArray = 0;
    byteArrayToBitmap = 1;
    deleteImagesFromInternalStoragedefault = 0;
    JalteZoSDKSecureFileStorageHelper = 1;
    // Must run before the first call to a, because a reads c$s23$0.
    byteArrayToBitmap();
    zza = new zzjg();
    // A flag of 0 or 1 per output position tells a which of two reflective character functions
    // decodes that position.
    byte[] mask1 = {0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1};
    int[] params1 = {};
    Object[] out1 = new Object[1];
    a(mask1, true, params1, out1);
    // Interning makes descriptor names that decode equal share one String instance.
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
    // The zzbx property carries the descriptor's tag number, here 1, and zzb() builds the
    // annotation attached by withProperty.
    zzbx property1 = new zzbx();
    property1.zza(1);
    zzb = builder1.withProperty(property1.zzb()).build();
    byte[] mask2 = {};
    int[] params2 = {};
    Object[] out2 = new Object[1];
    a(mask2, true, params2, out2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
    zzbx property2 = new zzbx();
    property2.zza(2);
    zzc = builder2.withProperty(property2.zzb()).build();
    byte[] mask3 = {};
    int[] params3 = {};
    Object[] out3 = new Object[1];
    a(mask3, false, params3, out3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
    zzbx property3 = new zzbx();
    property3.zza(3);
    zzd = builder3.withProperty(property3.zzb()).build();
    byte[] mask4 = {};
    int[] params4 = {};
    Object[] out4 = new Object[1];
    a(mask4, true, params4, out4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
    zzbx property4 = new zzbx();
    property4.zza(4);
    zze = builder4.withProperty(property4.zzb()).build();
    byte[] mask5 = {};
    int[] params5 = {};
    Object[] out5 = new Object[1];
    a(mask5, false, params5, out5);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
    zzbx property5 = new zzbx();
    property5.zza(5);
    zzf = builder5.withProperty(property5.zzb()).build();
    int[] params6 = {};
    Object[] out6 = new Object[1];
    // A null mask makes a skip the per-position pass and keep only slicing, rotation, reversal and
    // shift.
    a(null, true, params6, out6);
    FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
    zzbx property6 = new zzbx();
    property6.zza(6);
    zzg = builder6.withProperty(property6.zzb()).build();
    byte[] mask7 = {0, 0, 1, 1, 1, 1};
    int[] params7 = {};
    Object[] out7 = new Object[1];
    a(mask7, true, params7, out7);
    FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
    zzbx property7 = new zzbx();
    property7.zza(7);
    zzh = builder7.withProperty(property7.zzb()).build();
    byte[] mask8 = {};
    int[] params8 = {};
    Object[] out8 = new Object[1];
    a(mask8, false, params8, out8);
    FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) out8[0]).intern());
    zzbx property8 = new zzbx();
    property8.zza(8);
    zzi = builder8.withProperty(property8.zzb()).build();
    int counter = deleteImagesFromInternalStoragedefault + 43;
    JalteZoSDKSecureFileStorageHelper = counter % 128;
    int parity = counter % 2;
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    int unused = 2 % 2;
    int counter = byteArrayToBitmap + 1;
    bitmapToByteArray = counter % 128;
    int parity = counter % 2;
    // The casts throw ClassCastException if the caller passes anything other than a zzng and an
    // ObjectEncoderContext.
    zzng event = (zzng) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Decodes an obfuscated field name into out[0].
  private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
    try {
      int unused = 2 % 2;
      CharCursor cursor = new CharCursor();
      // params holds four entries: slice start, slice length, shift amount and rotation count.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = c$s23$0;
      Throwable failure;
      decode: {
        if (source != null) {
          int tableLength = source.length;
          char[] mapped = new char[tableLength];
          int index = 0;
          // Maps every table character through a cached single-int method before any slicing; both
          // parity branches resolve cache key 1907107854.
          while (index < tableLength) {
            int counter = $10 + 33;
            $11 = counter % 128;
            if (counter % 2 == 0) {
              char original = source[index];
              char charValue;
              try {
                Object[] args = {(int) original};
                Object method = MethodCache.lookup(1907107854);
                if (method == null) {
                  // The platform calls here return fixed values: resolveOpacity(0, 0) is 0 and the
                  // trimmed length of "" is 0, giving key 14154, offset 2960 and size 40.
                  char key = (char) (Drawable.resolveOpacity(0, 0) + 14154);
                  int offset = 2960 - TextUtils.getTrimmedLength("");
                  int size = TextUtils.indexOf("", "") + 40;
                  byte zero = (byte) 0;
                  byte seed = (byte) zero;
                  method = MethodCache.resolve(key, offset, size, 1676012700,
                          false, $$c(zero, seed, (byte) seed), new Class[]{int.class});
                }
                // On failure the catch throws the cause when there is one, so a wrapped exception
                // surfaces as the underlying error.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              mapped[index] = charValue;
              continue;
            }
            char original = source[index];
            char charValue;
            try {
              Object[] args = {(int) original};
              Object method = MethodCache.lookup(1907107854);
              if (method == null) {
                // The alternate branch reaches the same numbers: combineMeasuredStates(0, 0) and
                // getDefaultSize(0, 0) both give 0, so offset is 2960 and size 40.
                char key = (char) (14154 - (ViewConfiguration.getEdgeSlop() >> 16));
                int offset = View.combineMeasuredStates(0, 0) + 2960;
                int size = 40 - View.getDefaultSize(0, 0);
                byte zero = (byte) 0;
                byte seed = (byte) zero;
                method = MethodCache.resolve(key, offset, size, 1676012700, false,
                        $$c(zero, seed, (byte) seed), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Records the error, and break decode skips the normal return so the error is
              // rethrown after the labelled block.
              failure = thrown;
              break decode;
            }
            mapped[index] = charValue;
            index++;
          }
          source = mapped;
        }
        // Takes length characters from position start of the mapped table; every later step works
        // on this slice only.
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (flags != null) {
          char[] decoded = new char[length];
          cursor.position = 0;
          char previous = '\0';
          while (cursor.position < length) {
            int counter = $10 + 97;
            $11 = counter % 128;
            // Counter parity flips the flag meaning: on an even count flag 0 selects method
            // 44351741, on an odd count flag 1 selects it.
            if (counter % 2 == 0 ? flags[cursor.position] == 0 : flags[cursor.position] == 1) {
              int position = cursor.position;
              char current = chars[cursor.position];
              char charValue;
              try {
                Object[] args = new Object[2];
                // Each position is decoded from its own character and the previously decoded one,
                // chaining outputs; position 0 pairs with '\0'.
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6
                  // always yields key 0.
                  char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  int offset = 3662 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  int size = (currentThreadTimeMillis < -1L ? -1
                          : currentThreadTimeMillis == -1L ? 0 : 1) + 9;
                  byte zero = (byte) 0;
                  byte seed = (byte) zero;
                  method = MethodCache.resolve(key, offset, size, 283968623,
                          false, $$c(zero, seed, (byte) (seed + 1)), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
            } else {
              int position = cursor.position;
              char current = chars[cursor.position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-1026622430);
                if (method == null) {
                  // Color.rgb(0, 0, 0) is -16777216, so the offset works out to 908, with key
                  // 41830 and size 71.
                  method = MethodCache.resolve((char) (TextUtils.getTrimmedLength("")
                                  + 41830), -16776308 - Color.rgb(0, 0, 0),
                          TextUtils.getTrimmedLength("") + 71, -796444496, false, "",
                          new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
              int nextCounter = $10 + 29;
              $11 = nextCounter % 128;
              int parity = nextCounter % 2;
            }
            // Saved before advancing, so the next position chains on this decoded output.
            previous = decoded[cursor.position];
            try {
              // The cursor is passed twice to a reflective call; inside this loop cursor.position
              // changes only through that call.
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(-1863390846);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                // Each sign term is -1, 0 or 1, and MotionEvent.axisFromString returns -1 for an
                // unknown label, making the size 72.
                method = MethodCache.resolve((char) (28715
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 173,
                        MotionEvent.axisFromString("") + 73, -2102973168, false, "",
                        new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          chars = decoded;
        }
        int next;
        // Left-rotates the slice by rotation characters: for length 5 and rotation 2, "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
          int counter = $10 + 87;
          $11 = counter % 128;
          int parity = counter % 2;
          char[] copy = new char[length];
          next = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          next = 0;
        }
        // Reverses in place order via a new array, so "cdeab" becomes "baedc".
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.position = next;
            if (cursor.position >= length) {
              break;
            }
            reversed[cursor.position] = chars[length - cursor.position - 1];
            next = cursor.position + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2] (the shift) from each character; counter parity decides whether
        // index 0 is skipped, so with shift 1, "baedc" can become "a`dcb".
        if (shift > 0) {
          int counter = $11 + 3;
          $10 = counter % 128;
          int shiftIndex = counter % 2 != 0 ? 1 : 0;
          while (true) {
            cursor.position = shiftIndex;
            if (cursor.position >= length) {
              break;
            }
            chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
            shiftIndex = cursor.position + 1;
          }
        }
        String result = new String(chars);
        int counter = $10 + 97;
        $11 = counter % 128;
        int parity = counter % 2;
        out[0] = result;
        return;
      }
      // Same unwrapping as the first mapping loop: the cause, when present, is thrown instead of
      // the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Rethrows the error unchanged; rethrow$ lets a checked Throwable leave a method that
      // declares none.
      throw rethrow$(thrown);
    }
  }

  static void byteArrayToBitmap() {
    // Gives a a non-null table, so the first mapping loop runs over zero entries and slicing reads
    // from an empty array.
    c$s23$0 = new char[]{};
  }

  private zzjg() {}

  /**
   * Builds a String from bytes; a passes lengthSeed 0, so size is 1 and the loop returns after
   * storing one byte, before reading key.
   */
  private static String $$c(int offset, byte lengthSeed, byte valueSeed) {
    // Starting index into key; it is incremented before each byte, so the first subtraction uses
    // key[keyIndex + 1].
    int keyIndex = 3 - offset * 3;
    byte[] key = $$a;
    int value = valueSeed + 118;
    int size = 1 - lengthSeed * 3;
    byte[] bytes = new byte[size];
    int index;
    if (key == null) {
      index = 0;
      value += -size;
    } else {
      index = 0;
    }
    while (true) {
      keyIndex++;
      bytes[index] = (byte) value;
      if (++index == size) {
        return new String(bytes, 0);
      }
      // Each further byte is the previous value minus the next key byte, so bytes form a running
      // difference.
      value += -key[keyIndex];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable passes through unchecked, and the
    // method never returns normally.
    throw (T) thrown;
  }
}

/*
 * Firebase ObjectEncoder singleton for zzdb events whose seven FieldDescriptors are created once
 * in the static initializer. Each descriptor's name comes from decodeStrings, which reads an int
 * array in pairs, runs each pair through sixteen rounds keyed by a table derived from stringKeys,
 * and keeps the first outLength chars. The name is interned and tagged with a zzcq property
 * numbered 1 to 7 in declaration order. initStringKeys must run before any decodeStrings call, and
 * several steps call methods obtained reflectively through onItemLoaded.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.onItemLoaded;
import guard.setShuffleMode;

final class zzeb implements ObjectEncoder {
  /**
   * Source of the round-key table; decodeStrings reads it without modifying it and converts each
   * entry through a reflectively obtained int-to-int method.
   */
  private static int[] stringKeys;

  /**
   * Bytes read by decodeBytes, starting at an index that depends on its offset argument.
   */
  private static final byte[] encodedBytes = {};
  private static final int encodedLength;
  private static int counterA;
  private static int counterB;
  private static int stateOne;
  private static int stateTwo;
  private static int stateThree;
  private static int stateFour;
  /**
   * Shared instance, created in the static initializer before any descriptor.
   */
  static final zzeb zza;
  /**
   * The descriptors zzb to zzh carry property numbers 1 to 7 in this declaration order.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;
  private static final FieldDescriptor zzf;
  private static final FieldDescriptor zzg;
  private static final FieldDescriptor zzh;

  static {
    encodedLength = 36;
    counterA = 0;
    counterB = 1;
    stateOne = 0;
    stateTwo = 1;
    stateThree = 0;
    stateFour = 1;
    // Must precede the first decodeStrings call, which reads stringKeys.
    initStringKeys();
    zza = new zzeb();
    int[] keys = {};
    // Each descriptor follows the same steps: compute a name length, decode the name into
    // result[0], intern it, and attach a zzcq property given the next number. The static
    // getTouchSlop() is a small constant, so shifting it right by 8 gives 0 and the length is 10.
    int offset = (ViewConfiguration.getTouchSlop() >> 8) + '\n';
    Object[] result = new Object[1];
    decodeStrings(keys, offset, result);
    // Interning makes the name the canonical String instance, so equal names share one object.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
    zzcq propertyBuilder = new zzcq();
    propertyBuilder.zza(1);
    zzb = builder.withProperty(propertyBuilder.zzb()).build();
    int[] keys1 = {};
    // Color.blue(0) is 0, so this name is 13 chars long.
    int offset1 = Color.blue(0) + 13;
    Object[] result1 = new Object[1];
    decodeStrings(keys1, offset1, result1);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
    zzcq propertyBuilder1 = new zzcq();
    propertyBuilder1.zza(2);
    zzc = builder1.withProperty(propertyBuilder1.zzb()).build();
    int[] keys2 = {};
    int offset2 = 22 - KeyEvent.keyCodeFromString("");
    Object[] result2 = new Object[1];
    decodeStrings(keys2, offset2, result2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
    zzcq propertyBuilder2 = new zzcq();
    propertyBuilder2.zza(3);
    zzd = builder2.withProperty(propertyBuilder2.zzb()).build();
    int[] keys3 = {};
    // normalizeMetaState(0) returns 0, giving a length of 15.
    int offset3 = 15 - KeyEvent.normalizeMetaState(0);
    Object[] result3 = new Object[1];
    decodeStrings(keys3, offset3, result3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
    zzcq propertyBuilder3 = new zzcq();
    propertyBuilder3.zza(4);
    zze = builder3.withProperty(propertyBuilder3.zzb()).build();
    int[] keys4 = {};
    int offset4 = 13 - TextUtils.indexOf("", '0', 0);
    Object[] result4 = new Object[1];
    decodeStrings(keys4, offset4, result4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
    zzcq propertyBuilder4 = new zzcq();
    propertyBuilder4.zza(5);
    zzf = builder4.withProperty(propertyBuilder4.zzb()).build();
    int[] keys5 = {};
    // MeasureSpec.getSize(0) is 0, giving a length of 14.
    int offset5 = View.MeasureSpec.getSize(0) + 14;
    Object[] result5 = new Object[1];
    decodeStrings(keys5, offset5, result5);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
    zzcq propertyBuilder5 = new zzcq();
    propertyBuilder5.zza(6);
    zzg = builder5.withProperty(propertyBuilder5.zzb()).build();
    int[] keys6 = {};
    // Packed position 0 has group 0, giving a length of 16.
    int offset6 = 16 - ExpandableListView.getPackedPositionGroup(0L);
    Object[] result6 = new Object[1];
    decodeStrings(keys6, offset6, result6);
    FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
    zzcq propertyBuilder6 = new zzcq();
    propertyBuilder6.zza(7);
    zzh = builder6.withProperty(propertyBuilder6.zzb()).build();
    int next = stateFour + 45;
    stateThree = next % 128;
    if (next % 2 != 0) {
      int require = 86 / 0;
    }
  }

  @Override
  public final void encode(Object event, Object ctx) {
    int guard = 2 % 2;
    int next = stateOne + 55;
    stateTwo = next % 128;
    int parity = next % 2;
    // An event that is not a zzdb, or a context that is not an ObjectEncoderContext, fails these
    // casts with ClassCastException.
    zzdb holder = (zzdb) event;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

  /**
   * Private, so within this class only the static initializer creates an instance, stored in zza.
   */
  private zzeb() {
  }

  // Decrypts the key blocks into a field name of outLength chars and stores it in out[0].
  private static void decodeStrings(int[] keys, int outLength, Object[] out) {
    // The whole body is wrapped so any Throwable, checked or not, leaves through rethrow without a
    // throws clause.
    try {
      int guard = 2 % 2;
      // shuffle carries the loop state: shuffleIndex is the position in keys, and shuffleDepth and
      // shuffleEnd are the two 32-bit halves of the block in progress.
      setShuffleMode shuffle = new setShuffleMode();
      char[] block = new char[4];
      // Two chars per input int: an 8-int keys array yields 16 chars.
      char[] outChars = new char[keys.length * 2];
      int[] keyValues = stringKeys;
      Throwable failure;
      // Failures caught inside this block are stored in failure and break out to the shared
      // unwrap-and-rethrow that follows it.
      resolve:
      {
        // First pass: each stringKeys entry goes through the int-to-int method, and the resulting
        // array's length sizes decoded below.
        if (keyValues != null) {
          int count = keyValues.length;
          int[] decoded = new int[count];
          for (int k = 0; k < count; k++) {
            int next = counterA + 115;
            counterB = next % 128;
            int parity = next % 2;
            int keyValue = keyValues[k];
            int intValue;
            try {
              Object[] args = {keyValue};
              // The method is looked up by id; when bitmapToByteArray returns null,
              // deleteImagesFromInternalStoragedefault supplies one taking a single int.
              Object method = onItemLoaded.bitmapToByteArray(-149310921);
              if (method == null) {
                // For ordinary platform values these arguments reduce to 28521, 4943 (a long-press
                // timeout below 65536 shifts to 0) and 13 (complexToFloat(0) is 0, so the sign
                // term is 0).
                char ch = (char) (28521 - Gravity.getAbsoluteGravity(0, 0));
                int code = 4943 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float floatValue = TypedValue.complexToFloat(0);
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, code,
                        (floatValue > 0.0F ? 1 : (floatValue == 0.0F ? 0 : -1)) + 13, -447711579,
                        false, "", new Class[]{int.class});
              }
              // Method.invoke wraps exceptions from the target in InvocationTargetException, which
              // is why the shared exit prefers getCause.
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              failure = ex;
              break resolve;
            }
            decoded[k] = intValue;
          }
          keyValues = decoded;
        }
        int length = keyValues.length;
        int[] decoded = new int[length];
        // Second pass over stringKeys builds the round-key table that the block loop uses.
        int[] keys2 = stringKeys;
        if (keys2 != null) {
          int next = counterB + 65;
          counterA = next % 128;
          int parity = next % 2;
          int length2 = keys2.length;
          int[] decoded2 = new int[length2];
          int idx = 0;
          while (idx < length2) {
            int next2 = counterA + 79;
            counterB = next2 % 128;
            if (next2 % 2 == 0) {
              int keyValue2 = keys2[idx];
              int intValue;
              try {
                Object[] args = {keyValue2};
                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                if (method == null) {
                  char ch = (char) (28521 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch,
                          (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 4942,
                          ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                          new Class[]{int.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                failure = ex;
                break resolve;
              }
              decoded2[idx] = intValue;
              idx %= 0;
              continue;
            }
            int keyValue3 = keys2[idx];
            int intValue;
            try {
              Object[] args = {keyValue3};
              Object method = onItemLoaded.bitmapToByteArray(-149310921);
              if (method == null) {
                // Pressed-state duration and edge slop are far below 65536, so both shifted terms
                // are 0 and the char and last int come out as 28521 and 13, as in the first pass.
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28521),
                        MotionEvent.axisFromString("") + 4944,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 13, -447711579, false, "",
                        new Class[]{int.class});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              // Unlike the other failure paths, this one rethrows at once, preferring the cause
              // that invoke wrapped.
              Throwable cause = ex.getCause();
              if (cause != null) {
                throw cause;
              }
              throw ex;
            }
            decoded2[idx] = intValue;
            idx++;
          }
          keys2 = decoded2;
        }
        // decoded now holds the round keys: indices 0 to 15 feed the sixteen rounds and 16 and 17
        // the final step, so the table needs at least 18 entries.
        System.arraycopy(keys2, 0, decoded, 0, length);
        // Nothing in this method body advances shuffleIndex; it changes only through the
        // reflectively invoked methods that receive shuffle, and the loop ends once it reaches
        // keys.length.
        shuffle.shuffleIndex = 0;
        decodeLoop:
        while (true) {
          if (shuffle.shuffleIndex >= keys.length) {
            // outLength must not exceed keys.length * 2, the size of outChars.
            out[0] = new String(outChars, 0, outLength);
            return;
          }
          // The ints at shuffleIndex and shuffleIndex + 1 are split into high and low 16 bits,
          // then rejoined into the two halves; chars are unsigned, so 0x1234 and 0x5678 rejoin to
          // exactly 0x12345678.
          block[0] = (char) (keys[shuffle.shuffleIndex] >> 16);
          block[1] = (char) keys[shuffle.shuffleIndex];
          block[2] = (char) (keys[shuffle.shuffleIndex + 1] >> 16);
          block[3] = (char) keys[shuffle.shuffleIndex + 1];
          shuffle.shuffleDepth = (block[0] << 16) + block[1];
          shuffle.shuffleEnd = (block[2] << 16) + block[3];
          // The same call on the round-key table brackets every block, once before the rounds and
          // once after the output chars are taken.
          setShuffleMode.deleteDirectoryFromInternalStoragedefault(decoded);
          // Each round XORs the left half with its round key and passes it through the int-to-int
          // step and the four-argument method; the old right half then becomes the left and the
          // method's result becomes the right.
          for (int round = 0; round < 16; round++) {
            shuffle.shuffleDepth ^= decoded[round];
            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffle.shuffleDepth);
            int intValue;
            try {
              Object[] args = new Object[4];
              args[3] = shuffle;
              args[2] = shuffle;
              args[1] = mixed;
              args[0] = shuffle;
              Object method = onItemLoaded.bitmapToByteArray(-1558170556);
              if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (char) (28521 - TextUtils.indexOf("", "", 0, 0)), Color.rgb(0, 0, 0) + 16782159,
                        13 - Gravity.getAbsoluteGravity(0, 0), -1318457130, false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              failure = ex;
              break decodeLoop;
            }
            shuffle.shuffleDepth = shuffle.shuffleEnd;
            shuffle.shuffleEnd = intValue;
          }
          // Swapping back undoes the last round's exchange before the halves are combined with
          // keys 16 and 17.
          int tmp = shuffle.shuffleDepth;
          shuffle.shuffleDepth = shuffle.shuffleEnd;
          shuffle.shuffleEnd = tmp;
          shuffle.shuffleEnd ^= decoded[16];
          shuffle.shuffleDepth ^= decoded[17];
          int left = shuffle.shuffleDepth;
          int right = shuffle.shuffleEnd;
          // The finished halves are split back into four chars written from index shuffleIndex *
          // 2, e.g. 0x12345678 gives 0x1234 then 0x5678.
          block[0] = (char) (shuffle.shuffleDepth >>> 16);
          block[1] = (char) shuffle.shuffleDepth;
          block[2] = (char) (shuffle.shuffleEnd >>> 16);
          block[3] = (char) shuffle.shuffleEnd;
          setShuffleMode.deleteDirectoryFromInternalStoragedefault(decoded);
          outChars[shuffle.shuffleIndex * 2] = block[0];
          outChars[shuffle.shuffleIndex * 2 + 1] = block[1];
          outChars[shuffle.shuffleIndex * 2 + 2] = block[2];
          outChars[shuffle.shuffleIndex * 2 + 3] = block[3];
          try {
            // This call receives shuffle after each block's chars are written; when the method is
            // not yet available, its lookup string comes from decodeBytes.
            Object[] args = {shuffle, shuffle};
            Object method = onItemLoaded.bitmapToByteArray(2004805849);
            if (method == null) {
              char ch = (char) (58933 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
              int code = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3585;
              int code2 = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
              byte b = (byte) 0;
              byte b1 = (byte) b;
              method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, code, code2, 1698114635,
                      false, decodeBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          int next3 = counterB + 53;
          counterA = next3 % 128;
          int parity3 = next3 % 2;
        }
      }
      // Reached only by a break after a caught failure, since the success path returns from the
      // loop; a wrapped cause is thrown in preference to its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow never returns; the throw keyword lets the compiler see that this statement ends
      // the method.
      throw rethrow(undeclared);
    }
  }

  /**
   * Fills the table read by decodeStrings; the static initializer calls it before decoding any
   * name.
   */
  static void initStringKeys() {
    stringKeys = new int[]{};
  }

  /**
   * Produces count * 4 + 1 bytes: the first is the low byte of shift * 3 + 121, and each later one
   * subtracts the next encodedBytes entry from the running total. With count 2, offset 1 and shift
   * 1, size is 9, the first byte is 124, and reading starts at index 2.
   */
  private static String decodeBytes(int count, int offset, short shift) {
    int pos = 3 - offset * 2;
    int acc = shift * 3 + 121;
    int size = count * 4 + 1;
    byte[] src = encodedBytes;
    byte[] dst = new byte[size];
    int idx;
    if (src == null) {
      acc += -size;
      idx = 0;
    } else {
      idx = 0;
    }
    while (true) {
      int nextIdx = idx + 1;
      // Only the low 8 bits of the running total are stored, so each byte is the total modulo 256.
      dst[idx] = (byte) acc;
      if (nextIdx == size) {
        // String(byte[], int) uses the second argument as the high byte of every char, so with 0
        // each byte maps to a char from 0 to 255.
        return new String(dst, 0);
      }
      pos++;
      acc += -src[pos];
      idx = nextIdx;
    }
  }

  /**
   * Throws the given Throwable unchanged; T is inferred as an unchecked type at the call site, so
   * checked exceptions pass without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Encodes a zzkq value as six named fields through a Firebase ObjectEncoderContext, adding one
 * value per FieldDescriptor in a fixed order. The static block builds each descriptor once:
 * decodeString produces a name, which is interned and tagged with a zzcq property whose zza call
 * receives 1 through 6 in turn. decodeString walks its input one char at a time with a
 * CipherState, calling helper methods that MethodResolver looks up by id and caches. Each output
 * char is the input char XORed with the changing seed table and the keys that initDecodeKeys sets,
 * so initDecodeKeys runs first in the static block.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

final class zzgu implements ObjectEncoder {

  /**
   * Single shared encoder; the private constructor keeps this the only instance.
   */
  static final zzgu zza = new zzgu();
  /**
   * Descriptors zzb through zzg match the zzcq numbers 1 to 6 and the order in which encode adds
   * values; each is assigned once in the static block.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;
  private static final FieldDescriptor zzf;
  private static final FieldDescriptor zzg;
  /**
   * The three keys are read in the last step of decodeString's output computation, each XORed with
   * the same 64-bit constant before it is mixed into a char.
   */
  private static long decodeKeyLong;
  private static int decodeKeyInt;
  private static char decodeKeyChar;
  private static final int seedSize = 81;
  private static int stateIndex = 0;
  private static int stateToggle = 1;
  private static int encodeStep = 0;
  private static int encodeNext = 1;
  private static int encodeBase = 0;
  private static int encodeFlip = 1;
  private static final byte[] encodedData = {};

  static {
    // Must come before the first decodeString call, because that call reads the keys this sets.
    initDecodeKeys();
    char[] key1 = {};
    char[] input1 = {};
    char[] seed1 = {};
    char mask1 = (char) Color.red(0);
    int offset1 = -811767058 + View.resolveSizeAndState(0, 0, 0);
    Object[] result1 = new Object[1];
    decodeString(key1, input1, seed1, mask1, offset1, result1);
    // decodeString returns through result1[0], so the name is read back from the array and
    // interned before it becomes the descriptor's name.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result1[0]).intern());
    zzcq builder2 = new zzcq();
    // The number passed to zza differs per descriptor; this one gets 1 and the later blocks get 2
    // through 6.
    builder2.zza(1);
    zzb = builder.withProperty(builder2.zzb()).build();
    char[] key2 = {};
    char[] input2 = {};
    char[] seed2 = {};
    char mask2 = (char) KeyEvent.getDeadChar(0, 0);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int offset2 = -2071474289 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    Object[] result2 = new Object[1];
    decodeString(key2, input2, seed2, mask2, offset2, result2);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result2[0]).intern());
    zzcq builder4 = new zzcq();
    builder4.zza(2);
    zzc = builder3.withProperty(builder4.zzb()).build();
    char[] key3 = {};
    char[] input3 = {};
    char[] seed3 = {};
    char mask3 = (char) TextUtils.getCapsMode("", 0, 0);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int offset3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 921385256;
    Object[] result3 = new Object[1];
    decodeString(key3, input3, seed3, mask3, offset3, result3);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result3[0]).intern());
    zzcq builder6 = new zzcq();
    builder6.zza(3);
    zzd = builder5.withProperty(builder6.zzb()).build();
    char[] key4 = {};
    char[] input4 = {};
    char[] seed4 = {};
    char mask4 = (char) (18535 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
    int offset4 = -1323467796 - Gravity.getAbsoluteGravity(0, 0);
    Object[] result4 = new Object[1];
    decodeString(key4, input4, seed4, mask4, offset4, result4);
    FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) result4[0]).intern());
    zzcq builder8 = new zzcq();
    builder8.zza(4);
    zze = builder7.withProperty(builder8.zzb()).build();
    char[] key5 = {};
    char[] input5 = {};
    char[] seed5 = {};
    char mask5 = (char) (-1 - MotionEvent.axisFromString(""));
    int offset5 = Color.green(0);
    Object[] result5 = new Object[1];
    decodeString(key5, input5, seed5, mask5, offset5, result5);
    FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) result5[0]).intern());
    zzcq builder10 = new zzcq();
    builder10.zza(5);
    zzf = builder9.withProperty(builder10.zzb()).build();
    char[] key6 = {};
    char[] input6 = {};
    char[] seed6 = {};
    char mask6 = (char) View.resolveSizeAndState(0, 0, 0);
    int offset6 = View.combineMeasuredStates(0, 0) - 1325282548;
    Object[] result6 = new Object[1];
    decodeString(key6, input6, seed6, mask6, offset6, result6);
    FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String) result6[0]).intern());
    zzcq builder12 = new zzcq();
    builder12.zza(6);
    zzg = builder11.withProperty(builder12.zzb()).build();
    int step = encodeBase + 51;
    encodeFlip = step % 128;
    if (step % 2 == 0) {
      int ignored = 33 / 0;
    }
  }

  static void initDecodeKeys() {
    decodeKeyLong = 752117240381526647L;
    decodeKeyInt = 2131966776;
    decodeKeyChar = '\u3b38';
  }

  private zzgu() {}

  @Override
  public final void encode(Object value, Object encoderContext) {
    int ignored = 2 % 2;
    int step = encodeStep + 89;
    encodeNext = step % 128;
    int parity = step % 2;
    zzkq result = (zzkq) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    context.add(zzb, result.zzc());
    // The second field is given no value from the zzkq; it is always added as null.
    context.add(zzc, (Object) null);
    context.add(zzd, result.zzb());
    context.add(zze, result.zza());
    context.add(zzf, result.zzd());
    context.add(zzg, result.zze());
    int nextStep = encodeNext + 7;
    encodeStep = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Decodes an obfuscated string into result[0], using reflectively resolved helper methods.
  private static void decodeString(char[] key, char[] input, char[] seed, char mask, int offset, Object[] result) {
    try {
      int ignored = 2 % 2;
      CipherState state = new CipherState();
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      // Copies are taken so that the mask, the offset and the table updates in the loop change
      // only local arrays, never the caller's.
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      // The seed needs at least one element and the key at least three: the mask is XORed into the
      // first seed char and the offset is added to the third key char.
      seedCopy[0] ^= mask;
      keyCopy[2] += (char) offset;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      state.index = 0;
      // One pass per input char; state.index is both the loop counter and the output position.
      while (state.index < inputLength) {
        int step = stateToggle + 65;
        stateIndex = step % 128;
        int parity = step % 2;
        Throwable error;
        invocation: {
          int keyIndex;
          int seedIndex;
          try {
            Object[] args = {state};
            // Each helper is looked up by a fixed id in the cache and built by
            // MethodResolver.resolve only on a miss. The results of this call and the next one
            // index keyCopy and seedCopy.
            Object method = MethodResolver.getCached(26177191);
            if (method == null) {
              method = MethodResolver.resolve((char) (3569
                      - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                      1229 - TextUtils.lastIndexOf("", '0'), 24 - (android.os.Process.myTid() >> 22),
                      331786805, false, "", new Class[]{Object.class});
            }
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object method2 = MethodResolver.getCached(-943171047);
            if (method2 == null) {
              char resolveMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int resolveOffset = 2908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              float maxVolume = AudioTrack.getMaxVolume();
              int resolveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
              byte zero = (byte) 0;
              byte same = (byte) zero;
              method2 = MethodResolver.resolve(resolveMask, resolveOffset, resolveLength, -712925557, false,
                      decodeText(zero, same, (byte) same), new Class[]{Object.class});
            }
            seedIndex = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable thrown) {
            error = thrown;
            break invocation;
          }
          // Only the first four seed chars feed this product; for example, index 5 uses
          // seedCopy[1]. The helper below receives state, this product and the current key char.
          int product = seedCopy[state.index % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = product;
            args[0] = state;
            Object method = MethodResolver.getCached(-283586042);
            if (method == null) {
              method = MethodResolver.resolve((char) (62715
                      - (ViewConfiguration.getPressedStateDuration() >> 16)),
                      716 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 73,
                      -45017452, false, "", new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break invocation;
          }
          int seedProduct = seedCopy[seedIndex] * 32718;
          char currentKeyChar = keyCopy[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) currentKeyChar;
            args[0] = seedProduct;
            Object method = MethodResolver.getCached(1975770237);
            if (method == null) {
              char resolveMask = (char) Color.blue(0);
              int resolveOffset = KeyEvent.getDeadChar(0, 0) + 2233;
              int resolveLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              method = MethodResolver.resolve(resolveMask, resolveOffset, resolveLength, 1737103599, false,
                      decodeText(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
            }
            // The fourth helper combines the scaled seed char and the key char into one new char.
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break invocation;
          }
          // Writing back into both tables at seedIndex means each later char is decoded against
          // tables changed by every earlier step; state.value comes from the helpers called with
          // state.
          keyCopy[seedIndex] = mixed;
          seedCopy[seedIndex] = state.value;
          int position = state.index;
          char inputChar = input[state.index];
          // The result is truncated to a char, so only the low 16 bits of the XOR of the seed
          // char, the input char and the three adjusted keys remain.
          output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                  ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
          state.index++;
          continue;
        }
        // Reflective calls wrap exceptions thrown inside the target in InvocationTargetException;
        // rethrowing the cause surfaces the helper's own exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      String decoded = new String(output);
      int step = stateIndex + 5;
      stateToggle = step % 128;
      int parity = step % 2;
      result[0] = decoded;
    } catch (Throwable thrown) {
      // Checked throwables leave this method undeclared through sneakyRethrow, so the static block
      // needs no try.
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * The first byte is 65 + valueSeed * 4; each later byte subtracts the next encodedData entry,
   * starting at index 4 + indexSeed * 3. With lengthSeed 0 only one byte is written, and data is
   * never read.
   */
  private static String decodeText(short indexSeed, int valueSeed, short lengthSeed) {
    int value = 65 + valueSeed * 4;
    int index = 4 + indexSeed * 3;
    byte[] data = encodedData;
    int last = lengthSeed * 2;
    byte[] bytes = new byte[1 + last];
    int position = 0;
    if (data == null) {
      value = index++ - value;
    }

    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        // This constructor takes a high byte of 0, so each char holds its byte's 8 bits with the
        // upper 8 bits clear.
        return new String(bytes, 0);
      }

      ++position;
      value += -data[index];
      ++index;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Builds a single shared ObjectEncoder whose static initializer makes four FieldDescriptors, given
 * 1 to 4 through zzae in order, and names each by a string from decodeChars. decodeChars maps the
 * shared keyChars array through a cached one-argument method, then copies a slice chosen by
 * params. Each char may then be mapped by one of two two-argument methods, picked by a
 * per-position flag and chained through the previous result. The slice is then rotated, reversed
 * and lowered by a fixed delta as requested. decodeString supplies the name argument for some
 * ReflectionCache.resolve calls.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.CursorState;
import protection.ReflectionCache;

final class zzcx
  implements ObjectEncoder
{
    /**
     * Common source for all four names; initKeyChars sets it before decoding, and every
     * decodeChars call first maps the whole array and then takes its own slice.
     */
    private static char[] keyChars;
    private static final byte[] keyBytes = {};
    private static final int keyLength = 75;
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeCounter;
    private static int encodeParity;
    /**
     * initCounter starts at 1 here, unlike the other counters, which is what makes the final
     * initializer step even.
     */
    private static int initParity;
    private static int initCounter;
    static final zzcx zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    // Field names are decoded when the class is loaded.
    static {
        decodeCounter = 0;
        decodeParity = 1;
        encodeCounter = 0;
        encodeParity = 1;
        initParity = 0;
        initCounter = 1;
        // Must precede the decodeChars calls, which read keyChars as their source.
        initKeyChars();
        zza = new zzcx();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        decodeChars(firstFlags, true, firstParams, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // One flag per decoded position: 1 selects the first two-argument method and any other
        // value the second; the array must be at least as long as the slice or indexing throws.
        byte[] secondFlags = {0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        decodeChars(secondFlags, true, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdParams = {};
        Object[] thirdResult = new Object[1];
        // A null flags array skips the per-character pass, leaving the slice as mapped from
        // keyChars before rotation and reversal.
        decodeChars(null, true, thirdParams, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        byte[] fourthFlags = {};
        int[] fourthParams = {};
        Object[] fourthResult = new Object[1];
        // reverse is false, so this name is not reversed.
        decodeChars(fourthFlags, false, fourthParams, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With initCounter at 1, step is 80 and 80 % 2 is 0, so the branch below is skipped during
        // class loading.
        int step = initCounter + 79;
        initParity = step % 128;
        if (step % 2 != 0) {
            int failing = 6 / 0;
        }
    }

    private zzcx()
    {
    }

    /**
     * The casts throw ClassCastException unless value is a zzhf and encoderContext an
     * ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int step = encodeCounter + 53;
        encodeParity = step % 128;
        int parity = step % 2;
        zzhf message = (zzhf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static void initKeyChars()
  {
   keyChars = new char[] {};
  }

  /**
   * params holds start, length, delta and shift in that order; result[0] receives the String,
   * built in the fixed order source mapping, slicing, flagged mapping, rotation, reversal, delta
   * subtraction.
   */
  private static void decodeChars(byte[] flags, boolean reverse, int[] params, Object[] result)
  {
    try {
        int unused = 2 % 2;
        CursorState cursor = new CursorState();
        int start = params[0];
        int length = params[1];
        int delta = params[2];
        int shift = params[3];
        char[] source = keyChars;
        Throwable failure;
        decode: {
            // The whole source array is mapped into a new array, so keyChars itself stays
            // unchanged between calls.
            if (source != null) {
                int step = decodeCounter + 101;
                decodeParity = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                char[] decodedSource = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    char decoded;
                    try {
                        Object[] arguments = {(int) c};
                        Object method = ReflectionCache.getCached(1907107854);
                        if (method == null) {
                            char keyChar = (char) (14154 - View.getDefaultSize(0, 0));
                            int keyHigh = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2960;
                            int keyLow = KeyEvent.getDeadChar(0, 0) + 40;
                            byte valueSeed = (byte) 0;
                            byte lengthSeed = (byte) valueSeed;
                            method = ReflectionCache.resolve(keyChar, keyHigh, keyLow, 1676012700, false,
                                    decodeString(valueSeed, lengthSeed, (byte) lengthSeed), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    decodedSource[i] = decoded;
                }
                source = decodedSource;
            }
            char[] chars = new char[length];
            // Requires start + length to be within the mapped source, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
                char[] decodedChars = new char[length];
                cursor.position = 0;
                int step = decodeParity + 9;
                decodeCounter = step % 128;
                int parity = step % 2;
                // Starts at the zero char, so the first position's mapping sees 0 as its previous
                // value.
                char previous = '\0';
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1) {
                        int position = cursor.position;
                        char current = chars[cursor.position];
                        char decoded;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = (int) previous;
                            arguments[0] = (int) current;
                            Object method = ReflectionCache.getCached(44351741);
                            if (method == null) {
                                char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
                                int keyHigh = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3662;
                                int keyLow = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                                // keyLength is 75 and 75 & 5 is 1, so lengthSeed is 0 and
                                // decodeString returns a one-byte string.
                                byte valueSeed = (byte) (keyLength & 5);
                                byte lengthSeed = (byte) (valueSeed - 1);
                                method = ReflectionCache.resolve(keyChar, keyHigh, keyLow, 283968623,
                                        false, decodeString(valueSeed, lengthSeed, (byte) lengthSeed), new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedChars[position] = decoded;
                    } else {
                        int position = cursor.position;
                        char current = chars[cursor.position];
                        char decoded;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = (int) previous;
                            arguments[0] = (int) current;
                            Object method = ReflectionCache.getCached(-1026622430);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (41830
                                        - Color.red(0)), 908 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedChars[position] = decoded;
                    }
                    // Feeding each decoded char into the next call chains the positions, so
                    // changing one char changes the mapping of all that follow.
                    previous = decodedChars[cursor.position];
                    try {
                        // cursor.position is advanced only by this reflective call; the loop ends
                        // only once it has reached length.
                        Object[] arguments = {cursor, cursor};
                        Object method = ReflectionCache.getCached(-1863390846);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ReflectionCache.resolve((char) ((fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28714),
                                    175 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 72, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Unlike the other reflective calls, this one rethrows at once, unwrapping
                        // the cause first, without leaving the labelled block.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int endStep = decodeParity + 33;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
                chars = decodedChars;
            }
            int reversePosition;
            // Left rotation: with length 4 and shift 1, copy[0] moves to chars[3] and copy[1..3]
            // to chars[0..2]; shift larger than length makes arraycopy throw.
            if (shift > 0) {
                // Rotate the decoded characters by the given shift.
                int step = decodeCounter + 93;
                decodeParity = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                reversePosition = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int remainder = length - shift;
                System.arraycopy(copy, 0, chars, remainder, shift);
                System.arraycopy(copy, shift, chars, 0, remainder);
            } else {
                reversePosition = 0;
            }
            // Reversal follows rotation, so a rotated and reversed result differs from a reversed
            // then rotated one.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.position = reversePosition;
                    if (cursor.position >= length) {
                        break;
                    }
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                    reversePosition = cursor.position + 1;
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value as delta, from every char: with delta 3 a char
            // of code 100 becomes 97.
            if (delta > 0) {
                int deltaPosition = 0;
                while (true) {
                    cursor.position = deltaPosition;
                    if (cursor.position >= length) {
                        break;
                    }
                    chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                    deltaPosition = cursor.position + 1;
                }
            }
            result[0] = new String(chars);
            return;
        }
        // Prefers the wrapped cause so callers see the reflected method's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw cause;
        }
        throw failure;
    } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns a string of lengthSeed * 2 + 1 bytes starting at valueSeed + 118, each later byte
   * adding the next key byte; index is incremented before each write, so the first key byte read
   * is at 3 - indexSeed * 4 + 1.
   */
  private static String decodeString(short valueSeed, byte lengthSeed, short indexSeed)
  {
    byte[] key = keyBytes;
    int length = lengthSeed * 2 + 1;
    int index = 3 - indexSeed * 4;
    int value = valueSeed + 118;
    byte[] bytes = new byte[length];
    int position;
    // keyBytes is non-null, so value keeps its computed start and index is not added.
    if (key == null)
    {
        value += index;
        position = 0;
    }
    else
    {
        position = 0;
    }
    while (true)
    {
      index++;
      int next = position + 1;
      bytes[position] = (byte) value;
      // Each byte becomes a char with a zero high byte through the hibyte constructor; with length
      // 1 this returns before any key byte is read.
      if (next == length)
        return new String(bytes, 0);
      value += key[index];
      position = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure makes the cast unchecked, letting a checked throwable through; the declared
    // RuntimeException return lets callers use it in a throw statement.
    throw (T) thrown;
  }
}

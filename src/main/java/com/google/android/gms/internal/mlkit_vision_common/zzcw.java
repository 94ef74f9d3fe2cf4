/*
 * Builds a single shared ObjectEncoder whose static initializer creates four FieldDescriptors,
 * each named by a string that decodeChars writes into a one-element result array. zzae is given 1,
 * 2, 3 or 4 in the same order before each descriptor is built. decodeChars adds an offset to each
 * source char and passes it through a method found via ReflectionCache. It then steps a ShiftState
 * through a second cached method and may rotate and reverse the chars. decodeString supplies the
 * name argument for some of those ReflectionCache.resolve calls.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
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

import protection.ReflectionCache;
import protection.ShiftState;

final class zzcw
  implements ObjectEncoder
{
    /**
     * Passed with every character to the cached per-character method in decodeChars, so
     * initKeySeed must have set it before the first decodeChars call.
     */
    private static int keySeed;
    /**
     * Read by decodeString only after its first byte, so a one-byte result never touches this
     * array.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 89;
    /**
     * Each counter and parity pair is overwritten with a step value modulo 128 as methods run;
     * only the step parity in the reversal loop and in the initializer check picks a branch.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeCounter;
    private static int encodeParity;
    private static int initCounter;
    private static int initParity;
    /**
     * The private constructor means this is the only instance the shown code creates.
     */
    static final zzcw zza;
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
        initCounter = 0;
        initParity = 1;
        // Runs before any decodeChars call because each decoded character is computed from
        // keySeed.
        initKeySeed();
        zza = new zzcw();
        char[] firstChars = {};
        // Color.alpha(0) is 0, so firstOffset is 233; each argument below is a constant adjusted
        // by a platform call on zero or empty inputs, or by a platform value shifted right.
        int firstOffset = 233 - Color.alpha(0);
        int firstLength = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int firstShift = -MotionEvent.axisFromString("");
        Object[] firstResult = new Object[1];
        // reverse is false here, so this name is only offset, mapped and possibly rotated, never
        // reversed.
        decodeChars(false, firstChars, firstOffset, firstLength, firstShift, firstResult);
        // decodeChars returns nothing and leaves its String in result[0], which is cast and
        // interned before it becomes the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = Gravity.getAbsoluteGravity(0, 0) + 232;
        int secondLength = 17 - View.combineMeasuredStates(0, 0);
        int secondShift = Color.alpha(0) + 7;
        Object[] secondResult = new Object[1];
        decodeChars(true, secondChars, secondOffset, secondLength, secondShift, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int thirdOffset = TextUtils.indexOf("", "") + 232;
        int thirdLength = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        int thirdShift = 2 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] thirdResult = new Object[1];
        decodeChars(true, thirdChars, thirdOffset, thirdLength, thirdShift, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        int fourthOffset = 232 - TextUtils.indexOf("", "");
        int fourthLength = 21 - Color.red(0);
        int fourthShift = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] fourthResult = new Object[1];
        decodeChars(true, fourthChars, fourthOffset, fourthLength, fourthShift, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // initCounter is 0 here, so step is 77 and step % 2 is 1, and the branch below is skipped
        // during class loading.
        int step = initCounter + 77;
        initParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzcw()
    {
    }

    /**
     * The casts throw ClassCastException unless value is a zzbs and encoderContext an
     * ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int step = encodeCounter + 117;
        encodeParity = step % 128;
        int parity = step % 2;
        zzbs message = (zzbs) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static void initKeySeed()
  {
   keySeed = 2032332340;
  }

  /**
   * Fills result[0] with a String of length chars: each source char plus offset is mapped through
   * a cached reflective method with keySeed, then rotated left by shift if positive and reversed
   * if reverse is set.
   */
  private static void decodeChars(boolean reverse, char[] source, int offset, int length, int shift, Object[] result)
  {
    try {
        int unused = 2 % 2;
        ShiftState state = new ShiftState();
        char[] chars = new char[length];
        // Nothing in this loop increments state.index directly; it changes only inside the method
        // invoked with state further down, so the loop ends only once that call has advanced it to
        // length.
        state.index = 0;
        Throwable failure;
        decode: while (true) {
            if (state.index < length) {
                int step = decodeCounter + 71;
                decodeParity = step % 128;
                int parity = step % 2;
                state.current = source[state.index];
                // offset is added before the cached method sees the char, so each call gets the
                // shifted code plus keySeed as its two int arguments.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = chars[position];
                int seed = keySeed;
                char decoded;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = seed;
                    arguments[0] = (int) shifted;
                    // A null cache entry makes the code call resolve with the key values computed
                    // below and an (int, int) parameter signature.
                    Object method = ReflectionCache.getCached(1491260413);
                    if (method == null) {
                        char keyChar = (char) (3569 - Color.argb(0, 0, 0, 0));
                        int keyHigh = 1230 - View.MeasureSpec.getMode(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ReflectionCache.resolve(keyChar, keyHigh,
                                25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    // A null receiver means a static method is invoked; its boxed Character result
                    // is unboxed into decoded.
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // The throwable is kept and the loop left; after the labelled loop its cause,
                    // if any, is rethrown instead, which unwraps the InvocationTargetException
                    // that Method.invoke wraps around the target's own exception.
                    failure = e;
                    break;
                }
                chars[position] = decoded;
                try {
                    Object[] arguments = {state, state};
                    Object method = ReflectionCache.getCached(716388514);
                    if (method == null) {
                        char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 55686);
                        int keyHigh = View.MeasureSpec.getSize(0) + 2350;
                        int keyLow = TextUtils.indexOf("", "", 0) + 45;
                        byte lengthSeed = (byte) 0;
                        byte valueSeed = (byte) lengthSeed;
                        method = ReflectionCache.resolve(keyChar, keyHigh, keyLow, 955972656, false,
                                decodeString(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int nextStep = decodeParity + 41;
                decodeCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                continue;
            }
            // Left rotation by shift: with length 5 and shift 2, copy[0..1] lands at chars[3..4]
            // and copy[2..4] at chars[0..2], so abcde becomes cdeab; shift must not exceed length
            // or arraycopy throws.
            if (shift > 0) {
                // Rotate the decoded characters by the given shift.
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                int step = decodeCounter + 81;
                decodeParity = step % 128;
                int parity = step % 2;
            }
            // Reversal runs after rotation, so the rotation is applied to the unreversed chars.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decodeCounter + 101;
                    decodeParity = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[(length >>> state.index) % 0];
                        try {
                            Object[] arguments = {state, state};
                            Object method = ReflectionCache.getCached(716388514);
                            if (method == null) {
                                char keyChar = (char) (55686 - View.MeasureSpec.getMode(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int keyHigh = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2349;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int keyLow = 44
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte lengthSeed = (byte) 0;
                                byte valueSeed = (byte) lengthSeed;
                                method = ReflectionCache.resolve(keyChar, keyHigh, keyLow, 955972656,
                                        false, decodeString(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    } else {
                        // Mirrors the index: with length 3, reversed[0] takes chars[2] and
                        // reversed[2] takes chars[0].
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] arguments = {state, state};
                            Object method = ReflectionCache.getCached(716388514);
                            if (method == null) {
                                char keyChar = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                                int keyHigh = 2350 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int keyLow = View.combineMeasuredStates(0, 0) + 45;
                                byte lengthSeed = (byte) 0;
                                byte valueSeed = (byte) lengthSeed;
                                method = ReflectionCache.resolve(keyChar, keyHigh, keyLow, 955972656,
                                        false, decodeString(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                chars = reversed;
            }
            // Reached only when every step above succeeded; failures jump past this to the rethrow
            // below.
            result[0] = new String(chars);
            return;
        }
        // Prefers the wrapped cause so the caller sees the reflected method's exception rather
        // than the reflection wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw cause;
        }
        throw failure;
    } catch (Throwable undeclared) {
        // Every throwable, checked or not, leaves through sneakyThrow, so decodeChars needs no
        // throws clause.
        throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a byte string of length 1 - 2 * lengthSeed whose first byte is valueSeed * 3 + 106 and
   * whose later bytes add successive key bytes from index onward; with lengthSeed 0 the length is
   * 1, so one byte is written and the loop returns before key is read.
   */
  private static String decodeString(int lengthSeed, int valueSeed, int indexSeed)
  {
    int length = 1 - lengthSeed * 2;
    int value = valueSeed * 3 + 106;
    byte[] key = keyBytes;
    int index = indexSeed * 3 + 4;
    byte[] bytes = new byte[length];
    int position;
    // keyBytes is a non-null array, so the else branch runs and value and index keep their
    // computed starts.
    if (key == null)
    {
      value = length + index;
      index++;
      position = 0;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      int next = position + 1;
      bytes[position] = (byte) value;
      if (next == length)
        return new String(bytes, 0);
      // Bytes are running sums: each new byte is the previous value plus the next key byte.
      value += key[index];
      index++;
      position = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked because of erasure, so the compiler lets a checked throwable
    // pass; the RuntimeException return type exists only so callers can write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}

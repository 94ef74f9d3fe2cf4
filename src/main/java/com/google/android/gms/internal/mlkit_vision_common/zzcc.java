/*
 * Provides the singleton ObjectEncoder for zzaz records, with three field descriptors tagged
 * through zzae with 1, 2 and 3. Their names are rebuilt in the static initializer by decryptChars.
 * It adds an offset to each input char and passes the result, with cipherKey, to a reflectively
 * resolved helper. It then rotates the chars left and, when asked, reverses them. Reflective
 * helpers come from MethodCache by id and are resolved only on a miss. initCipherKey runs before
 * the first decryptChars call, so the decoding helper receives the assigned key.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodCache;

final class zzcc implements ObjectEncoder {
    /**
     * Passed as the second argument to the per-char decoding helper.
     */
    private static int cipherKey;
    private static final byte[] encodedBytes = {};
    private static final int saltSeed;
    /**
     * Counters that decryptChars rewrites modulo 128 while it runs.
     */
    private static int cursorA;
    private static int cursorB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * The single instance; the constructor is private.
     */
    static final zzcc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        saltSeed = 238;
        cursorA = 0;
        cursorB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        initCipherKey();
        zza = new zzcc();
        // The empty string contains no '0', so lastIndexOf returns -1 and the offset becomes 104 +
        // 1 = 105; the length is 11 and, with positive elapsed nanoseconds, the rotation is 10.
        int offset = TextUtils.lastIndexOf("", '0', 0);
        int trimmedLength = TextUtils.getTrimmedLength("");
        char[] emptyArray = {};
        Object[] output = new Object[1];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int timestamp = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        // action is false here, so the result is rotated but not reversed.
        decryptChars(
                false,
                emptyArray,
                104 - offset,
                11 + trimmedLength,
                timestamp + 9,
                output
        );
        String keyOne = ((String) output[0]).intern();
        FieldDescriptor.Builder builderOne = FieldDescriptor.builder(keyOne);

        zzae propertyBuilderOne = new zzae();
        propertyBuilderOne.zza(1);
        zzb = builderOne.withProperty(propertyBuilderOne.zzb()).build();
        // The arguments evaluate to offset 108 (lastIndexOf gives -1), length 10 (Color.red(0) is
        // 0) and rotation 6 (getMode(0) is 0), and the result is also reversed.
        char[] arrayTwo = {};
        decryptChars(
                true,
                arrayTwo,
                109 + TextUtils.lastIndexOf("", '0', 0, 0),
                10 + Color.red(0),
                6 - View.MeasureSpec.getMode(0),
                output
        );

        String keyTwo = ((String) output[0]).intern();
        FieldDescriptor.Builder builderTwo = FieldDescriptor.builder(keyTwo);

        zzae propertyBuilderTwo = new zzae();
        propertyBuilderTwo.zza(2);
        zzc = builderTwo.withProperty(propertyBuilderTwo.zzb()).build();
        // The rotation is the sign of the CPU time; 0 skips the rotation step and leaves only the
        // reversal.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decryptChars(
                true,
                new char[]{},
                106 - View.MeasureSpec.getSize(0),
                22 - View.getDefaultSize(0, 0),
                elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                output
        );
        // The one-slot output array is shared, so each name is interned before the next call
        // replaces it.
        String keyThree = ((String) output[0]).intern();
        FieldDescriptor.Builder builderThree = FieldDescriptor.builder(keyThree);

        zzae propertyBuilderThree = new zzae();
        propertyBuilderThree.zza(3);
        zzd = builderThree.withProperty(propertyBuilderThree.zzb()).build();
        // With flagC at 0, flagD becomes 39.
        int flagIncrement = flagC + 39;
        flagD = flagIncrement % 128;
        int flagParity = flagIncrement % 2;

    }

    private zzcc() {
    }

    @Override
    public final void encode(Object source, Object encoder) {
        int parity = 2 % 2;
        int counter = flagB + 51;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            zzaz record = (zzaz) source;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            ((Object) null).hashCode();
            throw null;
        }
        zzaz record = (zzaz) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Shifts and decodes each char, then optionally rotates and reverses the result.
    private static void decryptChars(boolean action, char[] input, int offset, int length,
                                     int rotation, Object[] output) {
        try {
            int parity = 2 % 2;
            CharCipherState state = new CharCipherState();
            // input must hold at least length chars, because input[state.index] is read for every
            // index below length.
            char[] buffer = new char[length];
            state.index = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation: chars from rotation onward move to the front and
                    // the first rotation chars go to the end; for example, length 5 and rotation 2
                    // turn "abcde" into "cdeab". A rotation larger than length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        int counter = cursorA + 23;
                        cursorB = counter % 128;
                        int counterParity = counter % 2;
                        state.rotation = rotation;
                        char[] tempBuffer = new char[length];
                        System.arraycopy(buffer, 0, tempBuffer, 0, length);
                        System.arraycopy(tempBuffer, 0, buffer, length - state.rotation, state.rotation);
                        System.arraycopy(tempBuffer, state.rotation, buffer, 0, length - state.rotation);
                    }

                    // Writes the buffer backwards into reverseBuffer, so "cdeab" becomes "baedc";
                    // the index is advanced by the same helper (id 716388514) used in the main
                    // loop.
                    if (action) {
                        char[] reverseBuffer = new char[length];
                        state.index = 0;
                        int counter = cursorB + 3;
                        cursorA = counter % 128;
                        int counterParity = counter % 2;
                        while (state.index < length) {
                            int loopCounter = cursorA + 91;
                            cursorB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            reverseBuffer[state.index] = buffer[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(716388514);
                                if (method == null) {
                                    char seed = (char) (55685 - TextUtils.indexOf("", '0', 0));
                                    int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2350;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int span = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, methodOffset, span, 955972656,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable advanceError) {
                                // Leaves decodeLoop for the shared unwrap-and-rethrow after it.
                                error = advanceError;
                                break decodeLoop;
                            }
                        }

                        buffer = reverseBuffer;
                    }

                    output[0] = new String(buffer);
                    return;
                }
                // Each step stores offset + input char and then replaces it with the helper's
                // result for that char and cipherKey.
                state.current = input[state.index];
                buffer[state.index] = (char) (offset + state.current);
                int idx = state.index;
                char encodedChar = buffer[idx];
                int key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The char goes first and the key second, matching the helper's (int, int)
                    // signature.
                    args[0] = (int) encodedChar;
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.resolve((char) (3570
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                AndroidCharacter.getMirror('0') - 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable decodeError) {
                    error = decodeError;
                    break;
                }
                buffer[idx] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char seed = (char) (55686 - (ViewConfiguration.getTapTimeout() >> 16));
                        int methodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2350;
                        int span = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(seed, methodOffset, span, 955972656, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the advance helper succeeds; state.index is
                    // changed only by that helper.
                    continue;
                } catch (Throwable advanceError) {
                    error = advanceError;
                }
                // Reached only when the decoding or advance helper threw.
                break;
            }
            // Reflection wraps the helper's own exception, so its cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initCipherKey() {
        cipherKey = 2032332470;
    }

    /**
     * Produces 1 - startA * 3 bytes, and the loop stops at index -startA * 3. The first byte is
     * 106 - startB * 4, and each later byte is read from encodedBytes starting at shift * 3 + 4;
     * for example, startA -1 gives 4 bytes.
     */
    private static String decodeString(int startA, int startB, byte shift) {
        byte[] images = encodedBytes;

        int initial = 106 - startB * 4;
        int offset = shift * 3 + 4;
        int scaledStart = startA * 3;

        byte[] decoded = new byte[1 - scaledStart];
        int limit = 0 - scaledStart;

        int index;

        if (images == null) {
            int nextOffset = offset;
            index = 0;
            nextOffset++;
            initial = offset + -limit;
            offset = nextOffset;
        } else {
            index = 0;
        }

        while (true) {
            decoded[index] = (byte) initial;

            if (index == limit) {
                return new String(decoded, 0);
            }

            index++;
            // -(-initial + x) equals initial - x, so each encodedBytes entry is subtracted from
            // the running value.
            initial = -(-initial + images[offset++]);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates unchanged
        // through the throw sneakyThrow(...) call sites.
        throw (T) thrown;
    }
}

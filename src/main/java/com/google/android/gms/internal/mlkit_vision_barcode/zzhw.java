/*
 * Builds a single ObjectEncoder for zzgh values, whose static setup creates three FieldDescriptors
 * keyed by strings from decodeStrings and given the numbers 1, 2 and 3 through zzfa. decodeStrings
 * makes each key through a fixed pipeline. It maps the shared char table through a reflectively
 * loaded method, copies a slice, optionally transforms each character by one of two methods chosen
 * by a byte mask, then rotates, optionally reverses and subtracts a key. Reflective methods come
 * from ReflectionLoader's cache by numeric id and are loaded on a miss. Static counter pairs
 * shared by all methods are advanced as steps run, and their parity picks branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.DecoderState;
import loader.ReflectionLoader;

final class zzhw implements ObjectEncoder {
    /**
     * Source table for the first decodeStrings step; it must be set before any decode call reads
     * it.
     */
    private static char[] decodedChars;
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 145;

    /**
     * Each update adds a constant to one counter and stores the sum mod 128 in the other, so
     * values stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB;

    /**
     * stateA and stateB are read and written by encode; stateC and stateD by the static
     * initializer.
     */
    private static int stateA;
    private static int stateB;

    private static int stateC;
    private static int stateD;

    /**
     * The only instance, because the constructor is private.
     */
    static final zzhw zza;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must precede the decodeStrings calls below, since they read decodedChars.
        initDecodedChars();
        zza = new zzhw();

        FieldDescriptor.Builder builder1;
        FieldDescriptor.Builder builder2;
        FieldDescriptor.Builder builder3;

        byte[] bytes1 = {};
        int[] params1 = {};
        Object[] out1 = new Object[1];
        // The decoded key comes back in out1[0] and is interned before use as the descriptor name.
        decodeStrings(bytes1, false, params1, out1);
        String key1 = ((String) out1[0]).intern();
        builder1 = FieldDescriptor.builder(key1);
        zzfa prop1 = new zzfa();
        prop1.zza(1);
        builder1.withProperty(prop1.zzb()).build();

        byte[] bytes2 = {};
        int[] params2 = {};
        Object[] out2 = new Object[1];
        // Passing true here enables the reversal step of decodeStrings.
        decodeStrings(bytes2, true, params2, out2);
        String key2 = ((String) out2[0]).intern();
        builder2 = FieldDescriptor.builder(key2);
        zzfa prop2 = new zzfa();
        prop2.zza(2);
        builder2.withProperty(prop2.zzb()).build();

        // Per-character mask: at each index its 0 or 1 value, together with counter parity,
        // selects which of two reflective transforms decodeStrings applies.
        byte[] bytes3 = {1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1};
        int[] params3 = {};
        Object[] out3 = new Object[1];
        decodeStrings(bytes3, true, params3, out3);
        String key3 = ((String) out3[0]).intern();
        builder3 = FieldDescriptor.builder(key3);
        zzfa prop3 = new zzfa();
        prop3.zza(3);
        builder3.withProperty(prop3.zzb()).build();

        // With stateC at 0, next is 73, so stateD becomes 73 and the odd sum skips the branch.
        int next = stateC + 73;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object o, Object o2) {
        int localVar1 = 2 % 2;
        // On the first call stateA is 0, so next is 25, stateB becomes 25 and the odd value skips
        // the first branch.
        int next = stateA + 25;
        stateB = next % 128;
        if (next % 2 == 0) {
            zzgh event = (zzgh) o;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        // The arguments are cast to the zzgh event and the encoder context.
        zzgh event = (zzgh) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in outArray[0].
    private static void decodeStrings(byte[] encodedBytes, boolean useEncodedBytes, int[] params, Object[] outArray) {
        try {
            int localVar1 = 2 % 2;
            DecoderState state = new DecoderState();
            // params holds, in order, the slice offset, slice length, subtraction key and rotation
            // count.
            int offset = params[0];
            int length = params[1];
            int key = params[2];
            int varB = params[3];

            char[] encoded = decodedChars;
            Throwable failure;
            decode: {
                // Each table character is passed through a one-argument static method found by id
                // 1907107854.
                if (encoded != null) {
                    int len = encoded.length;
                    char[] decoded = new char[len];
                    int i = 0;
                    while (i < len) {
                        char c = encoded[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionLoader.getCached(1907107854);
                            // On a cache miss the method is loaded with seed values derived from
                            // platform calls, after which later lookups hit the cache.
                            if (method == null) {
                                char seedChar = (char) (Color.rgb(0, 0, 0) + 16791370);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int seedOffset = 2961 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                float minVolume = AudioTrack.getMinVolume();
                                int seedLength = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                method = ReflectionLoader.load(seedChar, seedOffset, seedLength, 1676012700, false,
                                        decodeString(b1, b2, (byte) -b2), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective failure leaves the labeled block so the single
                            // handler after it can unwrap and rethrow the cause.
                            failure = e;
                            break decode;
                        }
                        decoded[i] = charValue;
                        i++;

                        int next = counterB + 113;
                        counterA = next % 128;
                        int temp = next % 2;
                    }
                    encoded = decoded;
                }

                char[] slice = new char[length];
                // Copies length characters starting at offset; System.arraycopy throws if this
                // range exceeds the array.
                System.arraycopy(encoded, offset, slice, 0, length);

                // This parameter shadows the static encodedBytes field, and only the parameter is
                // read in this step.
                if (encodedBytes != null) {
                    int next = counterA + 97;
                    counterB = next % 128;
                    int temp = next % 2;

                    char[] newEncoded = new char[length];
                    state.index = 0;
                    char val = '\0';

                    while (state.index < length) {
                        int step = counterB + 11;
                        counterA = step % 128;

                        // Step parity flips the mask test. With counterB at 5, step is 16 and
                        // even, so indices whose mask byte is 1 use the first method and the rest
                        // use the second.
                        if (step % 2 != 0 ? encodedBytes[state.index] == 0 : encodedBytes[state.index] == 1) {
                            int position = state.index;
                            char current = slice[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each call receives the current character and the previous output
                                // character, which starts as zero, so each output depends on the
                                // one before it.
                                args[1] = (int) val;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.getCached(44351741);
                                if (method == null) {
                                    char seedChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int seedOffset = 3662 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int seedLength = View.MeasureSpec.getSize(0) + 10;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionLoader.load(seedChar, seedOffset, seedLength, 283968623,
                                            false, decodeString(b1, b2, (byte) (b2 - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            newEncoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = slice[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) val;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.getCached(-1026622430);
                                if (method == null) {
                                    char seedChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 41830);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ReflectionLoader.load(seedChar,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 909,
                                            71 - Color.blue(0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            newEncoded[position] = charValue;
                        }

                        // Keeps this output as the chaining input for the next character.
                        val = newEncoded[state.index];
                        // Advances the decoder state by reflection.
                        try {
                            // The loop never increments state.index itself, so it relies on this
                            // reflective call, given the state object twice, to move the index
                            // forward.
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.getCached(-1863390846);
                            if (method == null) {
                                method = ReflectionLoader.load((char) (28714
                                        - (android.os.Process.myPid() >> 22)), 174 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown inside the target, so the
                            // underlying cause is rethrown when present.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    slice = newEncoded;
                }

                // Rotates left by varB, which must not exceed length. For "abcde" with varB 2,
                // newLen is 3, "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving
                // "cdeab".
                if (varB > 0) {
                    int next = counterB + 119;
                    counterA = next % 128;
                    int temp = next % 2;
                    char[] temp2 = new char[length];
                    System.arraycopy(slice, 0, temp2, 0, length);
                    int newLen = length - varB;
                    System.arraycopy(temp2, 0, slice, newLen, varB);
                    System.arraycopy(temp2, varB, slice, 0, newLen);
                }

                // Writes the slice back to front into a new array. For length 3, reversed[0] takes
                // slice[2] and reversed[2] takes slice[0]. The starting index depends on the
                // parity of next.
                if (useEncodedBytes) {
                    int next = counterB + 79;
                    counterA = next % 128;

                    char[] reversed;
                    if (next % 2 != 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }

                    int after = counterB + 93;
                    counterA = after % 128;
                    int temp = after % 2;
                    while (state.index < length) {
                        reversed[state.index] = slice[length - state.index - 1];
                        state.index++;
                    }
                    slice = reversed;
                }

                // Subtracts the key from every character, so a char of value 100 with key 3
                // becomes 97; a key of 0 or less skips the step.
                if (key > 0) {
                    int i = 0;
                    while (true) {
                        state.index = i;
                        if (state.index >= length) {
                            break;
                        }
                        int next = counterA + 63;
                        counterB = next % 128;
                        int temp = next % 2;
                        slice[state.index] = (char) (slice[state.index] - params[2]);
                        i = state.index + 1;
                    }
                }

                // The result is returned through outArray[0], because the method has no return
                // value.
                String resultStr = new String(slice);
                Object result = resultStr;

                outArray[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // All throwables, checked ones included, reach the caller unchanged through the
            // generic rethrow.
            throw rethrow(thrown);
        }
    }

    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhw() {
    }

    private static String decodeString(int da, short ss, byte s1) {
        // Output byte 0 is 119 minus ss. Each later byte is the previous value minus the next
        // source byte, and readIndex starts just after s1 plus 4.
        int readIndex = s1 + 4;
        byte[] source = encodedBytes;
        int value = 119 - ss;
        int doubled = da * 2;
        // The output length is 1 minus twice da, and writing stops once writeIndex reaches
        // lastIndex. With da at 0 the result is a single byte and the source is never read.
        byte[] out = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int writeIndex;
        // With a null source the start value becomes readIndex minus value. A longer output would
        // then fail when it reads the source.
        if (source == null) {
            value = -value + readIndex;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            readIndex++;
            out[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) {
                // The String constructor with a high byte of 0 turns each byte into the char of
                // its unsigned value.
                return new String(out, 0);
            }
            byte current = source[readIndex];
            writeIndex++;
            value = -current + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked. The
        // RuntimeException return type lets callers write throw rethrow(e) so flow analysis sees
        // the path end.
        throw (T) thrown;
    }
}

/*
 * Defines a singleton Firebase ObjectEncoder whose six FieldDescriptors are built once in the
 * static initializer, each named by a string that decodeString rebuilds from an int array and
 * tagged with a zzae property carrying the numbers 1 to 6. decodeString runs each pair of ints
 * through a 16-round Feistel-style block routine. Its key words come from keyTable and are passed
 * one by one through a reflected method, and its round function and per-block step are also
 * reflected calls that MethodCache stores by integer id. Because of this, initKeyTable has to fill
 * keyTable before the first decodeString call. encode casts its two arguments to zzig and
 * ObjectEncoderContext and then throws.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzea implements ObjectEncoder {
    /**
     * Raw key words, filled by initKeyTable; decodeString never uses an entry directly but first
     * maps each through a reflected int-to-int method.
     */
    private static int[] keyTable;
    /**
     * Byte source for decodeBytes, which reads it at positions that start from offset-derived
     * values.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Step counters: each method adds a constant to one of them and stores the sum mod 128 in its
     * partner; decodeCounter itself is only read here and stays 0.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int encodeCounter;
    private static int encodeCounterMod;
    private static int initCounterMod;
    private static int initCounter;
    /**
     * Sole instance, created after the key table so that later descriptor names can be decoded.
     */
    static final zzea zza;
    /**
     * Descriptors zzb to zzg carry property numbers 1 to 6 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        nameSeed = 104;
        decodeCounter = 0;
        decodeCounterMod = 1;
        encodeCounter = 0;
        encodeCounterMod = 1;
        initCounterMod = 0;
        initCounter = 1;
        // Must precede every decodeString call below, since decodeString reads keyTable to derive
        // its round keys.
        initKeyTable();
        zza = new zzea();
        int[] encodedName1 = {};
        // Number of chars kept from the decoded output; for a velocity below 65536 the shift
        // yields 0, giving 12.
        int nameLength1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
        Object[] result1 = new Object[1];
        decodeString(encodedName1, nameLength1, result1);
        // The decoded name is interned, so equal names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzae property1 = new zzae();
        // Each descriptor passes its own distinct number here, 1 through 6, before zzb() produces
        // the property attached to the builder.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        int[] encodedName2 = {};
        int nameLength2 = 18 - TextUtils.getOffsetAfter("", 0);
        Object[] result2 = new Object[1];
        decodeString(encodedName2, nameLength2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int[] encodedName3 = {};
        int nameLength3 = android.os.Process.getGidForName("") + 16;
        Object[] result3 = new Object[1];
        decodeString(encodedName3, nameLength3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int[] encodedName4 = {};
        int nameLength4 = TextUtils.indexOf("", "") + 11;
        Object[] result4 = new Object[1];
        decodeString(encodedName4, nameLength4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        int[] encodedName5 = {};
        int nameLength5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
        Object[] result5 = new Object[1];
        decodeString(encodedName5, nameLength5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        int[] encodedName6 = {};
        int nameLength6 = MotionEvent.axisFromString("") + 12;
        Object[] result6 = new Object[1];
        decodeString(encodedName6, nameLength6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzae property6 = new zzae();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();
        // Same mod-128 step pattern as the other counters, run once after all six descriptors
        // exist.
        int counter = initCounter + 87;
        initCounterMod = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int counter = encodeCounter + 121;
        encodeCounterMod = counter % 128;
        int parity = counter % 2;
        zzig message = (zzig) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a block-encrypted name into result[0], using the reflectively decoded key table.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the block cursor (index) and the two 32-bit halves (left, right) that are
            // shared with the reflected round and step methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, because each int is split into its high and low 16 bits.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            outer: {
                // Maps every raw key through the reflected method; any failure is stored and the
                // labelled break skips straight to the unwrap-and-rethrow path.
                if (keys != null) {
                    int counter = decodeCounter + 81;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int loopCounter = decodeCounter + 29;
                        decodeCounterMod = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            // The cached Method is looked up by id first and resolved only on a
                            // miss, so resolution cost is paid only when the cache is empty.
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 28521), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                        13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // Static method, so the receiver is null; the boxed Integer result is
                            // unboxed into the key.
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    int endCounter = decodeCounter + 81;
                    decodeCounterMod = endCounter % 128;
                    int endParity = endCounter % 2;
                    keys = decodedKeys;
                }
                // Only the length of this first decoded copy is used; the round keys themselves
                // come from the second decoding below.
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] tableKeys = keyTable;
                if (tableKeys != null) {
                    int tableLength = tableKeys.length;
                    int[] decodedTableKeys = new int[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        int loopCounter = decodeCounter + 81;
                        decodeCounterMod = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int key = tableKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                        '0') + 28522), (KeyEvent.getMaxKeyCode() >> 16) + 4943, 13 - Color.alpha(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        decodedTableKeys[k] = decodedKey;
                    }
                    tableKeys = decodedTableKeys;
                }
                // Both arrays derive from keyTable and so have equal lengths. The rounds read
                // indices 0 through 17, so the table needs at least 18 entries.
                System.arraycopy(tableKeys, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass consumes two ints (64 bits) and writes four chars. This code never
                // advances state.index itself; the reflected call at the end of a block is the
                // only thing here that can.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Splits each int into high and low halves; for example, 0x00410042 gives
                        // the chars 0x0041 and 0x0042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Chars are unsigned, so shifting the high half and adding the low half
                        // rebuilds the original int bit for bit.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.permuteKeys(roundKeys);
                        // Each round XORs left with that round's key, scrambles it, and hands
                        // state plus the scrambled value to the reflected round function. Then
                        // left takes the old right and right takes the returned value.
                        for (int round = 0; round < 16; round++) {
                            int roundCounter = decodeCounter + 103;
                            decodeCounterMod = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            state.left ^= roundKeys[round];
                            int scrambled = CipherState.scramble(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = scrambled;
                                args[0] = state;
                                Object method = MethodCache.getCached(-1558170556);
                                if (method == null) {
                                    char first = (char) ((android.os.Process.myPid() >> 22) + 28521);
                                    int second = Color.rgb(0, 0, 0) + 16782159;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve(first, second,
                                            14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaves the block loop with failure set, so control falls through
                                // to the rethrow after the outer block.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap from the last round, then whitens the halves with keys
                        // 16 and 17.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Uses unsigned shifts so that a negative half still yields its exact top
                        // 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // index counts ints, so doubling it gives the char position; block n lands
                        // at chars 2n to 2n+3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(2004805849);
                            if (method == null) {
                                char first = (char) (58933 - ExpandableListView.getPackedPositionType(0L));
                                int second = Drawable.resolveOpacity(0, 0) + 3585;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int third = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
                                byte seed = (byte) 0;
                                byte offset = seed;
                                method = MethodCache.resolve(first, second, third, 1698114635, false,
                                        decodeBytes(seed, offset, offset), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop moves on to the next block; the index check at
                            // its top ends the loop once all ints are consumed.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // An unlabelled break here also exits the block loop, with failure
                            // set.
                            break;
                        }
                    }
                    // Truncates to the requested length, dropping any trailing chars from the last
                    // block.
                    String decoded = new String(output, 0, length);
                    int endCounter = decodeCounter + 15;
                    decodeCounterMod = endCounter % 128;
                    // decodeCounter stays 0, so endCounter is 15, which is odd; the branch is
                    // skipped and the string is stored.
                    if (endCounter % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    result[0] = decoded;
                    return;
                }
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the underlying
            // cause is thrown when there is one and the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes every throwable on unchanged, checked ones included, without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKeyTable() {
        // Assigns the static table read by decodeString; the static initializer calls this before
        // the first decode.
        keyTable = new int[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzea() {}

    /**
     * Builds a string of count*2+1 bytes. The first byte comes from start, and each later byte is
     * the previous value minus the next nameBytes entry, read from position 3-2*offset onward.
     * With count 0, as at its only call site, the loop returns after writing one byte.
     */
    private static String decodeBytes(byte start, byte offset, int count) {
        int last = count * 2;
        int value = start * 2 + 121;
        byte[] source = nameBytes;
        int position = 3 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            // When there is no source array, the starting value is negated and offset by the last
            // index before the same loop runs.
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // unsigned value, 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value = -source[position] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

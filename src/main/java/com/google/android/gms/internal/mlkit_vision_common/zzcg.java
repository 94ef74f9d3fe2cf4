/*
 * Encodes zzbd records through the Firebase ObjectEncoder interface, using three FieldDescriptors
 * built once during class initialization. Each descriptor's name comes from decodeString.
 * decodeString runs a packed int array through a 16-round block transform, reaching its subkeys
 * and round function by reflection through MethodCache, and the result is interned. Each
 * descriptor also carries a zzae property given 1, 2 or 3. The counters stateA/stateB and
 * fieldStateA–D are static, shared by every call, and their parity steers branch choices.
 * initScrambleKeys must run before any decodeString call, because decoding reads scrambleKeys.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodCache;
import support.ShuffleState;

final class zzcg implements ObjectEncoder {
    /**
     * Raw subkeys. Each one is passed through a reflectively resolved int-to-int method before
     * use. The schedule built from them needs at least 18 entries, because the rounds read
     * schedule[0..15] and the finish reads schedule[16] and schedule[17].
     */
    private static int[] scrambleKeys;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * stateA and stateB are counters kept in 0..127 by the % 128 updates. Each is recomputed from
     * the other, and in decodeString their parity picks which branch of a loop runs.
     */
    private static int stateA;
    private static int stateB;
    private static int fieldStateA;
    private static int fieldStateB;
    private static int fieldStateC;
    private static int fieldStateD;
    /**
     * Shared instance. The constructor is private, so this is the only zzcg created in this class.
     */
    static final zzcg zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        encodedLength = 160;
        stateA = 0;
        stateB = 1;
        fieldStateA = 0;
        fieldStateB = 1;
        fieldStateC = 0;
        fieldStateD = 1;
        // Must come before the decodeString calls below, since decodeString reads scrambleKeys: a
        // null array would skip the resolve loop and then fail on keys.length.
        initScrambleKeys();
        zza = new zzcg();
        int[] firstName = {};
        // Color.argb packs four zero channels into 0, so the first decoded name is 11 chars long.
        int firstLength = 11 - Color.argb(0, 0, 0, 0);
        Object[] firstResult = new Object[1];
        decodeString(firstName, firstLength, firstResult);
        // The decoded name is interned, so equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // zzae receives 1 here, and 2 and 3 for the next two descriptors. The result of its zzb
        // call becomes the descriptor's property.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        // Any fade duration below 65536 shifts to 0, so the second name is 10 chars long.
        int secondLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] secondResult = new Object[1];
        decodeString(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdName = {};
        // Any key repeat delay below 65536 shifts to 0, so the third name is 22 chars long.
        int thirdLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
        Object[] thirdResult = new Object[1];
        decodeString(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = fieldStateC + 79;
        fieldStateD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object source, Object target) {
        int zero = 2 % 2;
        int counter = fieldStateA + 57;
        fieldStateB = counter % 128;
        int parity = counter % 2;
        // Throws ClassCastException if source is not a zzbd or target is not an
        // ObjectEncoderContext.
        zzbd record = (zzbd) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated field name of the given length into result[0].
    private static void decodeString(int[] input, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // state carries the block position (shuffleIndex) and the two 32-bit halves
            // (shuffleDepth, shuffleEnd) between steps. It is also passed as an argument to the
            // reflective calls.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each int yields two chars, its high and low 16 bits, so output holds twice as many
            // chars as input has ints.
            char[] output = new char[input.length * 2];
            int[] keys = scrambleKeys;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int count = keys.length;
                    int[] resolvedKeys = new int[count];
                    // Resolves every raw key through reflection. The first failure jumps with
                    // break decode to the unwrap-and-rethrow path after the block.
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.cachedMethod(-149310921);
                            // cachedMethod returns null on a miss, and only then is resolveMethod
                            // asked to find the method. The method is static, since it is invoked
                            // with a null receiver.
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (28521 - Color.alpha(0)),
                                        4943 - View.MeasureSpec.getMode(0), 13 - TextUtils.getTrimmedLength(""),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedKeys[i] = resolved;
                    }
                    int counter = stateB + 59;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        int quotient = 2 / 5;
                    }
                    // From here on only the length of keys is used (keyCount). The schedule's
                    // contents come from the second pass over scrambleKeys below.
                    keys = resolvedKeys;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // A second pass resolves scrambleKeys again. The first keyCount entries of the
                // result seed the schedule.
                int[] rawKeys = scrambleKeys;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] resolvedRaw = new int[rawCount];
                    int i = 0;
                    while (i < rawCount) {
                        int counter = stateB + 107;
                        stateA = counter % 128;
                        if (counter % 2 != 0) {
                            int key = rawKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.cachedMethod(-149310921);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolveMethod((char) (28522
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            4944 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            13 - Drawable.resolveOpacity(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            resolvedRaw[i] = resolved;
                            i >>>= 1;
                            continue;
                        }
                        int key = rawKeys[i];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.cachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 28522);
                                int offset = TextUtils.indexOf("", "") + 4943;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolveMethod(c, offset,
                                        14
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedRaw[i] = resolved;
                        i++;
                    }
                    rawKeys = resolvedRaw;
                }
                // Both passes start from the same scrambleKeys, so rawKeys has keyCount entries
                // and the copy fills the whole schedule.
                System.arraycopy(rawKeys, 0, schedule, 0, keyCount);
                state.shuffleIndex = 0;
                cipher: while (true) {
                    // Each block reads input[shuffleIndex] and input[shuffleIndex + 1], so the
                    // index must stay at least two below the end of the array.
                    if (state.shuffleIndex < input.length) {
                        int counter = stateA + 109;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        // Splitting an int into high and low chars and rejoining them restores it.
                        // For example, 0x00120034 gives block[0] = 0x0012 and block[1] = 0x0034,
                        // and (0x12 << 16) + 0x34 = 0x00120034.
                        block[0] = (char) (input[state.shuffleIndex] >> 16);
                        block[1] = (char) input[state.shuffleIndex];
                        block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) input[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // expandKeys receives the schedule before the rounds and again after the
                        // block is written. Because the array is shared, any change it makes
                        // carries into the next block.
                        ShuffleState.expandKeys(schedule);
                        int round = 0;
                        // Each round XORs the left half with schedule[round] and mixes it. A
                        // reflective call then computes the new right half, while the old right
                        // half becomes the left half.
                        while (round < 16) {
                            int roundCounter = stateA + 115;
                            stateB = roundCounter % 128;
                            if (roundCounter % 2 == 0) {
                                state.shuffleDepth ^= schedule[round];
                                int mixed = ShuffleState.mixBits(state.shuffleDepth);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // Round function: it receives state in three slots and the
                                    // mixed value as an int, and returns the next half.
                                    Object method = MethodCache.cachedMethod(-1558170556);
                                    if (method == null) {
                                        char c = (char) (28520 - TextUtils.lastIndexOf("", '0'));
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = MethodCache.resolveMethod(c,
                                                4942 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break cipher;
                                }
                                // Swaps the halves, so the next round works on the other half.
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = next;
                                round += 29;
                                continue;
                            }
                            state.shuffleDepth ^= schedule[round];
                            int mixed = ShuffleState.mixBits(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.cachedMethod(-1558170556);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.resolveMethod((char) (28521
                                            - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)),
                                            4942 - TextUtils.lastIndexOf("", '0', 0),
                                            13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break cipher;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                            round++;
                        }
                        // Undoes the swap left by the final round, then applies the last two
                        // subkeys, schedule[16] to the right half and schedule[17] to the left.
                        int depth = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = depth;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.expandKeys(schedule);
                        // The block at shuffleIndex i lands at output[2i..2i+3]. Index 0 fills
                        // chars 0–3, and index 2 fills chars 4–7.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Receives state twice. Nothing else in this loop changes
                            // shuffleIndex, so this call is the step that can advance to the next
                            // block.
                            Object method = MethodCache.cachedMethod(2004805849);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 58932);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 3585;
                                int size = TextUtils.getOffsetAfter("", 0) + 9;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                // decodeBytes gets count 0 here, so the name it builds is one byte
                                // long.
                                method = MethodCache.resolveMethod(c, offset, size, 1698114635, false,
                                        decodeBytes(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the loop head to test whether another block remains.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Keeps only the first length chars. length must not exceed output.length
                    // (twice the int count), or the String constructor throws.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Unwrap the reflective call's exception before rethrowing it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // When there is no wrapped cause, for instance a failed cast, the failure itself is
            // rethrown unchanged.
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls leave this method, which
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The only assignment to scrambleKeys. The static block calls it before any decoding.
     */
    static void initScrambleKeys() {
        scrambleKeys = new int[]{};
    }

    private zzcg() {}

    /**
     * The first byte is seed * 2 + 121. Each later byte subtracts table[index] after index
     * advances. The size is 1 - 2 * count, so count 0 gives one byte and the table is never read.
     */
    private static String decodeBytes(short count, int seed, int offset) {
        int value = seed * 2 + 121;
        byte[] table = encodedBytes;
        int index = offset + 4;
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            // Returns once size bytes are filled. With hibyte 0, the String(byte[], int)
            // constructor turns each byte into a char equal to its unsigned value.
            if (next == size) {
                return new String(bytes, 0);
            }
            value += -table[index];
            position = next;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so this is a plain throw. Callers write throw
        // rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}

/*
 * Three FieldDescriptor constants are built in the static initializer, each named by a string that
 * decodeString produces and tagged with a zzcq property set to 1, 2 or 3. decodeString runs a
 * 16-round Feistel-style block transform over pairs of ints. Its round keys come from
 * encryptedCodes, after each entry is passed through a static method that ReflectionCache finds by
 * id. Further reflected methods compute each round and advance a shared BlockCipherState between
 * blocks. The static initializer must call initEncryptedCodes before any decodeString call,
 * because decodeString reads encryptedCodes.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.BlockCipherState;
import support.ReflectionCache;

/**
 * Singleton ObjectEncoder reached through zza; the private constructor keeps zza the only
 * instance.
 */
final class zzfd implements ObjectEncoder {
    /**
     * zzb, zzc and zzd are assigned once in the static block, each carrying a zzcq built with
     * zza(1), zza(2) or zza(3).
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    static final zzfd zza;
    /**
     * Filled by initEncryptedCodes; decodeString maps every entry through a reflected int-to-int
     * method before using it as a round key.
     */
    private static int[] encryptedCodes;
    /**
     * These counters are read and rewritten modulo 128; their parity only chooses between branches
     * that do the same work.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;
    private static final int keyLength = 250;
    /**
     * Read by decodeBytes at increasing indexes to build each byte after the first.
     */
    private static final byte[] keyBytes = {};

    /**
     * Must run before decodeString, which reads encryptedCodes on every call.
     */
    static void initEncryptedCodes() {
        encryptedCodes = new int[]{};
    }

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        // The parity picks one of two branches, and both make the same casts, so a value that is
        // not a zzil fails with ClassCastException either way.
        stateTwo = (stateOne + 115) % 128;
        if ((stateOne + 115) % 2 == 0) {
            zzil data = (zzil) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzil data = (zzil) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private, so the static zza is the only instance.
     */
    private zzfd() {
    }

    static {
        // Runs first so that encryptedCodes is set before the three decodeString calls below.
        initEncryptedCodes();
        zza = new zzfd();
        Object[] firstName = new Object[1];
        // Color.alpha(0) is 0, so the first name is cut to 23 characters.
        decodeString(new int[]{}, Color.alpha(0) + 23, firstName);
        // The decoded string is interned before it becomes the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        // The zzcq set up with zza(1) supplies the property that withProperty attaches to the
        // first descriptor.
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term below is 0 and the second
        // name is 7 characters long.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] secondName = new Object[1];
        decodeString(new int[]{}, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 7, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = builder2.withProperty(secondProperty.zzb()).build();
        // complexToFloat(0) returns 0.0, so the third name length is 9 - 0 = 9.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] thirdName = new Object[1];
        decodeString(new int[]{}, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = builder3.withProperty(thirdProperty.zzb()).build();
        int i = stateFour + 125;
        stateThree = i % 128;
        int i2 = i % 2;
    }

    // Decrypts the encoded blocks into a string of the given length and stores it in result[0].
    private static void decodeString(int[] encoded, int outputLength, Object[] result) {
        // The whole body sits in a try so that any Throwable, checked ones included, leaves
        // through rethrow without a throws clause.
        try {
            int i = 2 % 2;
            // Holds the block cursor (shuffleIndex) and the two 32-bit halves (shuffleDepth,
            // shuffleEnd) that are worked on for each block.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int becomes two chars, so two ints give one four-char block.
            char[] output = new char[encoded.length * 2];
            // This first mapping pass only matters for its length, which the later keyCount reads,
            // and that length equals encryptedCodes.length.
            int[] keys = encryptedCodes;
            if (keys != null) {
                int counter = counterA + 37;
                counterB = counter % 128;
                int keyCount;
                int[] transformedKeys;
                if (counter % 2 == 0) {
                    keyCount = keys.length;
                    transformedKeys = new int[keyCount];
                } else {
                    keyCount = keys.length;
                    transformedKeys = new int[keyCount];
                }
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int transformed;
                    try {
                        Object[] args = {key};
                        // The reflected method is looked up by id and only resolved when the cache
                        // has nothing for it.
                        Object method = ReflectionCache.lookup(-149310921);
                        if (method == null) {
                            char tag = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(tag,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4942,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[k] = transformed;
                }
                keys = transformedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The second pass builds the keys actually used; a failure here jumps past the block
            // loop to the shared unwrap-and-rethrow.
            int[] sourceKeys = encryptedCodes;
            Throwable failure;
            decoding: {
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformedKeys = new int[sourceCount];
                    int counter = counterA + 89;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    for (int k = 0; k < sourceCount; k++) {
                        int loopCounter = counterA + 49;
                        counterB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int key = sourceKeys[k];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) ((android.os.Process.myPid()
                                        >> 22) + 28521), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4943,
                                        KeyEvent.getDeadChar(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Stored and handled after the labelled block, where the cause is
                            // unwrapped the same way as elsewhere.
                            failure = e;
                            break decoding;
                        }
                        transformedKeys[k] = transformed;
                    }
                    sourceKeys = transformedKeys;
                }
                // Both passes map the same encryptedCodes, so sourceKeys has exactly keyCount
                // entries to copy.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                // No line in the loop body changes shuffleIndex except through the reflected call
                // at the end of each block, so that call is what moves the loop forward.
                while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Each int is split into high and low 16-bit chars and joined again, e.g.
                        // 0x00010002 gives chars 0x0001 and 0x0002, and (1 << 16) + 2 rebuilds
                        // 0x00010002.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The toggle is paired with the second one after the rounds, so it is
                        // applied twice to the key array for every block.
                        BlockCipherState.toggleKeyOrder(roundKeys);
                        // Sixteen rounds read roundKeys[0] to roundKeys[15], and the whitening
                        // after them reads entries 16 and 17, so a non-empty input needs at least
                        // 18 round keys.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int roundInput = BlockCipherState.roundValue(state.shuffleDepth);
                            int roundOutput;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundInput;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (28521
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            TextUtils.lastIndexOf("", '0', 0) + 4944,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The reflected round method takes the state and the roundValue
                                // result, and its output becomes the new right half.
                                roundOutput = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The halves swap every round: the old right half moves left and the
                            // round output fills the right.
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundOutput;
                        }
                        // Undoes the swap made by the last round before the final key XORs with
                        // entries 16 and 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        // Unsigned shifts split each half back into two chars without sign
                        // extension.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockCipherState.toggleKeyOrder(roundKeys);
                        // Block chars go to output starting at twice the input index, matching the
                        // two chars per int used when output was sized.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // This reflected call receives the state twice and is the step that
                            // advances shuffleIndex to the next pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char tag = (char) (58934 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int position = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3585;
                                int size = MotionEvent.axisFromString("") + 10;
                                // decodeBytes with count 0 makes a one-byte string, so keyBytes is
                                // not read for this name.
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(tag, position, size, 1698114635, false,
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop goes on to the next block; a failure breaks out
                            // to the rethrow below.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only outputLength chars are kept, which must not exceed output.length or the
                    // String constructor throws.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is base * 4 + 121, and each later byte subtracts
     * keyBytes[index] from the running value, with index starting at 4 - 3 * offset after its
     * first increment.
     */
    private static String decodeBytes(int base, int offset, byte count) {
        int index = 3 - offset * 3;
        byte[] source = keyBytes;
        int size = count * 4 + 1;
        int value = base * 4 + 121;
        // For example count 1 gives 5 bytes, and with offset 0 these read keyBytes[4] to
        // keyBytes[7] for the four bytes after the first.
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            // With no source array the start value is shifted by the starting index, and the loop
            // then reads nothing more only if size is 1.
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == size) {
                // String(byte[], 0) uses hibyte 0, so each char is the byte's unsigned value and
                // only the low 8 bits of value matter.
                return new String(bytes, 0);
            }
            value += -source[index];
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) even though it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

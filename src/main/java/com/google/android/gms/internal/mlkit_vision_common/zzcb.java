/*
 * Provides the singleton ObjectEncoder for zzaw records, with three field descriptors tagged
 * through zzae with 1, 2 and 3. The descriptor names are not literals: the static initializer
 * rebuilds each one with decryptString. decryptString runs a 16-round Feistel routine over packed
 * ints, keyed by cipherKeys after those pass through a reflectively invoked int transform. Every
 * reflective helper is fetched from MethodCache by an integer id and resolved only when the lookup
 * returns null. initCipherKeys must run before any decryptString call, because a null cipherKeys
 * makes decryptString fail when it reads keys.length.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.FeistelState;
import runtime.MethodCache;

final class zzcb implements ObjectEncoder {
    /**
     * Key words for decryptString, assigned by initCipherKeys; decryptString copies the first
     * entries into its round keys.
     */
    private static int[] cipherKeys;
    /**
     * Byte source that decodeString adds, entry by entry, to a running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int saltSeed;
    /**
     * Shared counters that decryptString rewrites modulo 128 as it runs; the parity of cursorA +
     * 35 decides whether the second key loop starts at index 0 or 1.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counters rewritten modulo 128 by the static initializer and by encode.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * The single instance, created in the static initializer after initCipherKeys; the constructor
     * is private, so no other instance can exist.
     */
    static final zzcb zza;
    /**
     * The three descriptors differ only in their decoded names and in the value (1, 2 or 3) given
     * to their zzae before zzb() is attached as the property.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        saltSeed = 162;
        cursorA = 0;
        cursorB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must come before the three decryptString calls below, since each one reads cipherKeys.
        initCipherKeys();
        zza = new zzcb();
        int[] dummySeed = {};
        // getTrimmedLength of an empty string is 0, so the length argument passed next is 9.
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] decodedOutput = new Object[1];
        // The result comes back in decodedOutput[0]; the one-slot array is reused for all three
        // names, so each name is read and interned before the next call overwrites it.
        decryptString(dummySeed, trimmedLength + 9, decodedOutput);
        String keyName = ((String) decodedOutput[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(keyName);

        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        long accessibilityTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is reduced to its sign (-1, 0 or 1), so a positive timeout gives a length of
        // 8 + 1 = 9.
        int timeoutSign = accessibilityTimeout < 0L ? -1 : accessibilityTimeout == 0L ? 0 : 1;
        decryptString(new int[]{}, timeoutSign + 8, decodedOutput);
        String keyNameTwo = ((String) decodedOutput[0]).intern();
        FieldDescriptor.Builder builderTwo = FieldDescriptor.builder(keyNameTwo);

        zzae propertyBuilderTwo = new zzae();
        propertyBuilderTwo.zza(2);
        zzc = builderTwo.withProperty(propertyBuilderTwo.zzb()).build();
        // keyCodeFromString returns KEYCODE_UNKNOWN (0) for an unrecognized name, so the length is
        // 9 + 0 + 1 = 10.
        decryptString(new int[]{}, 9 + KeyEvent.keyCodeFromString("") + 1, decodedOutput);
        String keyNameThree = ((String) decodedOutput[0]).intern();
        FieldDescriptor.Builder builderThree = FieldDescriptor.builder(keyNameThree);

        zzae propertyBuilderThree = new zzae();
        propertyBuilderThree.zza(3);
        zzd = builderThree.withProperty(propertyBuilderThree.zzb()).build();
        // flagC is 0 at this point, so flagModValue is 89 and flagD becomes 89; 89 is odd, so the
        // branch below is not entered on this run.
        int flagModValue = flagC + 89;
        flagD = flagModValue % 128;
        if (flagModValue % 2 == 0) {
            int unreachable = 23 / 0;
        }
    }

    private zzcb() {
    }

    @Override
    public final void encode(Object source, Object encoder) {
        int parity = 2 % 2;
        int counter = flagB + 27;
        flagA = counter % 128;
        int counterParity = counter % 2;
        zzaw record = (zzaw) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes packed ints into a string with a 16-round Feistel network; helpers are resolved reflectively.
    private static void decryptString(int[] seedKeys, int length, Object[] output) {
        // Any throwable from the body is passed to sneakyThrow, so checked exceptions from the
        // reflective calls leave without a throws clause.
        try {
            int parity = 2 % 2;
            FeistelState state = new FeistelState();
            char[] digits = new char[4];
            // Each int holds two 16-bit chars, so n seed ints give 2n chars; for example, 4 ints
            // fill 8 chars, and length must not exceed that count.
            char[] resultChars = new char[seedKeys.length * 2];
            int[] keys = cipherKeys;
            // The first pass sends each cipherKeys entry through the int-to-int helper with id
            // -149310921; keyCount at the next step comes from this array.
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int counter = cursorA + 97;
                    cursorB = counter % 128;
                    int counterParity = counter % 2;
                    int key = keys[i];
                    int transformedKey;
                    try {
                        Object[] args = {key};
                        // On a cache miss, the helper is resolved from a seed char, an offset and
                        // a span built from platform calls; those calls contribute only sign
                        // values or zero, such as MeasureSpec.getSize(0), which is 0.
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520);
                            int methodOffset = 4943 - View.MeasureSpec.getSize(0);
                            long accessibilityTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve(seed, methodOffset,
                                    14 - (accessibilityTimeout < 0L ? -1 : accessibilityTimeout == 0L ? 0 : 1),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        transformedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = transformedKey;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            // roundKeys receives keyCount entries from the second transformed pass at the
            // arraycopy below; indices 0 to 17 are read later, so at least 18 keys are needed.
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int counter = cursorA + 35;
                cursorB = counter % 128;
                int sourceCount;
                int[] decodedKeys;
                int i;
                // When the second pass starts at index 1, decodedKeys[0] keeps its default of 0.
                if (counter % 2 == 0) {
                    sourceCount = sourceKeys.length;
                    decodedKeys = new int[sourceCount];
                    i = 1;
                } else {
                    sourceCount = sourceKeys.length;
                    decodedKeys = new int[sourceCount];
                    i = 0;
                }
                for (; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int transformedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28521);
                            int methodOffset = 4943 - ExpandableListView.getPackedPositionGroup(0L);
                            long accessibilityTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve(seed, methodOffset,
                                    14 - (accessibilityTimeout < 0L ? -1 : accessibilityTimeout == 0L ? 0 : 1),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        transformedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = transformedKey;
                }
                sourceKeys = decodedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Seed ints are consumed two per block, so an odd count would read past the end at
            // seedKeys[state.index + 1]; state.index is not changed in this loop and moves only
            // through the helper invoked at the end of each block.
            while (state.index < seedKeys.length) {
                // Each int is split into its high and low 16-bit chars and then rejoined into the
                // 32-bit halves; for example, 0x00410042 gives digits 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                digits[0] = (char) (seedKeys[state.index] >> 16);
                digits[1] = (char) seedKeys[state.index];
                digits[2] = (char) (seedKeys[state.index + 1] >> 16);
                digits[3] = (char) seedKeys[state.index + 1];
                state.left = (digits[0] << 16) + digits[1];
                state.right = (digits[2] << 16) + digits[3];
                // The round keys are permuted before and after every block, so consecutive blocks
                // see different key orders.
                FeistelState.permuteKeys(roundKeys);
                int round = 0;
                while (true) {
                    Throwable error;
                    roundStep: {
                        // Each round XORs left with roundKeys[round] and derives a mask with
                        // roundFunction; the helper with id -1558170556 turns the mask and the
                        // state into the new right half, while the old right half becomes left.
                        if (round < 16) {
                            int counter = cursorA + 71;
                            cursorB = counter % 128;
                            int counterParity = counter % 2;
                            state.left ^= roundKeys[round];
                            int mask = FeistelState.roundFunction(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mask;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521);
                                    int methodOffset = ExpandableListView.getPackedPositionType(0L) + 4943;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve(seed, methodOffset,
                                            13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable roundError) {
                                error = roundError;
                                break roundStep;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                            round++;
                            continue;
                        }
                        // After 16 rounds the halves are swapped back, and roundKeys[16] and
                        // roundKeys[17] are XORed into right and left.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int mid = state.left;
                        int high = state.right;
                        digits[0] = (char) (state.left >>> 16);
                        digits[1] = (char) state.left;
                        digits[2] = (char) (state.right >>> 16);
                        digits[3] = (char) state.right;
                        FeistelState.permuteKeys(roundKeys);
                        // Because state.index counts ints, a two-int block fills the four chars
                        // from index * 2 to index * 2 + 3.
                        resultChars[state.index * 2] = digits[0];
                        resultChars[state.index * 2 + 1] = digits[1];
                        resultChars[state.index * 2 + 2] = digits[2];
                        resultChars[state.index * 2 + 3] = digits[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58933);
                                int methodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3585;
                                int span = Color.green(0) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(seed, methodOffset, span, 1698114635, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves only the round loop; the outer loop then tests the
                            // advanced index.
                            break;
                        } catch (Throwable advanceError) {
                            error = advanceError;
                        }
                    }
                    // Reached only when a round or the advance helper threw.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; any further decoded chars are dropped.
            String extractedString = new String(resultChars, 0, length);
            int counter = cursorB + 47;
            cursorA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            output[0] = extractedString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before the first decryptString.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Produces iterations * 4 + 1 bytes. The first byte is startIndex0 * 4 + 121, and each later
     * byte adds encodedBytes[startIndex++], starting at 4 - startIndex1 * 2; for example,
     * iterations 2 gives 9 bytes. The hibyte-0 String constructor maps each byte to a char from 0
     * to 255.
     */
    private static String decodeString(int startIndex0, int startIndex1, short iterations) {
        byte[] key = encodedBytes;
        int workingValue = startIndex0 * 4 + 121;
        int totalLength = iterations * 4;
        int startIndex = 4 - startIndex1 * 2;
        byte[] result = new byte[totalLength + 1];
        int idx;
        if (key == null) {
            workingValue = totalLength + startIndex;
            startIndex++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            result[idx] = (byte) workingValue;
            if (idx == totalLength) {
                return new String(result, 0);
            }
            idx++;
            workingValue += key[startIndex];
            startIndex++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

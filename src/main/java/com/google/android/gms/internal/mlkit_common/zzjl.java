/*
 * Builds a shared ObjectEncoder instance. Its static initializer recovers five field names with
 * decodeName and builds a FieldDescriptor for each, tagging them 1 to 5 through a zzay property.
 * decodeName runs a 16-round, two-word block cipher over packed ints. Its round keys come from
 * cachedKeys after each key passes through a helper resolved by reflection, and further resolved
 * helpers do the per-round combine and the move to the next block. initCachedKeys must run before
 * any decodeName call, so it is the first statement of the static block. The counter fields are
 * shared static state, each stepped and reduced modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.lookup;

final class zzjl implements ObjectEncoder {
    /**
     * Key table read by decodeName, null until initCachedKeys assigns it. decodeName needs at
     * least 18 entries: the rounds read indexes 0 to 15 and the final whitening reads 16 and 17.
     */
    private static int[] cachedKeys;
    /**
     * Byte source for decodeString; every byte after the first subtracts the next entry of this
     * array from a running value.
     */
    private static final byte[] encodedData = {};
    private static final int keySeed = 244;
    /**
     * sequenceHead and sequenceTail are updated in decodeName by adding a constant and reducing
     * modulo 128, so each stays between 0 and 127.
     */
    private static int sequenceHead = 0;
    private static int sequenceTail = 1;
    /**
     * stateA to stateD are stepped the same way by the static block and by encode.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    static final zzjl zza;

    static {
        // Must come before any decodeName call, because decodeName reads cachedKeys and takes its
        // length.
        initCachedKeys();
        zza = new zzjl();

        int[] encodedName = {};
        // Number of chars decodeName keeps from its output; it must not exceed twice the number of
        // packed ints.
        int nameLength = TextUtils.indexOf("", "", 0, 0) + 23;
        Object[] result = new Object[1];
        // decodeName reports through a one-slot array: slot 0 holds the String on return, or the
        // call throws.
        decodeName(encodedName, nameLength, result);
        // The decoded name is interned, so equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        // The zzay value receives the tag before zzb builds the property; the following blocks
        // repeat this with tags 2 to 5.
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        int[] encodedName1 = {};
        int nameLength1 = 8 - ImageFormat.getBitsPerPixel(0);
        Object[] result1 = new Object[1];
        decodeName(encodedName1, nameLength1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();

        int[] encodedName2 = {};
        int nameLength2 = (byte) KeyEvent.getModifierMetaStateMask() + 24;
        Object[] result2 = new Object[1];
        decodeName(encodedName2, nameLength2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();

        int[] encodedName3 = {};
        int nameLength3 = View.MeasureSpec.getSize(0) + 12;
        Object[] result3 = new Object[1];
        decodeName(encodedName3, nameLength3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();

        int[] encodedName4 = {};
        int nameLength4 = 13 - TextUtils.indexOf("", "", 0);
        Object[] result4 = new Object[1];
        decodeName(encodedName4, nameLength4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();

        // With stateC at its initial 0, i is 11, so stateD becomes 11.
        int i = stateC + 11;
        stateD = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // From the initial stateB of 1, i is 106, so stateA becomes 106.
        int i = stateB + 105;
        stateA = i % 128;
        int parity = i % 2;
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        zzqb event = (zzqb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts a name packed as pairs of ints with a 16-round block cipher; the first "length" chars are kept.
    private static void decodeName(int[] encoded, int length, Object[] result) {
        // Every failure inside, including ones from reflective calls, reaches the outer catch,
        // which rethrows it unchanged through sneakyThrow.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each packed int carries a high and a low 16-bit half, so the output needs two chars
            // per int.
            char[] output = new char[encoded.length * 2];
            int[] keys = cachedKeys;
            Throwable failure;
            // The labelled block lets a failed key transform jump straight to the cause-unwrapping
            // code after it, skipping the result assignment.
            decode: {
                // When keys exist, each one is replaced by the int returned from a helper; the
                // transformed array then becomes keys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    int counter = sequenceTail + 115;
                    sequenceHead = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < keyCount; index++) {
                        int step = sequenceHead + 119;
                        sequenceTail = step % 128;
                        int stepParity = step % 2;
                        int key = keys[index];
                        int transformed;
                        try {
                            Object[] args = {key};
                            // The helper is first fetched by a fixed id. resolveMethod, with an
                            // int parameter type, runs only when that lookup yields null.
                            Object method = lookup.findMethod(-149310921);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (28521 - Color.blue(0)),
                                        android.os.Process.getGidForName("") + 4944,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // The helper is invoked statically with a null receiver, and its
                            // Integer result is unboxed, so a null return would throw.
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decode;
                        }
                        transformedKeys[index] = transformed;
                    }
                    keys = transformedKeys;
                }
                // keyCount now comes from the transformed array, which has the same length as
                // cachedKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // cachedKeys is transformed a second time, separately from the first pass, and
                // this second result supplies the round keys.
                int[] sourceKeys = cachedKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int step = sequenceHead + 113;
                        sequenceTail = step % 128;
                        int stepParity = step % 2;
                        int key = sourceKeys[index];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = lookup.findMethod(-149310921);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (28521
                                        - View.resolveSize(0, 0)), 4942 - TextUtils.lastIndexOf("", '0'),
                                        13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decode;
                        }
                        transformedKeys[index] = transformed;
                    }
                    sourceKeys = transformedKeys;
                }
                // Copies keyCount entries into roundKeys, so the later expandKeys calls receive
                // this copy rather than cachedKeys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // shuffleIndex is only ever set to 0 in this method, so the loop moves on
                    // through the helper called at the end of each block. Once shuffleIndex
                    // reaches encoded.length, the if is skipped and the statements after it store
                    // the result and return.
                    if (state.shuffleIndex < encoded.length) {
                        // Each block splits encoded[i] and encoded[i + 1] into high and low chars,
                        // then rejoins them into left and right words. Because chars are unsigned
                        // the rejoin is exact: 0x00010002 gives chars 1 and 2, and 65536 + 2
                        // rebuilds it.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The round keys are expanded before the rounds and again after each
                        // block, so every block works with a key array changed by the blocks
                        // before it.
                        CipherState.expandKeys(roundKeys);
                        // Each of the 16 rounds XORs the left word with that round's key and mixes
                        // it. A helper then turns the mixed value and the state into the new right
                        // word, while the old right word becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.mix(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = lookup.findMethod(-1558170556);
                                if (method == null) {
                                    method = lookup.resolveMethod((char) (28521
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            4943 - TextUtils.indexOf("", ""),
                                            13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                // A failed round helper leaves the block loop with failure set, so
                                // control reaches the unwrap code below instead of the result
                                // assignment.
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                        }
                        // Undoes the swap from the last round, then whitens the two words with
                        // round keys 16 and 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int leftWord = state.shuffleDepth;
                        int rightWord = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.expandKeys(roundKeys);
                        // Writes output slots shuffleIndex*2 to shuffleIndex*2+3, which fit only
                        // while shuffleIndex + 1 is below encoded.length, the same bound the reads
                        // above need.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        // Advances the state to the next block.
                        try {
                            Object[] args = {state, state};
                            Object method = lookup.findMethod(2004805849);
                            if (method == null) {
                                char methodChar = (char) (58933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int methodOffset = 3584 - (byte) KeyEvent.getModifierMetaStateMask();
                                int methodLength = Color.green(0) + 9;
                                // With all three seeds 0, decodeString has a lastIndex of 0, so it
                                // returns a one-char string from its starting value without
                                // reading encodedData.
                                byte valueSeed = (byte) 0;
                                byte lengthSeed = (byte) valueSeed;
                                method = lookup.resolveMethod(methodChar, methodOffset, methodLength, 1698114635, false,
                                        decodeString(valueSeed, lengthSeed, (byte) lengthSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Once the state is advanced, the loop restarts and tests shuffleIndex
                            // again.
                            continue;
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                    }
                    // Only the first length chars are kept; the String constructor throws if
                    // length is negative or larger than output.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so the cause is rethrown when there is one; otherwise the failure itself is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCachedKeys() {
        // Reassigns the key table each time it is called; the static initializer calls it before
        // the first decode.
        cachedKeys = new int[]{};
    }

    private zzjl() {
    }

    /**
     * Builds a string from a running byte value. out[0] is 121 - valueSeed*4, and each later byte
     * subtracts the next encodedData byte, starting at offset 4 - offsetSeed*2. The length is
     * lengthSeed*3 + 1. new String(out, 0) uses the hibyte constructor, so each char equals the
     * unsigned byte value, from 0 to 255.
     */
    private static String decodeString(byte valueSeed, short lengthSeed, byte offsetSeed) {
        int value = 121 - valueSeed * 4;
        byte[] data = encodedData;
        int offset = 4 - offsetSeed * 2;
        int lastIndex = lengthSeed * 3;
        byte[] out = new byte[lastIndex + 1];
        int index;
        // Without data, the start value becomes the initial offset minus lastIndex, and reading
        // begins one byte further on.
        if (data == null) {
            int previousOffset = offset;
            index = 0;
            offset++;
            value = previousOffset + -lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // The end check comes before any data is read, so a lastIndex of 0 returns after
            // writing one byte.
            if (index == lastIndex) {
                return new String(out, 0);
            }
            index++;
            byte delta = data[offset];
            offset++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a throw
        // statement.
        throw (T) thrown;
    }
}

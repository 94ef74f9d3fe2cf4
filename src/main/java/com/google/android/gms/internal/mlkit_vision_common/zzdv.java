/*
 * Supplies a Firebase encoders ObjectEncoder singleton whose two field descriptors get their names
 * at class load, where getDecodeCode decrypts each name with a 16-round Feistel network. The
 * subkeys come from stringKeys after each entry passes through a static int method that is found
 * through ReflectionHelper. The round function and the per-block step are also found that way, and
 * all of them share one BlockCipherState. Static init must call initStringKeys before
 * getDecodeCode. The string goes back through a one-element array rather than a return value.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.ReflectionHelper;

final class zzdv implements ObjectEncoder {
    /**
     * Raw key words. getDecodeCode passes each one through a reflected int-to-int method before
     * use. It reads this field without a fallback, so it must be filled first.
     */
    private static int[] stringKeys;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 89;
    /**
     * Counters updated modulo 128 along the init, encode and decode paths. Their parity picks
     * branches, such as the checks at the end of static init and in encode.
     */
    private static int primaryDecodeCounter = 0;
    private static int secondaryDecodeCounter = 1;
    private static int primaryEncodeCounter = 0;
    private static int secondaryEncodeCounter = 1;
    private static int secondaryInitCounter = 0;
    private static int primaryInitCounter = 1;
    /**
     * Shared instance. The constructor is private, so this is the only one.
     */
    static final zzdv zza;
    /**
     * The field tagged 1 through zzae. zzc below is tagged 2.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // This runs first because getDecodeCode reads stringKeys. If the field were null,
        // keys.length would throw a NullPointerException inside the decoder.
        initStringKeys();
        zza = new zzdv();
        int[] firstEncoded = {};
        // '0' has no mirror, so getMirror returns it unchanged: 48 - 39 = 9 characters are kept
        // from the decoded buffer.
        int firstLength = AndroidCharacter.getMirror('0') - 39;
        Object[] firstResult = new Object[1];
        getDecodeCode(firstEncoded, firstLength, firstResult);
        // The interned name makes the builder's FieldDescriptor name share the canonical String
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae property = new zzae();
        // zzae carries the tag number, and withProperty attaches the object built from it to the
        // descriptor.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] secondEncoded = {};
        // getBitsPerPixel returns -1 for format 0, which is not a known format, so 8 - 1 = 7
        // characters are kept.
        int secondLength = ImageFormat.getBitsPerPixel(0) + 8;
        Object[] secondResult = new Object[1];
        getDecodeCode(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // With primaryInitCounter at 1 the sum is 26, which is even, so the branch below is not
        // taken.
        int counter = primaryInitCounter + 25;
        secondaryInitCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdv() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int opaqueZero = 2 % 2;
        int counter = primaryEncodeCounter + 25;
        secondaryEncodeCounter = counter % 128;
        if (counter % 2 == 0) {
            // The casts run first, so a value that is not a zzib fails with ClassCastException
            // before any encoding.
            zzib item = (zzib) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzib item = (zzib) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts a string constant with a Feistel block cipher whose round functions are resolved at runtime.
    private static void getDecodeCode(int[] encoded, int length, Object[] result) {
        try {
            int opaqueZero = 2 % 2;
            // Holds the left half (shuffleDepth), the right half (shuffleEnd) and the block cursor
            // (shuffleIndex). The reflected calls below receive this same object.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = stringKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    int key = keys[index];
                    int resolved;
                    try {
                        Object[] args = {key};
                        // A cached Method is looked up by numeric id. On a miss, resolveMethod
                        // builds it with an int parameter, and it is invoked as static with a null
                        // receiver.
                        Object method = ReflectionHelper.lookupMethod(-149310921);
                        if (method == null) {
                            method = ReflectionHelper.resolveMethod((char) (View.combineMeasuredStates(0, 0) + 28521), 4943 - Color.blue(0), Color.green(0) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[index] = resolved;
                    index++;
                    int counter = primaryDecodeCounter + 59;
                    secondaryDecodeCounter = counter % 128;
                    int parity = counter % 2;
                }
                keys = resolvedKeys;
            }
            // Only this length is taken from keys. roundKeys must hold at least 18 entries,
            // because indices 16 and 17 are read after the rounds.
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKeys = stringKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] resolvedSourceKeys = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int counter = secondaryDecodeCounter + 105;
                    primaryDecodeCounter = counter % 128;
                    int parity = counter % 2;
                    int key = sourceKeys[index];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionHelper.lookupMethod(-149310921);
                        if (method == null) {
                            char lookupChar = (char) (28521 - View.MeasureSpec.getSize(0));
                            int lookupOffset = 4943 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ReflectionHelper.resolveMethod(lookupChar, lookupOffset, 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -447711579, false, "", new Class[]{int.class});
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedSourceKeys[index] = resolved;
                }
                sourceKeys = resolvedSourceKeys;
            }
            // The key schedule is a fresh copy of the transformed stringKeys. Changes that
            // prepareKeys makes stay in this array from block to block.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            state.shuffleIndex = 0;
            while (state.shuffleIndex < encoded.length) {
                int counter = primaryDecodeCounter + 117;
                secondaryDecodeCounter = counter % 128;
                int parity = counter % 2;
                // Two ints give four chars, which are joined into two 32-bit halves. For example,
                // ints a and b give left = a and right = b after the char round trip.
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // This runs on the shared roundKeys before the rounds and again after the output
                // split, once for each block.
                BlockCipherState.prepareKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // One round: XOR the subkey into the left half, pass it through mix, then let
                    // the reflected function combine that value with state to get the new right
                    // half. The old right half becomes the left half.
                    state.shuffleDepth ^= roundKeys[round];
                    int mix = BlockCipherState.mix(state.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mix;
                        args[0] = state;
                        Object method = ReflectionHelper.lookupMethod(-1558170556);
                        if (method == null) {
                            method = ReflectionHelper.resolveMethod((char) (28521 - TextUtils.indexOf("", "", 0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943, 13 - (ViewConfiguration.getLongPressTimeout() >> 16), -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = next;
                }
                // This undoes the last round's swap, then XORs subkeys 16 and 17 into the halves
                // as final whitening.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int left = state.shuffleDepth;
                int right = state.shuffleEnd;
                // The unsigned shift keeps the top 16 bits intact as a char, whatever the sign of
                // the half.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                BlockCipherState.prepareKeys(roundKeys);
                // Block at shuffleIndex i fills chars 2i to 2i+3, so the block at i = 0 writes
                // decoded[0..3].
                decoded[state.shuffleIndex * 2] = block[0];
                decoded[(state.shuffleIndex * 2) + 1] = block[1];
                decoded[(state.shuffleIndex * 2) + 2] = block[2];
                decoded[(state.shuffleIndex * 2) + 3] = block[3];
                try {
                    // Nothing else in this loop changes state.shuffleIndex. Moving on to the next
                    // block depends on this reflected call, which gets the state.
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.lookupMethod(2004805849);
                    if (method == null) {
                        char lookupChar = (char) (58933 - (android.os.Process.myTid() >> 22));
                        int lookupOffset = 3585 - View.resolveSize(0, 0);
                        int lookupCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = ReflectionHelper.resolveMethod(lookupChar, lookupOffset, lookupCount, 1698114635, false, decodeString(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tailCounter = secondaryDecodeCounter + 93;
                primaryDecodeCounter = tailCounter % 128;
                int tailParity = tailCounter % 2;
            }
            // The output is trimmed to the requested length, which must not exceed twice
            // encoded.length, or the String constructor throws.
            String str = new String(decoded, 0, length);
            int counter = primaryDecodeCounter + 1;
            secondaryDecodeCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            // result[0] is set only after the whole buffer has been decoded.
            result[0] = str;
        } catch (Throwable undeclared) {
            // Any failure, checked or not, propagates unchanged to the static initializer.
            throw rethrow(undeclared);
        }
    }

    static void initStringKeys() {
        stringKeys = new int[]{};
    }

    /**
     * Builds size = lengthSeed*3+1 bytes. The first is 121 - valueSeed*4, and each later byte adds
     * the next table delta, starting at offsetSeed*4+4. For example, lengthSeed 2 gives 7 bytes
     * and reads six deltas.
     */
    private static String decodeString(byte offsetSeed, int lengthSeed, int valueSeed) {
        int value = 121 - valueSeed * 4;
        byte[] table = decodeTable;
        int position = offsetSeed * 4 + 4;
        int size = lengthSeed * 3 + 1;
        byte[] out = new byte[size];
        int index;
        // With no table, the start value is shifted by the current position, and the position
        // moves on by one.
        if (table == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == size) {
                // The hibyte constructor maps each byte b to the char (b & 0xff).
                return new String(out, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any Throwable passes through unchecked. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

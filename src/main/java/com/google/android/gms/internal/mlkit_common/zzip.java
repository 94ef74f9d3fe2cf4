/*
 * Provides a single encoder object for zzpf values and, while the class loads, builds three field
 * descriptors whose names are recovered at run time. The static initializer seeds the shared
 * counters, fills the key table through initKeys, and only then calls decodeString for each name,
 * because decodeString reads that table. decodeString turns pairs of packed ints into chars with a
 * sixteen-round Feistel-style loop, looking up its helper methods by reflection through
 * MethodResolver, and decodeName supplies a name argument for one of those lookups. Any reflective
 * failure is unwrapped to its cause and passed on unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.ShuffleCipher;

final class zzip implements ObjectEncoder {
    /**
     * The one shared instance; the private constructor keeps other code from creating more.
     */
    static final zzip zza;
    private static final int keySeed;
    /**
     * The raw key table that decodeString maps into round keys; it stays null until initKeys
     * assigns it.
     */
    private static int[] encodedKeys;
    private static int tempIndexD;
    /**
     * The byte source that decodeName walks when it builds a string longer than one byte.
     */
    private static final byte[] encodedBytes = {};
    private static int tempIndexC;
    private static int tempIndexB;
    private static int tempIndexA;
    /**
     * The counter fields are advanced modulo 128 at many steps below, so each one stays in the
     * range 0 to 127.
     */
    private static int counterB;
    private static int counterA;

    static {
        keySeed = 242;
        counterA = 0;
        counterB = 1;
        tempIndexA = 0;
        tempIndexB = 1;
        tempIndexC = 0;
        tempIndexD = 1;
        // This must come before the decodeString calls, since decodeString reads encodedKeys and
        // takes keys.length even when the table is null.
        initKeys();
        zza = new zzip();
        // Field descriptors for tags 1 to 3
        int[] encodedKeys2 = {};
        float decodeFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0.0, so the sign term is 0 and the name keeps 7 chars.
        int length = (decodeFloat > 0.0F ? 1 : decodeFloat == 0.0F ? 0 : -1) + 7;
        Object[] result = new Object[1];
        decodeString(encodedKeys2, length, result);
        // Interning the name means equal descriptor names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        // The property gives this descriptor tag 1; the next two blocks repeat the pattern with
        // tags 2 and 3.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] encodedKeys3 = {};
        // normalizeMetaState(0) returns 0, so this name keeps 9 chars.
        int length2 = KeyEvent.normalizeMetaState(0) + 9;
        Object[] result2 = new Object[1];
        decodeString(encodedKeys3, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        int[] encodedKeys4 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot and is positive in practice, so the length is 11 - 1
        // = 10.
        int length3 = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result3 = new Object[1];
        decodeString(encodedKeys4, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        int step = tempIndexD + 47;
        tempIndexC = step % 128;
        int parity = step % 2;
    }

    private zzip() {
    }

    @Override
    public final void encode(Object value, Object target) {
        int i = 2 % 2;
        int step = tempIndexA + 17;
        tempIndexB = step % 128;
        int parity = step % 2;
        zzpf message = (zzpf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a string packed as pairs of ints with a 16-round Feistel cipher.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Every Throwable raised in the body, checked or not, ends in the catch at the bottom and
        // leaves through rethrow.
        try {
            int unused = 2 % 2;
            ShuffleCipher shuffleCipher = new ShuffleCipher();
            char[] block = new char[4];
            // Each int yields two chars, and the result is cut to length at the end, so length
            // must not exceed twice encoded.length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = encodedKeys;
            Throwable failure;
            decode: {
                // In this first pass each raw key is mapped by a reflected static int method; the
                // first failure leaves the labelled block and is handled after it.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28520
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    keys = resolvedKeys;
                }
                // The round key count comes from the first pass, but the keys that are copied in
                // come from the second pass below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = encodedKeys;
                if (sourceKeys != null) {
                    int step = counterB;
                    int next = step + 125;
                    counterA = next % 128;
                    int sourceCount;
                    int[] mapped;
                    // Both branches allocate the same array, so the parity test does not change
                    // the result.
                    if (next % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        mapped = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        mapped = new int[sourceCount];
                    }
                    step += 69;
                    counterA = step % 128;
                    int parity = step % 2;
                    for (int k = 0; k < sourceCount; k++) {
                        int loopStep = counterA + 125;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int key = sourceKeys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (TextUtils.indexOf("",
                                        "", 0, 0) + 28521), 4943 - Drawable.resolveOpacity(0, 0),
                                        KeyEvent.getDeadChar(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so its cause is rethrown to surface the real error.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        mapped[k] = resolved;
                    }
                    sourceKeys = mapped;
                }
                // At least 18 round keys are needed: rounds use indexes 0 to 15, and the final
                // whitening uses 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                shuffleCipher.shuffleIndex = 0;
                blocks: while (true) {
                    if (shuffleCipher.shuffleIndex < encoded.length) {
                        int step = counterB + 49;
                        counterA = step % 128;
                        int parity = step % 2;
                        // The two ints are split into four 16-bit halves and then joined again, so
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and
                        // shuffleDepth is 0x00410042 again.
                        block[0] = (char) (encoded[shuffleCipher.shuffleIndex] >> 16);
                        block[1] = (char) encoded[shuffleCipher.shuffleIndex];
                        block[2] = (char) (encoded[shuffleCipher.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[shuffleCipher.shuffleIndex + 1];
                        shuffleCipher.shuffleDepth = (block[0] << 16) + block[1];
                        shuffleCipher.shuffleEnd = (block[2] << 16) + block[3];
                        // Reversing the keys applies them in the opposite order for this block;
                        // the second reversal after the rounds restores the order, so every block
                        // starts from the same key order.
                        ShuffleCipher.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with its key, passes it through
                            // roundFunction and a reflected mixer, and then swaps the halves.
                            shuffleCipher.shuffleDepth ^= roundKeys[round];
                            int roundValue = ShuffleCipher.roundFunction(shuffleCipher.shuffleDepth);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = shuffleCipher;
                                args[2] = shuffleCipher;
                                args[1] = roundValue;
                                args[0] = shuffleCipher;
                                Object method = MethodResolver.findCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - TextUtils.indexOf("", "")),
                                            4943 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            12 - TextUtils.indexOf("", '0'), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            shuffleCipher.shuffleDepth = shuffleCipher.shuffleEnd;
                            shuffleCipher.shuffleEnd = mixed;
                        }
                        // This swap undoes the last round's exchange of halves before both halves
                        // are XORed with the two remaining keys.
                        int swap = shuffleCipher.shuffleDepth;
                        shuffleCipher.shuffleDepth = shuffleCipher.shuffleEnd;
                        shuffleCipher.shuffleEnd = swap;
                        shuffleCipher.shuffleEnd ^= roundKeys[16];
                        shuffleCipher.shuffleDepth ^= roundKeys[17];
                        int depthCopy = shuffleCipher.shuffleDepth;
                        int endCopy = shuffleCipher.shuffleEnd;
                        // The unsigned shift splits each half into two chars without sign
                        // extension.
                        block[0] = (char) (shuffleCipher.shuffleDepth >>> 16);
                        block[1] = (char) shuffleCipher.shuffleDepth;
                        block[2] = (char) (shuffleCipher.shuffleEnd >>> 16);
                        block[3] = (char) shuffleCipher.shuffleEnd;
                        ShuffleCipher.reverseKeys(roundKeys);
                        // The output offset is shuffleIndex * 2, so shuffleIndex counts input
                        // ints; the reflected call below moves it forward before the loop
                        // continues.
                        decoded[shuffleCipher.shuffleIndex * 2] = block[0];
                        decoded[shuffleCipher.shuffleIndex * 2 + 1] = block[1];
                        decoded[shuffleCipher.shuffleIndex * 2 + 2] = block[2];
                        decoded[shuffleCipher.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {shuffleCipher, shuffleCipher};
                            Object method = MethodResolver.findCached(2004805849);
                            if (method == null) {
                                // MeasureSpec.getMode(0) and getSize(0) are both 0, so marker is
                                // 58933 and offset is 3585.
                                char marker = (char) (58933 - View.MeasureSpec.getMode(0));
                                int offset = 3585 - View.MeasureSpec.getSize(0);
                                int count = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(marker, offset, count, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // This is the only normal exit, reached once shuffleIndex has passed the end
                    // of encoded.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Control reaches this point only through break decode or break blocks, so failure has
            // always been assigned here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        // The table is replaced by a new array each time this is called, and decodeString reads it
        // at the start of every decode.
        encodedKeys = new int[]{};
    }

    /**
     * Builds a string of lengthSeed * 4 + 1 bytes; the first byte is valueSeed * 4 + 121, and each
     * later byte adds the next source byte, reading from index 4 - offsetSeed * 3 onward.
     */
    private static String decodeName(int offsetSeed, short lengthSeed, short valueSeed) {
        byte[] source = encodedBytes;
        int last = lengthSeed * 4;
        int position = 3 - offsetSeed * 3;
        int value = valueSeed * 4 + 121;
        byte[] out = new byte[last + 1];
        int index;
        // A null source makes the first byte position + last instead of the seed value.
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is written before the end test, so out holds last + 1 bytes; with
            // lengthSeed 0 one byte of value 121 is written and source is never read.
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255 after sign handling by the cast.
                return new String(out, 0);
            }
            position++;
            index++;
            value = source[position] + value;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}

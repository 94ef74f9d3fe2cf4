/*
 * Holds five FieldDescriptors for an ObjectEncoder singleton, each built in the static initializer
 * from a name that a() decodes and tagged with a zzcq property numbered 1 to 5. a() splits each
 * pair of input ints into two 32-bit halves and runs them through 16 rounds against a subkey
 * table, with the per-round and per-block work done by methods that MethodCache looks up. The
 * subkeys come from c$s11$0, so bitmapToByteArray() must run before any call to a(). $$c builds
 * the name string handed to one of those lookups, and encode casts its arguments to zzll and
 * ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.ShuffleState;

final class zzhm implements ObjectEncoder {
    /**
     * Key table that a() reads twice, once to size the subkey array and once as the source copied
     * into it; null until bitmapToByteArray() sets it.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b = 106;
    /**
     * Shared counters that a() rewrites while it runs, always storing a value reduced mod 128.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    static final zzhm zza;
    /**
     * zzb through zzf are the five descriptors, tagged 1 to 5 in that order through zzcq.zza
     * before build().
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        {
            // Must come first, because a() reads keys.length from c$s11$0 and would throw a
            // NullPointerException if the table were still null.
            bitmapToByteArray();
            zza = new zzhm();
            Object[] name = new Object[1];
            // With a measure spec of 0 (UNSPECIFIED mode, size 0), View.getDefaultSize returns 0,
            // so the requested length is 23 characters.
            a(new int[]{}, 23 - View.getDefaultSize(0, 0), name);
            // a() leaves its result in name[0]; the string is interned before it becomes the
            // descriptor name.
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
            // Each descriptor gets its own zzcq builder: zza sets the tag number and zzb()
            // produces the property attached with withProperty.
            zzcq fieldPropertyBuilder = new zzcq();
            fieldPropertyBuilder.zza(1);
            zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
            Object[] name2 = new Object[1];
            a(new int[]{}, 12 - TextUtils.getOffsetAfter("", 0), name2);
            FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
            zzcq fieldPropertyBuilder2 = new zzcq();
            fieldPropertyBuilder2.zza(2);
            zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
            Object[] name3 = new Object[1];
            a(new int[]{}, 11 - TextUtils.indexOf("", '0', 0, 0), name3);
            FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
            zzcq fieldPropertyBuilder3 = new zzcq();
            fieldPropertyBuilder3.zza(3);
            zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
            Object[] name4 = new Object[1];
            a(new int[]{}, 16 - (android.os.Process.myTid() >> 22), name4);
            FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
            zzcq fieldPropertyBuilder4 = new zzcq();
            fieldPropertyBuilder4.zza(4);
            zze = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
            Object[] name5 = new Object[1];
            // Color.green(0) is 0, so this name has length 18.
            a(new int[]{}, 18 - Color.green(0), name5);
            FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) name5[0]).intern());
            zzcq fieldPropertyBuilder5 = new zzcq();
            fieldPropertyBuilder5.zza(5);
            zzf = builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
            int counter = bitmapToByteArray + 63;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }
    }

    static void bitmapToByteArray() {
        {
            c$s11$0 = new int[]{};
        }
    }

    private zzhm() {
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
     * RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler sees
     * the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a string from the byte table, starting at the given position.
    private static String $$c(int seed, byte start, int size) {
        // The output has 1 - size * 4 bytes. The first byte is seed * 4 + 121, and each later byte
        // lowers the running value by the next table byte, read from index start * 2 + 4 onward.
        byte[] source = $$a;
        int count = 1 - size * 4;
        int position = start * 2 + 4;
        int value = seed * 4 + 121;
        byte[] result = new byte[count];
        build: {
            int delta;
            int written;
            // $$a is a final non-null array, so only the else branch runs.
            if (source == null) {
                delta = position;
                value = count;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) value;
                // For size 0 the count is 1, so only the first byte is written and the table is
                // never read; this is the case at the call below.
                if (written == count) {
                    break build;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value += -delta;
                int next = written;
                written = next + 1;
                result[next] = (byte) value;
                if (written == count) {
                    break;
                }
                delta = source[position];
            }
        }
        // The deprecated String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b
        // & 0xff); with hibyte 0 every byte maps to a char in 0 to 255.
        return new String(result, 0);
    }

    // Decodes the packed input into a string of the given length, stored in result[0].
    private static void a(int[] input, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] output = new char[input.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                // Every key is passed through a reflectively invoked int-to-int method, and the
                // results replace the table for this call only; the static field is left as it is.
                if (keys != null) {
                    int counter = $10 + 53;
                    $11 = counter % 128;
                    int keyCount;
                    int[] mappedKeys;
                    int index;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        mappedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        mappedKeys = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // MethodCache.cached returns the method stored under this id, or null;
                            // only then is it resolved from the numeric arguments and a parameter
                            // list of one int.
                            Object method = MethodCache.cached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521 - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 4944, android.os.Process.getGidForName("") + 14, -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // A failed lookup or invocation leaves both loops, and the exception
                            // is rethrown after the labelled block.
                            break decode;
                        }
                        mappedKeys[index] = mapped;
                    }
                    keys = mappedKeys;
                }
                // The subkey array is as long as the key table; the rounds below read indices 0 to
                // 17, so at least 18 entries are needed.
                int keyLength = keys.length;
                int[] subkeys = new int[keyLength];
                int[] sourceKeys = c$s11$0;
                // The source table is mapped a second time, the same way, and its first keyLength
                // entries are copied into subkeys.
                if (sourceKeys != null) {
                    int counter = $10 + 113;
                    int next = $11 = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    int counter2 = next + 25;
                    $10 = counter2 % 128;
                    int parity2 = counter2 % 2;
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.cached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28521), 4991 - AndroidCharacter.getMirror('0'), (byte) KeyEvent.getModifierMetaStateMask() + 14, -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            failure = th2;
                            break decode;
                        }
                        mappedSource[index] = mapped;
                    }
                    sourceKeys = mappedSource;
                }
                System.arraycopy(sourceKeys, 0, subkeys, 0, keyLength);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    if (state.shuffleIndex < input.length) {
                        // One block is input[i] and input[i + 1], each split into high and low
                        // chars; an odd-length input would read past the end here.
                        block[0] = (char) (input[state.shuffleIndex] >> 16);
                        block[1] = (char) input[state.shuffleIndex];
                        block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) input[state.shuffleIndex + 1];
                        // The two halves are rebuilt from the chars; because chars are unsigned,
                        // block[1] adds its low 16 bits without sign extension.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The subkeys are permuted before and after each block, so each block is
                        // processed with the table in a different order.
                        ShuffleState.permuteKeys(subkeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with subkeys[round] and passes the
                            // mixed value to the resolved round method, whose result becomes the
                            // new right half while the old right half moves left.
                            state.shuffleDepth ^= subkeys[round];
                            int mixed = ShuffleState.mix(state.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.cached(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (Color.rgb(0, 0, 0) + 16805737), 4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 14, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th3) {
                                failure = th3;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundResult;
                        }
                        // Swapping the halves back after round 16 and XORing them with subkeys[16]
                        // and subkeys[17] completes the block.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= subkeys[16];
                        state.shuffleDepth ^= subkeys[17];
                        int leftHalf = state.shuffleDepth;
                        int rightHalf = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.permuteKeys(subkeys);
                        // The four chars go to output positions shuffleIndex * 2 through
                        // shuffleIndex * 2 + 3; two ints give four chars, matching the doubled
                        // buffer size.
                        output[state.shuffleIndex * 2] = block[0];
                        output[(state.shuffleIndex * 2) + 1] = block[1];
                        output[(state.shuffleIndex * 2) + 2] = block[2];
                        output[(state.shuffleIndex * 2) + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in the loop changes shuffleIndex, so the loop relies on
                            // this call, which receives the shared state, to move to the next
                            // block.
                            Object method = MethodCache.cached(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - (ViewConfiguration.getEdgeSlop() >> 16));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int base = 3586 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int count = TextUtils.indexOf("", '0', 0) + 10;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                // $$c(0, 0, 0) has a count of 1, so the lookup name is a single
                                // character built from the seed alone.
                                method = MethodCache.resolve(seed, base, count, 1698114635, false, $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th4) {
                            // Reflection wraps exceptions from the target in
                            // InvocationTargetException, so the underlying cause is thrown when
                            // there is one.
                            Throwable cause = th4.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th4;
                        }
                    }
                    // Only the first length chars are kept; a length larger than the output buffer
                    // throws here.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only from the labelled breaks above, with the failure from key mapping or
            // from a round call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th5) {
            throw rethrow$(th5);
        }
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int counter = byteArrayToBitmap + 47;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzll entry = (zzll) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}

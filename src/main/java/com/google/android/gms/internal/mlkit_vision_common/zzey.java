/*
 * Builds, once at class load, a shared encoder instance and five field descriptors. Each
 * descriptor gets a name string from the private routine a and an zzae property carrying the
 * values 1 through 5. Routine a reads packed int pairs, splits each pair into two 32-bit halves,
 * and runs them through sixteen rounds against a subkey array derived from the static int array
 * c$s11$0. It writes four chars per pair into a buffer and keeps the first requested number of
 * chars as a String. Its per-round and per-block steps are looked up through MethodResolver by
 * integer id and invoked reflectively. The static initializer fills c$s11$0 before the first call
 * to a.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.BlockState;
import decoder.MethodResolver;

final class zzey implements ObjectEncoder {
    /**
     * Key source for a. It is filled in the static block and read twice per call, once to build
     * keys and once to build the subkeys copied from source.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * The single instance, created after c$s11$0 is set. The constructor is private, so this is
     * the only one.
     */
    static final zzey zza;
    /**
     * zzb through zzf are built in declaration order with zzae property values 1, 2, 3, 4 and 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 121;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Has to run before any call to a, because a reads c$s11$0 and needs it non-null to take
        // keys.length.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzey();

        // Each field name is decoded at class load time.
        int[] encoded1 = {};
        // getMode(0) returns 0, so length1 is 23. This is how many decoded chars a keeps in
        // out1[0].
        int length1 = 23 - View.MeasureSpec.getMode(0);
        Object[] out1 = new Object[1];
        a(encoded1, length1, out1);
        // The decoded name is interned before it becomes the descriptor name, so equal names share
        // one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        int[] encoded2 = {};
        // resolveSize(0, 0) yields 0 for an unspecified spec, so length2 is 7.
        int length2 = 7 - View.resolveSize(0, 0);
        Object[] out2 = new Object[1];
        a(encoded2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        int[] encoded3 = {};
        // Any thread id below 2^22 shifts to 0, so in that case length3 is 22.
        int length3 = 22 - (android.os.Process.myTid() >> 22);
        Object[] out3 = new Object[1];
        a(encoded3, length3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        int[] encoded4 = {};
        // The trimmed length of an empty string is 0, so length4 is 25.
        int length4 = TextUtils.getTrimmedLength("") + 25;
        Object[] out4 = new Object[1];
        a(encoded4, length4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        int[] encoded5 = {};
        // A maximum fling velocity below 65536 shifts to 0, so in that case length5 is 9.
        int length5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
        Object[] out5 = new Object[1];
        a(encoded5, length5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        int counter = JalteZoSDKSecureFileStorageHelper + 19;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 1;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzjg message = (zzjg) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int fault = 99 / 0;
            throw null;
        }
        // value must be a zzjg and target an ObjectEncoderContext; any other type fails here with
        // a ClassCastException.
        zzjg message = (zzjg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decodes encoded two ints per block and stores the first length chars as a String in out[0].
     * decoded holds twice as many chars as encoded has ints, so length cannot exceed 2 *
     * encoded.length, and each block reads encoded[position + 1].
     */
    private static void a(int[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            l1: {
                // When c$s11$0 is set, each entry is replaced by the int returned from the method
                // cached under id -149310921. The mapped copy becomes keys and c$s11$0 itself is
                // left as it was.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                // The resolve arguments come from platform calls. For example, a
                                // long-press timeout below 65536 ms shifts to 0 and gives seed
                                // 28521; a positive zoom-controls timeout has signum 1 and gives
                                // size 13.
                                char seed = (char) (28521 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int offset = 4943 - Color.alpha(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodResolver.resolve(seed, offset,
                                        14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block, and the handler after it
                            // unwraps and rethrows it.
                            break l1;
                        }
                        mappedKeys[k] = mappedKey;
                    }
                    int counter = $11 + 67;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    keys = mappedKeys;
                }
                // keyCount is taken from keys, mapped or not, and sets the size of subkeys.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // source goes through the same per-entry mapping a second time, independently of
                // keys. Its first keyCount entries then become the subkeys.
                int[] source = c$s11$0;
                if (source != null) {
                    int counter = $10 + 81;
                    $11 = counter % 128;
                    int sourceCount;
                    int[] mappedSource;
                    if (counter % 2 == 0) {
                        sourceCount = source.length;
                        mappedSource = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        mappedSource = new int[sourceCount];
                    }
                    int k = 0;
                    while (k < sourceCount) {
                        int key = source[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodResolver.resolve((char) ((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28521),
                                        4943 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        android.os.Process.getGidForName("") + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l1;
                        }
                        mappedSource[k] = mappedKey;
                        k++;
                        int loopCounter = $11 + 71;
                        $10 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                state.position = 0;
                l2: while (true) {
                    if (state.position < encoded.length) {
                        // Each block takes the ints at position and position + 1 and splits each
                        // into a high and a low char. Rejoining them restores the int: 0x00410042
                        // becomes chars 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042 gives
                        // 0x00410042 again.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys runs once before and once after the rounds of every block,
                        // so the subkeys differ from one block to the next.
                        BlockState.permuteKeys(subkeys);
                        int counter = $11 + 3;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        // Sixteen Feistel rounds over the two halves.
                        int round = 0;
                        while (round < 16) {
                            // The rounds use subkeys[0] to subkeys[15], and indices 16 and 17 are
                            // used after the loop, so c$s11$0 must supply at least 18 entries.
                            state.left ^= subkeys[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - TextUtils.indexOf("", "", 0)), 4943 - Color.red(0),
                                            Color.argb(0, 0, 0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The reflective round step receives state and the mixed left
                                // half. Its result becomes the new right half, and the old right
                                // half moves to the left.
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                            round++;
                            int roundCounter = $10 + 25;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                        }
                        // Swapping the halves undoes the exchange made by the last round, before
                        // the final xor with subkeys 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.permuteKeys(subkeys);
                        // The four output chars go to twice the block's input position, matching
                        // the two chars produced per input int.
                        decoded[state.position * 2] = block[0];
                        decoded[state.position * 2 + 1] = block[1];
                        decoded[state.position * 2 + 2] = block[2];
                        decoded[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - Drawable.resolveOpacity(0, 0));
                                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 3585;
                                int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(seed, offset, size, 1698114635, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Nothing else in this loop moves state.position, so this reflective
                            // step is what must advance it for the loop to reach encoded.length.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars of decoded become the result; the rest are
                    // dropped.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a thrown exception in an InvocationTargetException, so the cause
            // is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets a checked Throwable leave this method without a throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the key array that a reads. It is called from the static block before any descriptor is
     * built.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s11$0 = new int[]{};
    }

    private zzey() {}

    /**
     * Builds a byte array of count * 3 + 1 bytes. The first byte comes from valueSeed, and each
     * later byte subtracts a delta read from $$a, starting at index 4 - indexSeed * 4. The bytes
     * are turned into chars with high byte 0, so with count 0 the result is a single char made
     * from start.
     */
    private static String $$c(int count, int indexSeed, short valueSeed) {
        int start = 121 - valueSeed * 4;
        int last = count * 3;
        byte[] table = $$a;
        int value = 4 - indexSeed * 4;
        byte[] result = new byte[last + 1];
        l1: {
            int delta;
            int pos;
            int readIndex;
            if (table == null) {
                delta = start;
                pos = 0;
                readIndex = value;
            } else {
                int at = 0;
                result[at] = (byte) start;
                pos = at + 1;
                if (at == last) {
                    break l1;
                }
                delta = table[value];
                readIndex = value;
                value = start;
            }
            while (true) {
                readIndex++;
                int at = pos;
                value += -delta;
                result[at] = (byte) value;
                pos = at + 1;
                if (at == last) {
                    break;
                }
                delta = table[readIndex];
            }
        }
        return new String(result, 0);
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so callers can
     * rethrow any Throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the single ObjectEncoder instance for zzvo records, whose two field names are built when
 * the class loads from packed int arrays. bitmapToByteArray fills the key table first. The static
 * block then calls a twice, each time with an encoded array and the number of characters to keep,
 * and builds a FieldDescriptor from each interned result with a zzfa property numbered 1 or 2.
 * Method a maps every key through a method resolved by id from MethodRegistry, then passes each
 * pair of input ints through sixteen key-mixing rounds, with ShuffleState carrying both halves and
 * the read position. Failures inside reflective calls are unwrapped and rethrown through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.ShuffleState;

final class zzld implements ObjectEncoder {
    /**
     * Key table for a; whenever arr is non-empty it must hold at least 18 entries, because every
     * block reads subkeys[16] and subkeys[17].
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b = 126;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzld zza = new zzld();

    private zzld() {
    }

    // Builds a short string from the byte table, stepping backwards through the running value.
    private static String $$c(int lengthSeed, short valueSeed, short indexSeed) {
        // Mirrors the other byte-table builder, but subtracts each table byte instead of adding
        // it. With lengthSeed 0 the result is one byte and last is 0, so the loop writes the
        // starting value and returns before touching $$a.
        int readIndex = 3 - indexSeed * 2;
        byte[] bytes = $$a;
        int scaled = lengthSeed * 4;
        int current = 121 - valueSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int writeIndex = -1;
        // With no table, the starting value comes from the read position instead of from
        // valueSeed.
        if (bytes == null) {
            current = last + -readIndex;
            writeIndex = -1;
        }
        while (true) {
            writeIndex++;
            result[writeIndex] = (byte) current;
            if (writeIndex == last) {
                return new String(result, 0);
            }
            readIndex++;
            current += -bytes[readIndex];
        }
    }

    /**
     * Must run before a, which reads c$s11$0 for both its key passes.
     */
    static void bitmapToByteArray() {
        c$s11$0 = new int[]{};
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        int unused = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 89;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // These casts fix the accepted types; any other object or context type fails here with
        // ClassCastException.
        zzvo record = (zzvo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes packed int pairs into characters with a 16-round Feistel pass over the key table.
    private static void a(int[] arr, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each input int yields two chars, so output can hold the whole result; length later
            // trims it and must not exceed arr.length * 2.
            char[] output = new char[arr.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                // The table must be non-null by this point: the null branch only skips the
                // mapping, and keys.length below needs an array.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int counter = $11 + 121;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        int value = keys[k];
                        int mapped;
                        try {
                            Object[] args = {value};
                            // On a lookup miss the method is loaded.
                            // convertQuartSecToDecDegrees(0) is 0.0, so the char argument is
                            // 28521.
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodRegistry.load((char) (28521
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        4943 - TextUtils.indexOf("", "", 0, 0), 13 - View.MeasureSpec.getSize(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedKeys[k] = mapped;
                    }
                    keys = mappedKeys;
                }
                // The mapped key array has the table's length, so copying keyCount entries fills
                // subkeys exactly.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // The subkeys used by the rounds are a second, separately mapped copy of the same
                // table.
                int[] source = c$s11$0;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int value = source[k];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.load((char) (Color.rgb(0, 0, 0)
                                        + 16805737), 4943 - TextUtils.getOffsetAfter("", 0),
                                        13 - View.resolveSizeAndState(0, 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the first mapping loop, this loop unwraps and throws failures
                            // at once instead of breaking out.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mappedSource[k] = mapped;
                        k++;
                        int counter = $10 + 79;
                        $11 = counter % 128;
                        int parity = counter % 2;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                // shuffleIndex is the read position in arr. It starts at 0 and changes only inside
                // the reflective call at the end of each block, so that call sets the stride, and
                // arr must have an element at shuffleIndex + 1 on every block.
                state.shuffleIndex = 0;
                rounds: while (true) {
                    if (state.shuffleIndex < arr.length) {
                        // Each int is split into its high and low 16 bits, for example 0x12345678
                        // into 0x1234 and 0x5678; rejoining them below restores the same int as a
                        // half.
                        block[0] = (char) (arr[state.shuffleIndex] >> 16);
                        block[1] = (char) arr[state.shuffleIndex];
                        block[2] = (char) (arr[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) arr[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        ShuffleState.permuteKeys(subkeys);
                        int round = 0;
                        // Each round XORs a subkey into the left half and mixes it, then the
                        // reflective call combines the values; the old right half becomes the
                        // left, and the call's result becomes the right.
                        while (round < 16) {
                            state.shuffleDepth ^= subkeys[round];
                            int roundValue = ShuffleState.mix(state.shuffleDepth);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                // The call receives the mixed round value plus the state object in
                                // three positions; its int result is the new right half.
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodRegistry.lookup(-1558170556);
                                if (method == null) {
                                    char loadKey = (char) (28520 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int loadOffset = 4943 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodRegistry.load(loadKey, loadOffset,
                                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = mixed;
                            round++;
                            int counter = $10 + 69;
                            $11 = counter % 128;
                            int parity = counter % 2;
                        }
                        // Swapping back undoes the exchange made by the last round, then subkeys
                        // 16 and 17 are XORed into the two halves.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= subkeys[16];
                        state.shuffleDepth ^= subkeys[17];
                        int leftOut = state.shuffleDepth;
                        int rightOut = state.shuffleEnd;
                        // Unsigned shifts keep sign bits out of the high halves before narrowing
                        // to char.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.permuteKeys(subkeys);
                        // Four chars are written starting at twice the read position, so the
                        // output of block n sits where its two input ints would fall as char
                        // pairs.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(2004805849);
                            if (method == null) {
                                char loadKey = (char) (ExpandableListView.getPackedPositionType(0L) + 58933);
                                int loadOffset = 3585 - View.getDefaultSize(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loadLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.load(loadKey, loadOffset, loadLength, 1698114635, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A successful call goes straight to the next block; the catch runs
                            // only on failure.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first length chars are kept, so a name shorter than the total block
                    // output is trimmed.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached from a break in the rounds or the first mapping loop; the wrapped cause is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            throw rethrow$(unchecked);
        }
    }

    static {
        bitmapToByteArray();
        int[] encoded = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so it lies above -1, the comparison gives 1,
        // and the first name keeps 11 chars.
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
        Object[] name = new Object[1];
        a(encoded, length, name);
        // The interned name is paired with a zzfa property numbered 1; the second name below gets
        // 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] encoded2 = {};
        // indexOf of a char in an empty string is -1, so the second name keeps 9 chars.
        int length2 = 8 - TextUtils.indexOf("", '0', 0);
        Object[] name2 = new Object[1];
        a(encoded2, length2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        int counter = byteArrayToBitmap + 5;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged; the RuntimeException return type
     * lets callers write it as a throw expression.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

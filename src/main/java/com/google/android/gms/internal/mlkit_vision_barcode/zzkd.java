/*
 * Builds six field descriptors, each carrying a zzfa-built property holding a tag from 1 to 6, and
 * exposes one shared instance as the encoder for zzwa values. The static initializer first fills
 * the key table through deleteDirectoryFromInternalStoragedefault, then creates zza, then calls a
 * once per field to turn packed key words into the field name. Inside a, each pair of 32-bit words
 * becomes four characters through sixteen mixing rounds that use an 18-entry round-key table and
 * helpers resolved by reflection. Static counters are stepped modulo 128 along the way, and their
 * parity picks between branches. Any failure in a is unwrapped and rethrown unchecked through
 * rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

final class zzkd implements ObjectEncoder {
    /**
     * Source array for both the decode table and the round keys in a. It is assigned only by
     * deleteDirectoryFromInternalStoragedefault, so that call must come before the first a, as it
     * does in the static initializer.
     */
    private static int[] c$s11$0;
    /**
     * Byte deltas read by $$c. With a count of 0, no entry is read.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 only receives counter values modulo 128. $11 is assigned nowhere else, so the counters
     * built from it in a are always 52 and 124.
     */
    private static int $10;
    private static int $11;
    /**
     * Receives encode's counter modulo 128. byteArrayToBitmap is never reassigned, so it always
     * holds 44 after an encode call.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * Starts at 0, so the initializer's step is 31, and 31 is stored into
     * deleteImagesFromInternalStoragedefault.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Sole instance, created after the key table is set and before any name is decoded.
     */
    static final zzkd zza;

    static {
        $$b = 157;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzkd();

        // Each field name is decoded, then registered with its numeric tag property.
        int[] field1Keys = {1938797866, -653446719};
        // combineMeasuredStates(0, 0) is 0, so the name is 4 characters long, which matches the
        // single block of two key words.
        int field1Length = 4 - View.combineMeasuredStates(0, 0);
        Object[] field1Name = new Object[1];
        a(field1Keys, field1Length, field1Name);
        // The decoded text becomes the field name, and intern() makes equal names share one String
        // instance.
        FieldDescriptor.Builder field1Builder = FieldDescriptor.builder(((String) field1Name[0]).intern());
        zzfa field1Property = new zzfa();
        // The numeric tag is what identifies this field, alongside its name.
        field1Property.zza(1);
        field1Builder.withProperty(field1Property.zzb()).build();

        int[] field2Keys = {};
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 gives 0, leaving a length of 8.
        int field2Length = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] field2Name = new Object[1];
        a(field2Keys, field2Length, field2Name);
        FieldDescriptor.Builder field2Builder = FieldDescriptor.builder(((String) field2Name[0]).intern());
        zzfa field2Property = new zzfa();
        field2Property.zza(2);
        field2Builder.withProperty(field2Property.zzb()).build();

        int[] field3Keys = {};
        // Any delay below 65536 shifts down to 0, which gives a length of 14.
        int field3Length = 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] field3Name = new Object[1];
        a(field3Keys, field3Length, field3Name);
        FieldDescriptor.Builder field3Builder = FieldDescriptor.builder(((String) field3Name[0]).intern());
        zzfa field3Property = new zzfa();
        field3Property.zza(3);
        field3Builder.withProperty(field3Property.zzb()).build();

        int[] field4Keys = {};
        int field4Length = 16 - ImageFormat.getBitsPerPixel(0);
        Object[] field4Name = new Object[1];
        a(field4Keys, field4Length, field4Name);
        FieldDescriptor.Builder field4Builder = FieldDescriptor.builder(((String) field4Name[0]).intern());
        zzfa field4Property = new zzfa();
        field4Property.zza(4);
        field4Builder.withProperty(field4Property.zzb()).build();

        int[] field5Keys = {};
        // As with the scroll delay, a velocity below 65536 shifts to 0, so the length is 8.
        int field5Length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        Object[] field5Name = new Object[1];
        a(field5Keys, field5Length, field5Name);
        FieldDescriptor.Builder field5Builder = FieldDescriptor.builder(((String) field5Name[0]).intern());
        zzfa field5Property = new zzfa();
        field5Property.zza(5);
        field5Builder.withProperty(field5Property.zzb()).build();

        int[] field6Keys = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Adds the sign of the timeout to 10, so a positive timeout gives 11.
        int field6Length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
        Object[] field6Name = new Object[1];
        a(field6Keys, field6Length, field6Name);
        FieldDescriptor.Builder field6Builder = FieldDescriptor.builder(((String) field6Name[0]).intern());
        zzfa field6Property = new zzfa();
        field6Property.zza(6);
        field6Builder.withProperty(field6Property.zzb()).build();

        // The step is 31, which is odd, so the even branch below is not entered.
        int step = deleteDirectoryFromInternalStoragedefault + 31;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object ctx) {
        int zero = 2 % 2;
        // byteArrayToBitmap stays 1, so the counter is always 44 and the odd branch is skipped.
        int counter = byteArrayToBitmap + 43;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzwa message = (zzwa) value;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            ((Object) null).hashCode();
            throw null;
        }
        // These casts throw ClassCastException when value is not a zzwa or ctx is not an
        // ObjectEncoderContext. No field is written to the context.
        zzwa message = (zzwa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    /**
     * Decodes packed key words into a string of the given length and stores it in out[0].
     */
    private static void a(int[] keys, int n, Object[] out) {
        // A single outer try means any Throwable, checked or not, leaves the method through
        // rethrow$.
        try {
            int zero = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] schl = new char[4];
            // Two characters per key word, because each word supplies its high and low 16 bits.
            char[] chs = new char[keys.length * 2];
            int[] ia = c$s11$0;
            Throwable failure;
            decode: {
                // Each table entry goes through a reflectively fetched int-to-int method. On any
                // exception, control jumps past the decode block to the failure handling, and out
                // is left untouched.
                if (ia != null) {
                    int tableLength = ia.length;
                    int[] decodedTable = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = ia[index];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            // The method is first fetched by a numeric key. If that gives null, it
                            // is resolved through the second helper with a single int parameter
                            // type.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 4943,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    ia = decodedTable;
                }
                // roundKeys is sized from the first decoded table but filled from a second
                // decoding of the same array. The rounds read indices 0 to 17, so the table needs
                // at least 18 entries.
                int tableLength = ia.length;
                int[] roundKeys = new int[tableLength];
                int[] source = c$s11$0;
                if (source != null) {
                    // With $11 at 1, the counter is 52 and $10 becomes 52.
                    int counter = $11 + 51;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (android.os.Process.getGidForName("")
                                        + 28522), 4943 - Color.red(0), 12 - MotionEvent.axisFromString(""), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[index] = decoded;
                    }
                    source = decodedSource;
                }
                // Copies exactly tableLength entries. Both decodings start from the same array, so
                // their lengths agree.
                System.arraycopy(source, 0, roundKeys, 0, tableLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // Each block reads keys[shuffleIndex] and keys[shuffleIndex + 1], so keys must
                    // hold an even number of words.
                    if (state.shuffleIndex < keys.length) {
                        // Each word is split into its high and low 16 bits and then reassembled.
                        // For example, 0x12345678 gives the chars 0x1234 and 0x5678, which rebuild
                        // 0x12345678.
                        schl[0] = (char) (keys[state.shuffleIndex] >> 16);
                        schl[1] = (char) keys[state.shuffleIndex];
                        schl[2] = (char) (keys[state.shuffleIndex + 1] >> 16);
                        schl[3] = (char) keys[state.shuffleIndex + 1];
                        state.shuffleDepth = (schl[0] << 16) + schl[1];
                        state.shuffleEnd = (schl[2] << 16) + schl[3];
                        // The round keys pass through this helper before the rounds and again
                        // after them, once per block.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        int round = 0;
                        // In each of the sixteen rounds, the left half is XORed with that round's
                        // key, mixed by a helper, and combined with the state by a reflective
                        // method, and then the halves swap.
                        while (round < 16) {
                            int counter = $11 + 123;
                            $10 = counter % 128;
                            // The counter is always 124, which is even, so the branch that adds 62
                            // to round, and would stop after one round, is not taken.
                            if (counter % 2 != 0) {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                                int res;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 28521), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943,
                                                13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    res = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = res;
                                round += 62;
                                continue;
                            }
                            // Same round work as the branch above, but round advances by one, so
                            // all sixteen keys from 0 to 15 are used.
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int res;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    // These clock readings only feed sign comparisons into the
                                    // lookup arguments, and only when the method is not found by
                                    // key.
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
                                            4944 - (currentThreadTimeMillis1 < -1L ? -1
                                            : currentThreadTimeMillis1 == -1L ? 0 : 1),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                res = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = res;
                            round++;
                        }
                        // Undoes the swap from the last round, then combines both halves with
                        // round keys 16 and 17.
                        int i1 = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = i1;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        schl[0] = (char) (state.shuffleDepth >>> 16);
                        schl[1] = (char) state.shuffleDepth;
                        schl[2] = (char) (state.shuffleEnd >>> 16);
                        schl[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // The output position is twice the key index, so key words 0 and 1 fill
                        // characters 0 through 3.
                        chs[state.shuffleIndex * 2] = schl[0];
                        chs[state.shuffleIndex * 2 + 1] = schl[1];
                        chs[state.shuffleIndex * 2 + 2] = schl[2];
                        chs[state.shuffleIndex * 2 + 3] = schl[3];
                        // Advances the block position through a reflectively resolved helper.
                        try {
                            Object[] args = {state, state};
                            // This helper takes two Object parameters and receives the state
                            // twice.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char keyChar = (char) (Color.rgb(0, 0, 0) + 16836149);
                                int lookupOffset = TextUtils.lastIndexOf("", '0') + 3586;
                                float zeroFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so its sign adds 0 and lookupLength is
                                // 9.
                                int lookupLength = (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 9;
                                byte zeroByte = (byte) 0;
                                byte zeroCopy = (byte) zeroByte;
                                // $$c is called with all-zero arguments to build the name argument
                                // for the lookup.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, lookupOffset, lookupLength, 1698114635, false,
                                        $$c(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue starts the next block, relying on the helper to move
                            // shuffleIndex on. Any exception records the failure and leaves the
                            // block loop.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps the first n characters. For the first field, one block yields 4
                    // characters and n is 4.
                    out[0] = new String(chs, 0, n);
                    return;
                }
            }
            // Reflective invoke wraps exceptions from the called method in
            // InvocationTargetException, so the cause is rethrown when present, and otherwise the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Replaces the array that a decodes. The static initializer calls this before decoding any
     * name.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s11$0 = new int[]{};
    }

    /**
     * The constructor is private, so zza is the only instance this class creates.
     */
    private zzkd() {

    }

    /**
     * Builds a string from bytes, where each byte is a running value that starts at base * 3 + 121
     * and adds successive deltas from $$a, beginning at index start * 4 + 4.
     */
    private static String $$c(byte start, short base, byte count) {
        byte[] source = $$a;
        int value = base * 3 + 121;
        int lengthOffset = count * 4;
        int position = start * 4 + 4;
        // The result length is 1 - 4 * count, so a count of 0 gives one byte, and the last index
        // is 0.
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index;
        // $$a is a non-null static final array, so the else branch runs and position is left as
        // computed.
        if (source == null) {
            int first = position;
            index = 0;
            position++;
            value = last + first;
        } else {
            index = 0;
        }
        // Writes the current value, stops once index equals last, and otherwise adds the next
        // delta. With one byte, no delta is read.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) sets each character's high byte from the second argument,
                // here 0, and its low byte from the array.
                return new String(result, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Generic erasure lets a checked Throwable escape without being declared. The RuntimeException
     * return type lets callers write throw rethrow$(...) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

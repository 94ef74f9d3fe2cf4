/*
 * Encodes zzas values for the Firebase encoders library through the singleton zza, with five
 * FieldDescriptors built once in the static initializer and tagged 1 to 5 through zzae. The name
 * of each descriptor comes from the private routine a, which turns pairs of ints into chars
 * through 16 rounds that mix two 32-bit halves with a key array derived from c$s11$0. The key
 * transforms and round mixing are static methods looked up by numeric id through onItemLoaded and
 * invoked by reflection. The static counter fields are rewritten modulo 128 on each pass and
 * choose branches through their parity. bitmapToByteArray() must run before the first call to a,
 * because a reads c$s11$0.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import cipher.onItemLoaded;
import cipher.setShuffleMode;

final class zzbx implements ObjectEncoder {
    /**
     * Key table read twice by a and transformed entry by entry, once into the key source and once
     * into the copy that becomes roundKeys.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are rewritten from each other inside a, always modulo 128, so they stay within 0
     * to 127.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzbx zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 233;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must precede the descriptor block, since every call to a reads c$s11$0.
        bitmapToByteArray();
        zza = new zzbx();
        int[] nameData1 = {};
        // For any max key code below 65536 the shift yields 0, so the decoded name length is 9.
        int nameLength1 = (KeyEvent.getMaxKeyCode() >> 16) + 9;
        Object[] decoded1 = new Object[1];
        a(nameData1, nameLength1, decoded1);
        // The name is interned so the descriptor holds the pooled instance of the string.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        // zzae carries the numeric tag; here tag 1 is attached to the first descriptor as a
        // property annotation.
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        int[] nameData2 = {};
        // With a zero measure spec, getDefaultSize returns the given size 0, so the length is 10.
        int nameLength2 = View.getDefaultSize(0, 0) + 10;
        Object[] decoded2 = new Object[1];
        a(nameData2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int[] nameData3 = {};
        // Any key repeat timeout below 65536 ms shifts to 0, giving a length of 13.
        int nameLength3 = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded3 = new Object[1];
        a(nameData3, nameLength3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int[] nameData4 = {};
        // A touch slop below 256 shifts to 0, so this length is also 13.
        int nameLength4 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded4 = new Object[1];
        a(nameData4, nameLength4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        int[] nameData5 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, so the sign term is 1 and the
        // length is 7.
        int nameLength5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
        Object[] decoded5 = new Object[1];
        a(nameData5, nameLength5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // Starting from 1, the counter becomes 124, so byteArrayToBitmap is 124 after class
        // initialization.
        int counter = deleteImagesFromInternalStoragedefault + 123;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // On the first call the counter is 0 + 85 = 85, stored as 85, and its odd parity selects
        // the second path.
        int counter = deleteDirectoryFromInternalStoragedefault + 85;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzas event = (zzas) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 8 / 0;
            throw null;
        }
        zzas event = (zzas) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded field name into out[0].
    private static void a(int[] input, int outputLength, Object[] out) {
        // Failures from any reflective call leave the labeled blocks through break, are unwrapped
        // to their cause, and are thrown unchecked through rethrow$.
        try {
            int ignored = 2 % 2;
            // state holds the block index (shuffleIndex) and the left and right halves
            // (shuffleDepth, shuffleEnd) while the rounds run.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Two chars per input int, because each int is split into a high and a low 16-bit
            // char.
            char[] output = new char[input.length * 2];
            int[] keySource = c$s11$0;
            Throwable failure;
            decode: {
                // Each key entry passes through the reflective int-to-int method with id
                // -149310921; a null table skips the transform.
                if (keySource != null) {
                    int counter = $11 + 95;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keySource.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int encodedKey = keySource[index];
                        int keyValue;
                        try {
                            Object[] args = {encodedKey};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            // A null lookup means the method is not cached yet, so it is built
                            // from the char, offset, length, id and parameter types given here.
                            if (method == null) {
                                // A long-press timeout below 65536 ms shifts to 0, so the char is
                                // 28521, the offset is 4943 and, since complexToFloat(0) is 0, the
                                // length is 13.
                                char lookupChar = (char) (28521 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = keyValue;
                    }
                    keySource = decodedKeys;
                }
                // roundKeys takes its size from the transformed key source, and the second
                // transformed copy fills it.
                int keyCount = keySource.length;
                int[] roundKeys = new int[keyCount];
                int[] keyCopy = c$s11$0;
                if (keyCopy != null) {
                    int copyCount = keyCopy.length;
                    int[] decodedCopy = new int[copyCount];
                    for (int index = 0; index < copyCount; index++) {
                        int encodedKey = keyCopy[index];
                        int keyValue;
                        try {
                            Object[] args = {encodedKey};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // With positive scroll friction the char is 28521, and the
                                // pressed-state duration shifts to 0, giving offset 4943 and
                                // length 13, the same values as the first lookup.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28520),
                                        4943 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedCopy[index] = keyValue;
                    }
                    keyCopy = decodedCopy;
                }
                // Only the first keyCount entries are copied, so the copy must be at least as long
                // as the key source.
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Once the index passes the input, only the first outputLength chars are kept,
                    // which drops any tail beyond the name length.
                    if (state.shuffleIndex >= input.length) {
                        out[0] = new String(output, 0, outputLength);
                        return;
                    }
                    // Two ints become four 16-bit chars and are joined back into two 32-bit
                    // halves; chars are unsigned, so the low half adds without sign extension, for
                    // example 0x00410042 gives back 0x00410042.
                    block[0] = (char) (input[state.shuffleIndex] >> 16);
                    block[1] = (char) input[state.shuffleIndex];
                    block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                    block[3] = (char) input[state.shuffleIndex + 1];
                    state.shuffleDepth = (block[0] << 16) + block[1];
                    state.shuffleEnd = (block[2] << 16) + block[3];
                    // The same static call runs on roundKeys before and after each block.
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    // 16 rounds over the two halves of the block
                    for (int round = 0; round < 16; round++) {
                        // The left half is xored with the round key, and the mixed result of
                        // roundValue and state becomes the new right half while the old right half
                        // moves left.
                        state.shuffleDepth ^= roundKeys[round];
                        int roundValue = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = roundValue;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                        '0') + 28522), View.getDefaultSize(0, 0) + 4943,
                                        13 - View.MeasureSpec.getMode(0), -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break rounds;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = mixed;
                    }
                    // Undoes the swap made in the last round, then xors keys 16 and 17 into the
                    // halves, so roundKeys needs at least 18 entries.
                    int swap = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = swap;
                    state.shuffleEnd ^= roundKeys[16];
                    state.shuffleDepth ^= roundKeys[17];
                    int finalDepth = state.shuffleDepth;
                    int finalEnd = state.shuffleEnd;
                    // The unsigned shift keeps sign bits out of the high char of each half.
                    block[0] = (char) (state.shuffleDepth >>> 16);
                    block[1] = (char) state.shuffleDepth;
                    block[2] = (char) (state.shuffleEnd >>> 16);
                    block[3] = (char) state.shuffleEnd;
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    // Output is written at twice the block index, four chars per block; nothing in
                    // this loop moves shuffleIndex except the reflective call below that receives
                    // state.
                    output[state.shuffleIndex * 2] = block[0];
                    output[state.shuffleIndex * 2 + 1] = block[1];
                    output[state.shuffleIndex * 2 + 2] = block[2];
                    output[state.shuffleIndex * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(2004805849);
                        if (method == null) {
                            // With format 0, getBitsPerPixel returns -1, and getGidForName("") and
                            // axisFromString("") also return -1, so the char is 58933, the offset
                            // 3585 and the length 9.
                            char lookupChar = (char) (58932 - ImageFormat.getBitsPerPixel(0));
                            int lookupOffset = 3584 - android.os.Process.getGidForName("");
                            int lookupLength = 8 - MotionEvent.axisFromString("");
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            // The method name comes from $$c with all seeds zero.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 1698114635, false,
                                    $$c(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int counter = $10 + 31;
                    $11 = counter % 128;
                    int parity = counter % 2;
                }
            }
            // Reached only after a break; reflection wraps errors, so the cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow$ lets a checked throwable leave this method without a throws clause.
            throw rethrow$(error);
        }
    }

    static void bitmapToByteArray() {
        c$s11$0 = new int[]{};
    }

    /**
     * The private constructor leaves zza as the only instance.
     */
    private zzbx() {}

    // Builds a short string from the byte table $$a.
    private static String $$c(int lengthSeed, byte sourceSeed, int valueSeed) {
        byte[] table = $$a;
        // With all three seeds zero, as at the call site, lastIndex is 0, so one byte is written
        // and the loop returns before reading the table.
        int value = valueSeed * 3 + 121;
        int source = 3 - sourceSeed * 4;
        int lastIndex = lengthSeed * 2;
        byte[] result = new byte[lastIndex + 1];
        int position = -1;
        // A null table resets value from source plus lastIndex before the loop.
        if (table == null) {
            position = -1;
            value = source + lastIndex;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            source++;
            if (position == lastIndex) {
                // The hibyte constructor maps each byte to a char in the range 0 to 255 with a
                // high byte of 0.
                return new String(result, 0);
            }
            value = table[source] + value;
        }
    }

    /**
     * The cast to T is erased, so any throwable passes unchecked, and the RuntimeException return
     * type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

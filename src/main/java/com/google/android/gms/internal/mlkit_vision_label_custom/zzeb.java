/*
 * Encodes zzda values for the Firebase encoder framework through the single instance zza, and
 * defines four field descriptors carrying the numbers 1 to 4. Each descriptor name comes from
 * method a, which turns packed int blocks into characters using a key table and methods resolved
 * by reflection through onItemLoaded. Class loading does this in order: bitmapToByteArray fills
 * the key table c$s11$0, then zza is created, then each name is decoded and wrapped in a
 * FieldDescriptor. Method a reads and writes the static counters and the shared key table, so it
 * depends on that first step having run. $$c builds a string argument for one of those reflective
 * lookups, and rethrow$ lets a pass any Throwable out unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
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

import support.onItemLoaded;
import support.setShuffleMode;

final class zzeb implements ObjectEncoder {
    /**
     * Key table for a; set by bitmapToByteArray and mapped entry by entry inside a. It is null
     * until that method runs, and a then fails on table.length.
     */
    private static int[] c$s11$0;
    /**
     * Byte table read by $$c as a series of deltas added to a running value.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a updates. Each update adds a constant and reduces modulo 128,
     * so they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * These four counters are updated by encode and the static block in the same modulo-128 way.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    static final zzeb zza;
    /**
     * The four descriptors zzb to zze receive the numbers 1, 2, 3 and 4 through zzco.zza.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 199;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must come before any call to a, which reads c$s11$0 to build its keys.
        bitmapToByteArray();
        zza = new zzeb();
        // Field names are decrypted at class load.
        int[] firstEncoded = {};
        // Any scroll delay below 65536 shifts to 0, so the decoded name keeps 9 characters.
        int firstLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
        Object[] firstDecoded = new Object[1];
        a(firstEncoded, firstLength, firstDecoded);
        // decoded[0] is where a leaves its string. Interning makes equal names share one String
        // instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstDecoded[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondEncoded = {};
        // The mode bits of 0 are 0, so this length is 10.
        int secondLength = View.MeasureSpec.getMode(0) + 10;
        Object[] secondDecoded = new Object[1];
        a(secondEncoded, secondLength, secondDecoded);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondDecoded[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdEncoded = {};
        // The red component of 0 is 0, giving a length of 9.
        int thirdLength = 9 - Color.red(0);
        Object[] thirdDecoded = new Object[1];
        a(thirdEncoded, thirdLength, thirdDecoded);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdDecoded[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int[] fourthEncoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position, as -1, 0 or 1, is subtracted from 7. A zero position
        // gives 7.
        int fourthLength = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] fourthDecoded = new Object[1];
        a(fourthEncoded, fourthLength, fourthDecoded);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthDecoded[0]).intern());
        zzco fourthProperty = new zzco();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With the counter at its initial 0, bitmapToByteArray becomes 75.
        int counter = deleteDirectoryFromInternalStoragedefault + 75;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int i = 2 % 2;
        // Adds 83 to a counter and keeps it modulo 128. The parity of the sum picks the branch
        // below, and both branches cast value to zzda and target to ObjectEncoderContext.
        int counter = byteArrayToBitmap + 83;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzda data = (zzda) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzda data = (zzda) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decrypts the packed character blocks and stores the resulting string in result[0].
    private static void a(int[] encoded, int charCount, Object[] result) {
        // Any Throwable raised in the body, checked ones included, ends in rethrow$. It therefore
        // leaves a unchanged without a throws clause.
        try {
            int i = 2 % 2;
            // state carries the block position in shuffleIndex and the two 32-bit halves of the
            // current block in shuffleDepth and shuffleEnd. Reflected calls read and change all
            // three.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Every int gives two chars. A block of two ints therefore fills four output chars.
            char[] output = new char[encoded.length * 2];
            int[] table = c$s11$0;
            Throwable failure;
            decode: {
                // First pass: each key-table entry goes through the reflective method with id
                // -149310921. When that lookup returns null, the method is resolved by the second
                // call with fixed arguments. Only the length of the mapped result is used
                // afterwards.
                if (table != null) {
                    int counter = $10 + 93;
                    $11 = counter % 128;
                    int tableLength;
                    int[] mapped;
                    int index;
                    if (counter % 2 == 0) {
                        tableLength = table.length;
                        mapped = new int[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new int[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int loopCounter = $10 + 13;
                        $11 = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int entry = table[index];
                            int mappedValue;
                            try {
                                Object[] args = {entry};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0,
                                            0) + 28521), 4943 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            13 - View.resolveSize(0, 0), -447711579, false, "", new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = mappedValue;
                            continue;
                        }
                        int entry = table[index];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ExpandableListView.getPackedPositionGroup(0L)
                                        + 28521), 4943 - TextUtils.getCapsMode("", 0, 0),
                                        -16777203 - Color.rgb(0, 0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                        index++;
                    }
                    table = mapped;
                }
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                // Second pass over the same key table. These mapped values become the actual keys,
                // so keyCount always equals sourceLength and the arraycopy stays in bounds.
                int[] source = c$s11$0;
                if (source != null) {
                    int counter = $11 + 95;
                    $10 = counter % 128;
                    int sourceLength;
                    int[] mappedSource;
                    if (counter % 2 != 0) {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 28521), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                        13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedSource[index] = mappedValue;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.shuffleIndex = 0;
                while (true) {
                    // Each iteration reads encoded[shuffleIndex] and encoded[shuffleIndex + 1].
                    // shuffleIndex + 1 must therefore be a valid index whenever the loop enters.
                    if (state.shuffleIndex < encoded.length) {
                        int counter = $11 + 1;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into a high and a low 16-bit char and then rebuilt, so
                        // each half equals its source int. For example 0x12345678 becomes 0x1234
                        // and 0x5678, and 0x12340000 + 0x5678 gives it back.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // keys needs at least 18 entries: 16 round keys plus keys[16] and keys[17]
                        // for the final step. The same setShuffleMode call is made before and
                        // after each block.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(keys);
                        // Sixteen Feistel-style rounds. The left half is XORed with the round key
                        // and mixed, then combined through a reflected call. After that the old
                        // right half becomes the left half and the call's result becomes the right
                        // half.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= keys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char key = (char) (28521 - TextUtils.indexOf("", ""));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4943,
                                            13 - View.resolveSizeAndState(0, 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps errors from the invoked method. Rethrowing the
                                // cause exposes the original exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundResult;
                        }
                        // Swapping the halves back undoes the swap from the last round before
                        // keys[17] and keys[16] are XORed in.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // Whether >>> or >> is used, the char cast keeps only the low 16 bits, so
                        // the split matches the one used on input.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(keys);
                        // Output position is twice shuffleIndex, so the two ints at shuffleIndex
                        // and shuffleIndex + 1 fill chars 2i to 2i + 3.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        // The reflected call advances the block position.
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char key = (char) (58933 - Color.red(0));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = 3585 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int size = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, size, 1698114635, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the block test, whose failure ends the loop once
                            // shuffleIndex reaches encoded.length.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the while loop and skips the result. Control falls through to
                            // the rethrow after the decode block.
                            break;
                        }
                    }
                    // charCount cuts off padding. For example, six ints decode to 12 chars, and a
                    // charCount of 9 keeps the first 9.
                    result[0] = new String(output, 0, charCount);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns. The throw keyword only satisfies the compiler.
            throw rethrow$(thrown);
        }
    }

    static void bitmapToByteArray() {
        // Installs the key table that a maps and copies. It must have run before a is called.
        c$s11$0 = new int[]{};
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzeb() {}

    // Builds a string from running sums over the byte table.
    private static String $$c(short offsetSeed, byte start, short count) {
        // The output holds count * 3 + 1 bytes. A count of 0 gives a single byte, the starting
        // value, and reads nothing from $$a.
        int last = count * 3;
        int position = 4 - start * 3;
        byte[] source = $$a;
        // Starting value of the running sum. Its low 8 bits become the first output byte.
        int current = 121 - offsetSeed * 2;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            int saved = position;
            index = 0;
            position++;
            current = saved + last;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte stored is the running sum truncated to 8 bits. The sum itself keeps
            // growing as an int.
            out[index] = (byte) current;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char in 0 to 255, with no
                // charset involved.
                return new String(out, 0);
            }
            index++;
            // Reading begins at index 4 - start * 3, so $$a must hold that many entries plus last
            // more.
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is while the
        // compiler treats the method as unchecked.
        throw (T) thrown;
    }
}

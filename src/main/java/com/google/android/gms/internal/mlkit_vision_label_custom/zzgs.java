/*
 * Holds an ObjectEncoder singleton and six FieldDescriptors, each built in the static initializer
 * from a name string that a() decodes and tagged with a zzco property numbered 1 to 6. a() turns
 * pairs of ints into four chars through sixteen mixing rounds, using a key table from c$s11$0 and
 * rounds run through methods found by reflection, then cuts the result to a requested length. The
 * static initializer must call deleteDirectoryFromInternalStoragedefault() before any call to a(),
 * because a() reads c$s11$0. Several static counter pairs are stepped by constant amounts and
 * reduced modulo 128, and the parity of each step picks which branch runs.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.onItemLoaded;
import loader.setShuffleMode;

final class zzgs implements ObjectEncoder {
    /**
     * Source of a()'s key table; assigned only by deleteDirectoryFromInternalStoragedefault(), and
     * a() reads it twice, once to size the key and once to fill it.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 form a counter pair used only in a(): each step adds a constant to one and
     * stores the sum modulo 128 in the other.
     */
    private static int $10;
    private static int $11;
    /**
     * bitmapToByteArray and deleteImagesFromInternalStoragedefault are the counter pair stepped in
     * encode.
     */
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * byteArrayToBitmap and deleteDirectoryFromInternalStoragedefault are the counter pair stepped
     * at the end of the static initializer.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Single shared instance; the constructor is private, so this is the only one created here.
     */
    static final zzgs zza;
    /**
     * zzb through zzg are filled in this order, with property values 1 through 6 from the zzco
     * built for each.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        $$b = 26;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the first a() call below, since a() takes its key table from the array
        // this assigns.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgs();
        int[] nameData1 = {};
        // The decoded name is cut to this length; 23 minus the key code parsed from an empty
        // string.
        int nameLength1 = 23 - KeyEvent.keyCodeFromString("");
        Object[] nameOut1 = new Object[1];
        // a() returns nothing and hands its string back through nameOut1[0], which the next line
        // casts to String.
        a(nameData1, nameLength1, nameOut1);
        // intern() makes each name resolve to the canonical pooled String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameOut1[0]).intern());
        zzco property1 = new zzco();
        // zza sets the number 1 on this property, and zzb() yields the value that withProperty
        // attaches to the descriptor.
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        int[] nameData2 = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted value is subtracted: converting 0 quarter-seconds gives 0.0,
        // so the sign term is 0 and the length is 7.
        int nameLength2 = 7 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] nameOut2 = new Object[1];
        a(nameData2, nameLength2, nameOut2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) nameOut2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        int[] nameData3 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // the sign term is 1 and the length is 9.
        int nameLength3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
        Object[] nameOut3 = new Object[1];
        a(nameData3, nameLength3, nameOut3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) nameOut3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        int[] nameData4 = {};
        // The touch slop shifted right by 8 is 0 for any slop below 256 pixels, which leaves the
        // length at 15.
        int nameLength4 = 15 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nameOut4 = new Object[1];
        a(nameData4, nameLength4, nameOut4);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) nameOut4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder3.withProperty(property4.zzb()).build();
        int[] nameData5 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position is subtracted from 20, so a packed value of 0 leaves the
        // length at 20.
        int nameLength5 = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] nameOut5 = new Object[1];
        a(nameData5, nameLength5, nameOut5);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) nameOut5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder4.withProperty(property5.zzb()).build();
        int[] nameData6 = {};
        // The group index unpacked from 0L is subtracted from 23.
        int nameLength6 = 23 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] nameOut6 = new Object[1];
        a(nameData6, nameLength6, nameOut6);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) nameOut6[0]).intern());
        zzco property6 = new zzco();
        property6.zza(6);
        zzg = builder5.withProperty(property6.zzb()).build();
        // With byteArrayToBitmap at its initial 0 the sum is 31; 31 is stored modulo 128, and 31
        // is odd, so the branch below is skipped.
        int counter = byteArrayToBitmap + 31;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int ignored = 2 % 2;
        // Steps the encode counter pair: from the initial 0 the sum is 15, stored as 15, and 15 is
        // odd, so the first branch is skipped.
        int counter = bitmapToByteArray + 15;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzkm value = (zzkm) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int quotient = 30 / 0;
            throw null;
        }
        // The object being encoded is treated as a zzkm and the second argument as the encoder
        // context.
        zzkm value = (zzkm) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts an encoded name block by block with the round-key table and stores the result in out[0].
    private static void a(int[] data, int length, Object[] out) {
        // Any throwable from the steps below reaches the outer catch and is rethrown unchecked
        // through rethrow$.
        try {
            int ignored = 2 % 2;
            // The state object carries the read position (shuffleIndex) and the two 32-bit halves
            // (shuffleDepth, shuffleEnd) between this method and the reflectively invoked rounds.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each int in data holds two chars, so a pair of ints yields one four-char block and
            // the buffer needs data.length * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] table = c$s11$0;
            Throwable error;
            decode: {
                // Each entry of the table is passed through a reflectively found int-to-int
                // method, and the results replace the table; only its length is used afterward, to
                // size the key.
                if (table != null) {
                    // From $11 = 1 the step is 122, stored in $10; the second step also starts
                    // from the saved value, giving 58.
                    int counter = $11;
                    int step = counter + 121;
                    $10 = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    int step2 = counter + 57;
                    $10 = step2 % 128;
                    int parity2 = step2 % 2;
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            // Looks up a Method by an integer id; when that yields null, a second
                            // call taking seed values, an id and the parameter types produces it.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        View.resolveSize(0, 0) + 4943, 13 - Color.green(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // A null receiver is passed, so the resolved method is invoked as a
                            // static method.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // The failure is kept and the labeled block is left, so the code after
                            // it unwraps and rethrows it.
                            error = ex;
                            break decode;
                        }
                        resolved[index] = intValue;
                    }
                    table = resolved;
                }
                // The key has as many slots as the resolved table, and the copy below fills all of
                // them from the resolved source.
                int keyLength = table.length;
                int[] key = new int[keyLength];
                int[] source = c$s11$0;
                // The key source is read from the same field again and resolved entry by entry
                // through the same int-to-int method.
                if (source != null) {
                    int sourceLength = source.length;
                    int[] resolvedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = $10 + 75;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            int entry = source[index];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28520);
                                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4943;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13, -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            resolvedSource[index] = intValue;
                            index %= 1;
                            continue;
                        }
                        // On an odd step the entry is resolved, stored at the same index, and the
                        // index moves to the next entry.
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4944,
                                        MotionEvent.axisFromString("") + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                        resolvedSource[index] = intValue;
                        index++;
                    }
                    source = resolvedSource;
                }
                // Copies keyLength entries, so the source must be at least as long as the table;
                // the rounds below read key[0] to key[17].
                System.arraycopy(source, 0, key, 0, keyLength);
                // Decoding starts at the first int of data, and each block reads shuffleIndex and
                // shuffleIndex + 1.
                state.shuffleIndex = 0;
                rounds: while (true) {
                    if (state.shuffleIndex < data.length) {
                        // Each int is split into its high and low 16-bit chars, and the two pairs
                        // are joined again into the left half (shuffleDepth) and right half
                        // (shuffleEnd).
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // Called once before the rounds and once after each block, on the same key
                        // array.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
                        int round = 0;
                        // Sixteen rounds use key[0] to key[15]; each round XORs the left half with
                        // its key entry, mixes it, and passes the result with the state to a
                        // reflective method whose int return becomes the new right half.
                        while (round < 16) {
                            int step = $10 + 67;
                            $11 = step % 128;
                            if (step % 2 == 0) {
                                state.shuffleDepth ^= key[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((uptimeMillis
                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28520),
                                                4943 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                KeyEvent.keyCodeFromString("") + 13, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break rounds;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = intValue;
                                round += 39;
                                continue;
                            }
                            // On an odd step a single round runs and the counter moves up by one.
                            state.shuffleDepth ^= key[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Four arguments are passed in the order state, mixed value,
                                // state, state, matching the parameter types used to resolve the
                                // method.
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - Color.blue(0)),
                                            4943 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break rounds;
                            }
                            // Each round moves the old right half to the left and puts the round
                            // result on the right.
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                            round++;
                        }
                        // After the last round the halves are swapped back before the final XORs.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        // The two entries past the round keys are applied last: key[16] to the
                        // right half and key[17] to the left.
                        state.shuffleEnd ^= key[16];
                        state.shuffleDepth ^= key[17];
                        int leftHalf = state.shuffleDepth;
                        int rightHalf = state.shuffleEnd;
                        // Each half is split into a high and a low char with unsigned shifts,
                        // giving the block's four output chars.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
                        // Block k starts at index 2 * shuffleIndex in chars; for shuffleIndex 4
                        // the chars go to slots 8 to 11.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in this loop moves shuffleIndex, so the loop advances
                            // only through this invoked method, which gets the state twice.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - TextUtils.getCapsMode("", 0, 0));
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 3585;
                                int size = 9 - View.resolveSize(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 1698114635, false,
                                        $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                    }
                    // Only the first length chars are kept; with 6 ints, chars holds 12 chars, and
                    // a length of 11 drops the last one.
                    String decoded = new String(chars, 0, length);
                    int step = $10 + 111;
                    $11 = step % 128;
                    int parity = step % 2;
                    // The result goes into the caller's one-slot array.
                    out[0] = decoded;
                    return;
                }
            }
            // A failure inside an invoked method arrives wrapped, so its cause is thrown when
            // present, and otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow$ throws the throwable as is; its return type only lets this line be written
            // as a throw.
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the key source array that a() reads.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s11$0 = new int[]{};
    }

    /**
     * Private, so the instance in zza is the only one made.
     */
    private zzgs() {}

    // Builds a string from the byte table by running subtraction from a seed value.
    private static String $$c(byte length, int start, int skip) {
        // The output has length * 3 + 1 bytes; length 2 gives 7. The first byte is 121 - start *
        // 3, and each later byte subtracts the next entry of $$a, read from index skip * 2 + 4
        // onward.
        int last = length * 3;
        byte[] cipherText = $$a;
        int cursor = skip * 2 + 4;
        int value = 121 - start * 3;
        byte[] plainText = new byte[last + 1];
        int position = -1;
        // When the byte table is null, the start value becomes last minus the start index, and the
        // index moves forward one.
        if (cipherText == null) {
            value = last + -cursor;
            cursor++;
            position = -1;
        }
        while (true) {
            position++;
            // Each running value is cut to a byte before it is stored.
            plainText[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor sets each char's upper byte to 0, so every char is its
                // byte's unsigned value.
                return new String(plainText, 0);
            }
            value += -cipherText[cursor];
            cursor++;
        }
    }

    /**
     * Type erasure turns the cast to T into no check, so any throwable, checked or not, leaves
     * here without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

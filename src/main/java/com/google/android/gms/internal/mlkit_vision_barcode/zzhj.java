/*
 * A Firebase ObjectEncoder singleton, exposed as zza, whose static initializer fills keyTable and
 * then builds five FieldDescriptors. For each descriptor it recovers a name through decryptString,
 * interns it and attaches a zzfa property tagged 1 to 5. decryptString expands keyTable into round
 * keys using int-to-int methods obtained by reflection. It then runs a sixteen-round routine over
 * pairs of input ints, writing four chars per pair and keeping the first length chars.
 * decodeString supplies a string argument for one reflective lookup, and rethrow lets checked
 * failures leave decryptString undeclared; initKeyTable must run before the first decryptString
 * call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleMode;

final class zzhj implements ObjectEncoder {
    // Key schedule used by decryptString, filled by initKeyTable
    static int[] keyTable;
    /**
     * Byte source for the running sums in decodeString; the static block creates it as an empty
     * array.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * decodeCounter and decodeCounterOut work as a pair: decryptString reads decodeCounter, adds a
     * constant and stores the sum mod 128 in decodeCounterOut, using the sum's parity to choose a
     * branch. The encode pair and the init pair work the same way in encode and in the static
     * block.
     */
    private static int decodeCounterOut;
    private static int decodeCounter;
    private static int encodeCounterOut;
    private static int encodeCounter;
    private static int initCounter;
    private static int initCounterOut;
    /**
     * Shared instance; the private constructor means no other instance is built outside this
     * class.
     */
    static final zzhj zza;

    static {
        decodeTable = new byte[0];
        decodeKey = 91;
        decodeCounterOut = 0;
        decodeCounter = 1;
        encodeCounterOut = 0;
        encodeCounter = 1;
        initCounter = 0;
        initCounterOut = 1;
        // keyTable must be assigned before the first decryptString call below, which reads it
        // twice.
        initKeyTable();
        zza = new zzhj();

        // Decrypt each field name and build its descriptor
        int[] data1 = {};
        // elapsedRealtimeNanos counts up from boot and is positive on a running device, so its
        // sign is 1 and length1 is 9.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        Object[] result1 = new Object[1];
        decryptString(data1, length1, result1);
        // intern keeps one shared copy of each decrypted name; the descriptor combines that name
        // with the zzfa property carrying tag 1, and the built result is not stored.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        int[] data2 = {};
        // normalizeMetaState(0) returns 0, so this name is cut to 10 chars.
        int length2 = KeyEvent.normalizeMetaState(0) + 10;
        Object[] result2 = new Object[1];
        decryptString(data2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        int[] data3 = {};
        // A packed position of 0 denotes a group, for which getPackedPositionChild returns -1, so
        // this length is 13.
        int length3 = ExpandableListView.getPackedPositionChild(0L) + 14;
        Object[] result3 = new Object[1];
        decryptString(data3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        int[] data4 = {};
        int length4 = TextUtils.lastIndexOf("", '0') + 14;
        Object[] result4 = new Object[1];
        decryptString(data4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();

        int[] data5 = {};
        int length5 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
        Object[] result5 = new Object[1];
        decryptString(data5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();

        // With initCounter at 0 the sum is 29, so initCounterOut becomes 29 and the parity test
        // sees an odd value.
        int state = initCounter + 29;
        initCounterOut = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    private zzhj() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // encodeCounterOut becomes (encodeCounter + 113) mod 128; with encodeCounter at 1 that is
        // 114, an even value, so control takes the second path.
        int state = encodeCounter + 113;
        encodeCounterOut = state % 128;
        if (state % 2 != 0) {
            zzfo barcodeMessage = (zzfo) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int quotient = 71 / 0;
            throw null;
        }
        // Both paths cast the value to zzfo and the sink to ObjectEncoderContext, so an argument
        // of another type fails here with ClassCastException.
        zzfo barcodeMessage = (zzfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts a block-ciphered int array into a string of the given length, stored in result[0]
    private static void decryptString(int[] data, int length, Object[] result) {
        // Every Throwable raised inside, checked or not, reaches the outer catch and is passed on
        // unchanged through rethrow.
        try {
            int unused = 2 % 2;
            setShuffleMode temp = new setShuffleMode();
            char[] buffer = new char[4];
            // Each input int yields two chars, so output holds twice data.length chars; length
            // then picks the prefix that is returned.
            char[] output = new char[data.length * 2];
            // Transformed values go into a new array, so keyTable itself is not written here.
            int[] original = keyTable;
            Throwable failure;
            decode: {
                if (original != null) {
                    int keyCount = original.length;
                    int[] transformed = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int state = decodeCounter + 125;
                        decodeCounterOut = state % 128;
                        if (state % 2 != 0) {
                            int value = original[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                // The int-to-int transform comes from a lookup keyed by a fixed
                                // id. When that lookup returns null, the second call obtains the
                                // method from the given char, offsets and parameter types, and the
                                // result is invoked as a static Method.
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28521),
                                            TextUtils.indexOf("", '0', 0, 0) + 4944,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, -447711579,
                                            false, "", new Class[]{int.class});
                                }
                                // invoke boxes the int argument and the Integer result is unboxed.
                                // A failure inside the invoked method arrives wrapped, and its
                                // cause is unwrapped after the decode block.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                // Leaving the labelled block skips the decoding and goes straight
                                // to the failure handling after it.
                                break decode;
                            }
                            transformed[index] = intValue;
                            index <<= 1;
                            continue;
                        }
                        int value = original[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 28522);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        transformed[index] = intValue;
                        index++;
                    }
                    original = transformed;
                }
                // When keyTable is set, count and the length of keys both equal its length, so the
                // arraycopy below fills roundKeys completely.
                int count = original.length;
                int[] roundKeys = new int[count];
                // keyTable is read again and passed through the same lookup id; these results, not
                // the ones above, are what the rounds use.
                int[] keys = keyTable;
                if (keys != null) {
                    int state = decodeCounter + 45;
                    decodeCounterOut = state % 128;
                    int parity = state % 2;
                    int tableCount = keys.length;
                    int[] transformedKeys = new int[tableCount];
                    int index = 0;
                    while (index < tableCount) {
                        int value = keys[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char c = (char) (android.os.Process.getGidForName("") + 28522);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                        4944 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        transformedKeys[index] = intValue;
                        index++;
                        int step = decodeCounter + 85;
                        decodeCounterOut = step % 128;
                        int stepParity = step % 2;
                    }
                    int done = decodeCounter + 111;
                    decodeCounterOut = done % 128;
                    int doneParity = done % 2;
                    keys = transformedKeys;
                }
                System.arraycopy(keys, 0, roundKeys, 0, count);
                temp.position = 0;
                // Each pass handles one block: the two ints at temp.position and temp.position + 1
                // are read, so data must hold an even number of ints.
                blocks: while (true) {
                    if (temp.position < data.length) {
                        buffer[0] = (char) (data[temp.position] >> 16);
                        buffer[1] = (char) data[temp.position];
                        buffer[2] = (char) (data[temp.position + 1] >> 16);
                        buffer[3] = (char) data[temp.position + 1];
                        // Chars are unsigned, so shifting the high char back and adding the low
                        // one rebuilds each int exactly; for example, 0x00010002 splits into 1 and
                        // 2 and rejoins to 65538.
                        temp.left = (buffer[0] << 16) + buffer[1];
                        temp.right = (buffer[2] << 16) + buffer[3];
                        // roundKeys goes through this static method before the rounds and again
                        // after the output step. The rounds read keys 0 to 15 and the closing step
                        // reads keys 16 and 17, so at least eighteen keys are needed.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Sixteen rounds over the two halves of the block
                        int round = 0;
                        while (round < 16) {
                            int state = decodeCounter + 65;
                            decodeCounterOut = state % 128;
                            if (state % 2 != 0) {
                                // A round XORs the left half with that round's key and runs it
                                // through a one-argument mixing function. A reflective
                                // four-argument method then combines the mixed value with temp;
                                // its result becomes the new right half while the old right half
                                // moves to the left.
                                temp.left ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(temp.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = temp;
                                    args[2] = temp;
                                    args[1] = mixed;
                                    args[0] = temp;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                                - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                ExpandableListView.getPackedPositionChild(0L) + 4944,
                                                (byte) KeyEvent.getModifierMetaStateMask() + 14, -1318457130, false,
                                                "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break blocks;
                                }
                                temp.left = temp.right;
                                temp.right = intValue;
                                round += 21;
                                continue;
                            }
                            // The same round step as the branch above, here advancing one round at
                            // a time.
                            temp.left ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(temp.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = temp;
                                args[2] = temp;
                                args[1] = mixed;
                                args[0] = temp;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 28521), 4943 - ExpandableListView.getPackedPositionGroup(0L),
                                            13 - Color.argb(0, 0, 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break blocks;
                            }
                            temp.left = temp.right;
                            temp.right = intValue;
                            round++;
                        }
                        // The swap from the last round is undone, then keys 16 and 17 are XORed
                        // into the right and left halves to close the two-half round structure.
                        int swap = temp.left;
                        temp.left = temp.right;
                        temp.right = swap;
                        temp.right ^= roundKeys[16];
                        temp.left ^= roundKeys[17];
                        int finalLeft = temp.left;
                        int finalRight = temp.right;
                        // Casting to char keeps the low 16 bits of each shift, splitting each half
                        // back into two chars.
                        buffer[0] = (char) (temp.left >>> 16);
                        buffer[1] = (char) temp.left;
                        buffer[2] = (char) (temp.right >>> 16);
                        buffer[3] = (char) temp.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Block chars start at twice temp.position, which matches two chars per
                        // input int.
                        output[temp.position * 2] = buffer[0];
                        output[temp.position * 2 + 1] = buffer[1];
                        output[temp.position * 2 + 2] = buffer[2];
                        output[temp.position * 2 + 3] = buffer[3];
                        // Advances to the next block
                        try {
                            // temp.position is advanced by a reflectively loaded method that takes
                            // temp twice; the loop test then decides whether another block
                            // remains.
                            Object[] args = {temp, temp};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (android.os.Process.myPid() >> 22));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3584;
                                int size = (KeyEvent.getMaxKeyCode() >> 16) + 9;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                // decodeString supplies the string argument that this lookup
                                // passes along with the other values.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, start, size, 1698114635, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Only the first length chars are kept, which drops any extra chars from the
                    // last block; length must not exceed output.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective invocation wraps exceptions thrown by the invoked method, so a non-null
            // cause is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword is there only so the compiler sees
            // this path end.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns a fresh array on every call, replacing any earlier table.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Builds a string from running sums over decodeTable
    private static String decodeString(short lengthSeed, short offsetSeed, short valueSeed) {
        // The start value is 121 minus three times valueSeed, the result holds lengthSeed * 4 + 1
        // bytes, and reading starts at index 4 minus three times offsetSeed. With lengthSeed 1 the
        // result has five bytes: the first is the start value and each later one is the previous
        // value plus the next table byte.
        int value = 121 - valueSeed * 3;
        int last = lengthSeed * 4;
        byte[] table = decodeTable;
        int index = 4 - offsetSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        // With no table, the start value becomes last plus the starting index, and reading begins
        // one index later.
        if (table == null) {
            int previous = index;
            index++;
            value = last + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The cast keeps the low 8 bits, so running sums wrap into signed byte values.
            bytes[position] = (byte) value;
            int next = position + 1;
            // The end test comes after the store, so the byte at index last is written before
            // returning, and the table is read only last times.
            if (position == last) {
                // The hibyte constructor with 0 turns each byte b into the char (b & 0xff), so
                // every char falls between 0 and 255.
                return new String(bytes, 0);
            }
            byte b = table[index];
            index++;
            value += b;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. Because T is
        // inferred as an unchecked type at call sites, callers need no throws clause, and the
        // RuntimeException return type lets them write throw rethrow(x).
        throw (T) thrown;
    }
}

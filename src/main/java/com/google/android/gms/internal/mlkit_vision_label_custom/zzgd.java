/*
 * Defines a singleton Firebase ObjectEncoder whose three FieldDescriptors are built once during
 * class initialization, each named by a string from decodeStrings and tagged with a zzco property
 * set through zza to 1, 2 or 3. decodeStrings turns pairs of ints into four chars each by running
 * sixteen key-mixing rounds. The rounds use a schedule derived from cachedKeys and static methods
 * fetched by reflection through onItemLoaded. The setShuffleMode instance d carries the working
 * halves and the block index between this code and those reflective methods. Several static
 * counters are advanced modulo 128 as these methods run.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleMode;

final class zzgd implements ObjectEncoder {
    /**
     * Shared instance, created in the static block; the private constructor leaves this as the
     * only instance.
     */
    static final zzgd zza;
    /**
     * zzb, zzc and zzd are built in that order, with zzco values 1, 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    private static final int keyLength = 75;

    /**
     * Each of these counters is written as (other counter + constant) % 128, so it stays in
     * 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    private static final byte[] encodedBytes;

    /**
     * Source of the key schedule: every element is passed through a reflective int-to-int method
     * before use.
     */
    private static int[] cachedKeys;

    static {
        // Static initializers run in source order, so encodedBytes is set before the block below
        // can reach decodeString.
        encodedBytes = new byte[]{};
    }

    static {
        // Runs first because every decodeStrings call below reads cachedKeys.
        initCachedKeys();

        zza = new zzgd();

        Object[] out0 = new Object[1];
        int[] keys0 = {};
        // The length argument is 7 plus the scroll bar size shifted right by 8, so it stays 7 for
        // any size below 256.
        decodeStrings(
                keys0,
                7 + (ViewConfiguration.getScrollBarSize() >> 8),
                out0);
        // The decoded text is interned and becomes the field name of the first descriptor.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) out0[0]).intern());
        zzco property0 = new zzco();
        property0.zza(1);
        zzb = builder0.withProperty(property0.zzb()).build();

        Object[] out1 = new Object[1];
        int[] keys1 = {};
        // makeMeasureSpec(0, 0) evaluates to 0 here, so the length is 9.
        decodeStrings(
                keys1,
                9 - View.MeasureSpec.makeMeasureSpec(0, 0),
                out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();

        Object[] out2 = new Object[1];
        int[] keys2 = {};
        decodeStrings(
                keys2,
                9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();

        int next = stateD + 123;
        // Keeps stateC in 0..127, derived from stateD plus 123.
        stateC = next % 128;
        int parity = next % 2;
    }

    private zzgd() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int next = stateA + 83;
        stateB = next % 128;
        // stateB takes (stateA + 83) % 128, and that sum's parity picks the branch; stateA itself
        // is left unchanged.
        if (next % 2 == 0) {
            zzjo zzjo = (zzjo) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzjo zzjo = (zzjo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Must run before decodeStrings, which reads cachedKeys without setting it.
     */
    static void initCachedKeys() {
        cachedKeys = new int[]{};
    }

    /**
     * Writes into out[0] the first length chars produced from keys, two ints per block. For
     * example, four ints fill an 8-char buffer: a block at index 0 fills chars 0 to 3 and one at
     * index 2 fills chars 4 to 7. Any throwable is rethrown unchecked.
     */
    private static void decodeStrings(final int[] keys, final int length, final Object[] out) {
        try {
            int unused = 2 % 2;
            // d is shared with the reflective round and advance methods, so its fields carry state
            // across those calls.
            setShuffleMode d = new setShuffleMode();

            final char[] buffer = new char[4];
            // Each int yields two chars, so the buffer is twice the key count.
            char[] chars = new char[keys.length * 2];

            int[] decodedKeyArray = cachedKeys;
            if (decodedKeyArray != null) {
                int next = cursorB + 45;
                cursorA = next % 128;
                int parity = next % 2;
                int keyCount = decodedKeyArray.length;
                int[] newKeys = new int[keyCount];
                int i = 0;
                while (i < keyCount) {
                    int step = cursorB + 53;
                    cursorA = step % 128;
                    // Both branches decode cachedKeys[i] through the same reflective method,
                    // looked up by the same cache key.
                    if (step % 2 != 0) {
                        int value = decodedKeyArray[i];
                        int decoded;
                        try {
                            Object[] args = {value};
                            // A cached Method is looked up by this int; only on a miss is it
                            // resolved from the computed arguments, whose framework calls evaluate
                            // to fixed values for zero inputs.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        4943 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        13 - KeyEvent.getDeadChar(0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures in InvocationTargetException, so the cause
                            // is rethrown when present to surface the real error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newKeys[i] = decoded;
                        i <<= 1;
                        continue;
                    }
                    int value = decodedKeyArray[i];
                    int decoded;
                    try {
                        Object[] args = {value};
                        Object method = onItemLoaded.bitmapToByteArray(-149310921);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 28521), Gravity.getAbsoluteGravity(0, 0) + 4943,
                                    TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newKeys[i] = decoded;
                    i++;
                }
                decodedKeyArray = newKeys;
            }

            // Both arrays come from cachedKeys, so count equals sourceKeys' length, as the copy at
            // the end of this step requires.
            int count = decodedKeyArray.length;
            int[] keySchedule = new int[count];
            int[] sourceKeys = cachedKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] someKeys = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int value = sourceKeys[i];
                    int decoded;
                    try {
                        Object[] args = {value};
                        Object method = onItemLoaded.bitmapToByteArray(-149310921);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                    - TextUtils.lastIndexOf("", '0', 0)), (KeyEvent.getMaxKeyCode() >> 16) + 4943,
                                    13 - View.MeasureSpec.getSize(0), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    someKeys[i] = decoded;
                }
                sourceKeys = someKeys;
            }
            // The schedule must hold at least 18 entries once a block runs, since indices 0 to 17
            // are read.
            System.arraycopy(sourceKeys, 0, keySchedule, 0, count);

            // The index is advanced by the reflectively resolved method at the end of each block.
            d.shuffleIndex = 0;
            while (d.shuffleIndex < keys.length) {
                int next = cursorB + 37;
                cursorA = next % 128;
                int parity = next % 2;
                // The two ints are split into high and low 16-bit chars and rebuilt as the left
                // and right halves. For example, 0x00010002 gives chars 1 and 2, and the left half
                // becomes 65538.
                buffer[0] = (char) (keys[d.shuffleIndex] >> 16);
                buffer[1] = (char) keys[d.shuffleIndex];
                buffer[2] = (char) (keys[d.shuffleIndex + 1] >> 16);
                buffer[3] = (char) keys[d.shuffleIndex + 1];
                d.shuffleDepth = (buffer[0] << 16) + buffer[1];
                d.shuffleEnd = (buffer[2] << 16) + buffer[3];

                setShuffleMode.deleteDirectoryFromInternalStoragedefault(keySchedule);
                // Each round XORs the left half with one schedule entry, feeds it to the
                // reflective function and then trades the halves.
                for (int round = 0; round < 16; ++round) {
                    d.shuffleDepth ^= keySchedule[round];
                    int temp = setShuffleMode.deleteImagesFromInternalStoragedefault(d.shuffleDepth);
                    int result;
                    try {
                        // Slots are filled out of order, but each must match the parameter types
                        // Object, int, Object, Object given at lookup.
                        Object[] args = new Object[4];
                        args[3] = d;
                        args[2] = d;
                        args[1] = temp;
                        args[0] = d;
                        Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                        if (method == null) {
                            char c = (char) (View.MeasureSpec.getSize(0) + 28521);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                    4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The previous right half becomes the left, and the function result becomes
                    // the new right.
                    d.shuffleDepth = d.shuffleEnd;
                    d.shuffleEnd = result;
                }

                // Undoes the trade from the last round before the final XORs.
                int temp = d.shuffleDepth;
                d.shuffleDepth = d.shuffleEnd;
                d.shuffleEnd = temp;

                // Entries 16 and 17 are mixed in after the sixteen rounds, which used entries 0 to
                // 15.
                d.shuffleEnd ^= (keySchedule[16]);
                d.shuffleDepth ^= (keySchedule[17]);

                temp = d.shuffleDepth;
                temp = d.shuffleEnd;

                // The halves are split back into four chars in the same high-then-low order used
                // on input.
                buffer[0] = (char) (d.shuffleDepth >>> 16);
                buffer[1] = (char) d.shuffleDepth;
                buffer[2] = (char) (d.shuffleEnd >>> 16);
                buffer[3] = (char) d.shuffleEnd;
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(keySchedule);
                // Output position is twice the block index, so the chars for key i land at 2i
                // onward.
                chars[(d.shuffleIndex * 2) + 0] = buffer[0];
                chars[(d.shuffleIndex * 2) + 1] = buffer[1];
                chars[(d.shuffleIndex * 2) + 2] = buffer[2];
                chars[(d.shuffleIndex * 2) + 3] = buffer[3];

                try {
                    // The advance method receives only d, so any change it makes reaches this loop
                    // through d's fields.
                    Object[] args = {d, d};
                    Object method = onItemLoaded.bitmapToByteArray(2004805849);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58933);
                        int offset = 3585 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int size = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, size, 1698114635, false,
                                decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length larger than chars.length makes this
            // constructor throw.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Passes the unwrapped throwable on unchanged, without decodeStrings declaring checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 3·n1 bytes: the first byte is 121 - 2·n3, and each later byte adds
     * the next encodedBytes entry to the running value. With the arguments passed from
     * decodeStrings (0, -1, 0) the size is 1, so the loop returns after one write without reading
     * encodedBytes.
     */
    private static String decodeString(int n1, short n2, short n3) {
        int size = 1 - n1 * 3;
        byte[] arrby = encodedBytes;
        int current = 121 - n3 * 2;
        int index = n2 + 4;
        byte[] arrby2 = new byte[size];
        int position;
        if (arrby == null) {
            // When encodedBytes is null the starting value is raised by size before the first
            // write.
            current += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            arrby2[position] = (byte) current;
            if (nextPosition == size) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255.
                return new String(arrby2, 0);
            }
            index++;
            current += arrby[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

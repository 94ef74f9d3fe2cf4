/*
 * Implements the Firebase ObjectEncoder interface for zzkt values, exposed as the singleton zza.
 * Class setup decodes six names with decodeString, interns each one, and builds a FieldDescriptor
 * for it with a zzay value of 1 to 6 in order. decodeString mixes every output char with the keys
 * that initKeys sets, and it reaches its helper steps by reflection through onItemLoaded, naming
 * some of those lookups with buildString. Static counters are kept in 0..127 by modulo 128 and are
 * shared by all calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setVolumeTo;

final class zzer implements ObjectEncoder {
    /**
     * Key parts set by initKeys; each one is XORed with the same 64-bit mask and folded into every
     * char that decodeString produces.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Rolling counters: each loop step in decodeString sets counterB from counterA, then counterA
     * from counterB.
     */
    private static int counterA;
    private static int counterB;
    /**
     * encode sets flagA from flagB, and class setup sets flagD from flagC.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzer zza;

    static {
        decodeKey = 114;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must run before the first decodeString, because every decoded char is XORed with the
        // keys this sets.
        initKeys();
        zza = new zzer();
        char[] partA = {};
        char[] data = {};
        char[] partB = {};
        // Color.green(0) is 0, and lastIndexOf on an empty string finds nothing and returns -1, so
        // xorKey is 0 and offset is -1 - (-1) = 0.
        char xorKey = (char) Color.green(0);
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] holder;
        Object[] holder1 = holder = new Object[1];
        decodeString(partA, data, partB, xorKey, offset, holder);
        // holder1 aliases holder, so this reads the string that decodeString stored in result[0].
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) holder1[0]).intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder.withProperty(propertyBuilder1.zzb()).build();
        char[] partC = {};
        char[] partD = {};
        char[] partE = {};
        char xorKey1 = (char) TextUtils.indexOf("", "", 0);
        // MeasureSpec.getMode(0) is 0, so offset1 is the bare constant.
        int offset1 = 1607176905 - View.MeasureSpec.getMode(0);
        Object[] holder2;
        Object[] holder3 = holder2 = new Object[1];
        decodeString(partC, partD, partE, xorKey1, offset1, holder2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) holder3[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(2);
        builder1.withProperty(propertyBuilder3.zzb()).build();
        char[] partF = {};
        char[] partG = {};
        char[] partH = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time minus 1 gives 0 for a positive time; a zero time gives -1,
        // which the char cast turns into 0xFFFF.
        char xorKey2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Object[] holder4;
        Object[] holder5 = holder4 = new Object[1];
        decodeString(partF, partG, partH, xorKey2, combineMeasuredStates, holder4);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) holder5[0]).intern());
        zzay propertyBuilder5 = new zzay();
        propertyBuilder5.zza(3);
        builder2.withProperty(propertyBuilder5.zzb()).build();
        char[] partI = {};
        char[] partJ = {};
        char[] partK = {};
        // Shifting right by 16, or the pid by 22, gives 0 for values below 65536 or 4194304,
        // leaving only the constant.
        char xorKey3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset2 = (android.os.Process.myPid() >> 22) + 1997675574;
        Object[] holder6;
        Object[] holder7 = holder6 = new Object[1];
        decodeString(partI, partJ, partK, xorKey3, offset2, holder6);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) holder7[0]).intern());
        zzay propertyBuilder7 = new zzay();
        propertyBuilder7.zza(4);
        builder3.withProperty(propertyBuilder7.zzb()).build();
        char[] partL = {};
        char[] partM = {};
        char[] partN = {};
        char xorKey4 = (char) (6707 - Color.blue(0));
        int offset3 = TextUtils.lastIndexOf("", '0', 0, 0) - 208911833;
        Object[] holder8;
        Object[] holder9 = holder8 = new Object[1];
        decodeString(partL, partM, partN, xorKey4, offset3, holder8);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) holder9[0]).intern());
        zzay propertyBuilder9 = new zzay();
        propertyBuilder9.zza(5);
        builder4.withProperty(propertyBuilder9.zzb()).build();
        char[] partO = {};
        char[] partP = {};
        char[] partQ = {};
        char xorKey5 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61490);
        int blue = Color.blue(0);
        Object[] holder10;
        Object[] holder11 = holder10 = new Object[1];
        decodeString(partO, partP, partQ, xorKey5, blue, holder10);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) holder11[0]).intern());
        zzay propertyBuilder11 = new zzay();
        propertyBuilder11.zza(6);
        builder5.withProperty(propertyBuilder11.zzb()).build();
        // flagC is still 0 here, so next is 35 and flagD becomes 35.
        int next = flagC + 35;
        flagD = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // With flagB at its initial 1, next is 76, so flagA becomes 76 and the even branch below
        // is taken.
        int next = flagB + 75;
        flagA = next % 128;
        if (next % 2 != 0) {
            zzkt message = (zzkt) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzkt message = (zzkt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] partA, char[] data, char[] partB, char xorKey, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            // volume is handed to each reflective helper; its volumeEnd field is the loop
            // position, and its volumeChannel is read back after the helpers run.
            setVolumeTo volume = new setVolumeTo();
            int lengthB = partB.length;
            char[] mixed = new char[lengthB];
            int lengthA = partA.length;
            char[] table = new char[lengthA];
            // Working copies leave the caller's arrays unchanged. partB needs at least 4 chars,
            // because it is indexed by volumeEnd % 4, and partA needs at least 3, because of
            // table[2].
            System.arraycopy(partB, 0, mixed, 0, lengthB);
            System.arraycopy(partA, 0, table, 0, lengthA);
            mixed[0] ^= xorKey;
            table[2] += (char) offset;
            int lengthData = data.length;
            char[] out = new char[lengthData];
            volume.volumeEnd = 0;
            // Each pass produces one output char for data[volumeEnd], so out has the same length
            // as data.
            while (volume.volumeEnd < lengthData) {
                int next = counterA + 11;
                counterB = next % 128;
                int parity1 = next % 2;
                Throwable error;
                l2: {
                    int index;
                    int index1;
                    try {
                        Object[] args1 = {volume};
                        // A Method is first fetched by numeric id through onItemLoaded. Only when
                        // that returns null is it resolved through the longer onItemLoaded call
                        // with the listed parameter types. The Method is always invoked with a
                        // null receiver, as a static method.
                        Object method1 = onItemLoaded.bitmapToByteArray(26177191);
                        if (method1 == null) {
                            method1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getMode(0)
                                    + 3569), (android.os.Process.myPid() >> 22) + 1230,
                                    24 - (KeyEvent.getMaxKeyCode() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The boxed Integer result is unboxed and used as an index into table and
                        // mixed, so it must lie inside those arrays.
                        index = (Integer) ((Method) method1).invoke(null, args1);
                        Object[] args2 = {volume};
                        Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                        if (method2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char lookupKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int lookupStart = 2908 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int lookupLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed - 1);
                            method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupStart, lookupLength, -712925557, false,
                                    buildString(seed, seedNext, (byte) (seedNext + 1)), new Class[]{Object.class});
                        }
                        index1 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable resultUnwrapper) {
                        error = resultUnwrapper;
                        break l2;
                    }
                    // Chars of the mixed copy are picked by position modulo 4 and scaled by 32718
                    // before they are passed to the helper.
                    int key1 = mixed[volume.volumeEnd % 4] * 32718;
                    char firstChar = table[index];
                    try {
                        Object[] args1 = new Object[3];
                        args1[2] = (int) firstChar;
                        args1[1] = key1;
                        args1[0] = volume;
                        Object method1 = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method1 == null) {
                            char lookupKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62715);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 716, View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method1).invoke(null, args1);
                    } catch (Throwable resultUnwrapper) {
                        error = resultUnwrapper;
                        break l2;
                    }
                    int key2 = mixed[index1] * 32718;
                    char secondChar = table[index];
                    char charValue;
                    try {
                        Object[] args1 = new Object[2];
                        args1[1] = (int) secondChar;
                        args1[0] = key2;
                        Object method1 = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method1 == null) {
                            char lookupKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int lookupStart = MotionEvent.axisFromString("") + 2234;
                            int lookupLength = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                            byte seed = (byte) 1;
                            byte seedNext = (byte) -seed;
                            method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupStart, lookupLength, 1737103599, false,
                                    buildString(seed, seedNext, (byte) (seedNext + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method1).invoke(null, args1);
                    } catch (Throwable resultUnwrapper) {
                        error = resultUnwrapper;
                        break l2;
                    }
                    // Written back in place, so later iterations read the updated table and mixed
                    // entries at index1.
                    table[index1] = charValue;
                    mixed[index1] = volume.volumeChannel;
                    int position = volume.volumeEnd;
                    char dataChar = data[volume.volumeEnd];
                    // The output char is the XOR of the updated mixed entry, the data char and the
                    // three masked keys; the int and char keys are narrowed before the XOR, and
                    // the result is cut to 16 bits.
                    out[position] = (char) (int) (mixed[index1] ^ dataChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    volume.volumeEnd++;
                    int next2 = counterB + 73;
                    counterA = next2 % 128;
                    int parity2 = next2 % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
                // cause is rethrown when there is one, and the helper's own exception is what
                // escapes.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(out);
            int next3 = counterB + 35;
            counterA = next3 % 128;
            // result[0] is written only when next3 is even.
            if (next3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Raw key parts, which are used only after XOR with the shared 64-bit mask in decodeString.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u31be';
    }

    private zzer() {}

    // Builds a string from running sums over the decode table.
    private static String buildString(byte valueSeed, short indexSeed, short lengthSeed) {
        // Writes lastIndex + 1 bytes. For example, lengthSeed 2 gives lastIndex 6 and seven bytes.
        // The first byte is valueSeed * 4 + 65, and each later byte adds the next table entry to a
        // running sum.
        byte[] table = decodeTable;
        int lastIndex = lengthSeed * 3;
        int readIndex = indexSeed + 4;
        int value = valueSeed * 4 + 65;
        byte[] bytes = new byte[lastIndex + 1];
        int writeIndex;
        // The null branch adds lastIndex to the start value; decodeTable is initialised as an
        // array, so the else branch applies.
        if (table == null) {
            writeIndex = 0;
            value = lastIndex + value;
        } else {
            writeIndex = 0;
        }
        while (true) {
            bytes[writeIndex] = (byte) value;
            // readIndex is advanced before each table read, so the first entry read is at
            // indexSeed + 5.
            readIndex++;
            if (writeIndex == lastIndex) {
                // The two-argument byte constructor with hibyte 0 maps each byte b to the char b &
                // 0xFF.
                return new String(bytes, 0);
            }
            writeIndex++;
            value += table[readIndex];
        }
    }

    /**
     * Because of generic erasure, the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is. The declared RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

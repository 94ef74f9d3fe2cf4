/*
 * An ObjectEncoder with one shared instance, zza, made in the static initializer. That initializer
 * builds six FieldDescriptors in order, each named by a string from decodeString and given a
 * zzay-built property for the numbers 1 to 6. decodeString maps each charTable entry through a
 * reflectively resolved method, then may mix characters pairwise, rotate, reverse and shift them,
 * and returns the text through a one-element array. decodeBytes builds method names passed to
 * MethodResolver.resolve. The static counters are shared by decodeString and encode, and every
 * update keeps them in the range 0 to 127.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodResolver;

/**
 * Its constructor is private, so zza, created in the static initializer, is the only instance this
 * class makes.
 */
final class zzfx implements ObjectEncoder {

    private static int stateB = 1;
    private static final int tableSize = 26;
    /**
     * counterA and counterB are advanced alternately (add, then modulo 128) inside decodeString,
     * so their values depend on how many strings have been decoded so far.
     */
    private static int counterA = 0;
    private static int stateA = 0;
    private static int counterB = 1;
    /**
     * Must be filled by initCharTable before the first decodeString call, which reads it as the
     * source text.
     */
    private static char[] charTable;
    private static final byte[] byteTable = {};
    private static int stateC = 0;
    private static int stateD = 1;

    static final zzfx zza;

    private static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a string from byteTable, starting at the given offset and summing the table steps.
    private static String decodeBytes(short offset, byte base, short half) {
        // With half 0, last is 0, so the loop writes only the first byte (119 minus base) and
        // returns before the table is read; both calls in decodeString pass half 0.
        int position = 4 + offset * 3;
        int value = 119 - base;
        int last = half * 2;
        byte[] table = byteTable;
        byte[] result = new byte[last + 1];
        int index = 0;
        int next;
        int current;
        if (table == null) {
            current = position + value;
            next = position + 1;
        } else {
            current = value;
            next = position;
        }

        while(true) {
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char takes
                // the unsigned value of its byte.
                return new String(result, 0);
            }

            ++index;
            int step = table[next];
            ++next;
            current += step;
        }
    }

    private zzfx() {
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrB) throws T{
        throw (T)thrB;
    }

    // Decodes an obfuscated string out of charTable and stores it in arrRes[0].
    private static void decodeString(byte[] arrDecodeLen, boolean bDecode, int[] arrIndBuf, Object[] arrRes) {
        try {
            int remainder = 2 % 2;
            // A mutable counter object, so the resolved method called at the end of each mixing
            // pass can change the loop position; it is reused later as the index for reversing and
            // shifting.
            IndexHolder beforeResultCount = new IndexHolder();

            // arrIndBuf must hold four ints: start offset into charTable, result length, an amount
            // subtracted from every char, and a left-rotation count.
            int startIndex = arrIndBuf[0];
            int stopIndex = arrIndBuf[1];
            int rest = arrIndBuf[2];
            int indUseForDecode = arrIndBuf[3];
            char[] varTable = charTable;

            if (varTable != null) {
                int len = varTable.length;
                char[] arrDecode = new char[len];

                for (int index = 0; index < len; ++index) {
                    char key = varTable[index];
                    char res;
                    try {
                        Object[] args = {(int) key};

                        // A cached Method is used if lookup returns one; otherwise resolve is
                        // called. The args lines feed it Android calls on empty or zero inputs,
                        // which give fixed values.
                        Object method = MethodResolver.lookup(1907107854);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(
                                    (char) (14154 - View.MeasureSpec.getSize(0)),
                                    2960 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                                    40 - TextUtils.getTrimmedLength(""),
                                    1676012700,
                                    false,
                                    decodeBytes(first, second, (byte) (second - 1)),
                                    new Class[]{int.class});
                        }

                        // The char mapping is a static method, so invoke gets a null receiver and
                        // a boxed int, and its Character result is unboxed.
                        res = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps failures in InvocationTargetException; unwrapping
                        // lets the real exception reach the outer catch, and a throwable with no
                        // cause is passed on as is.
                        Throwable cause = failure.getCause();
                        if (cause == null) {
                            throw failure;
                        }

                        throw cause;
                    }
                    arrDecode[index] = res;
                }

                varTable = arrDecode;
            }

            char[] decoded = new char[stopIndex];
            // Requires startIndex plus stopIndex to be at most the table length, or arraycopy
            // throws.
            System.arraycopy(varTable, startIndex, decoded, 0, stopIndex);

            // Each byte in arrDecodeLen picks, for its position, which of two resolved two-int
            // methods combines the current char with the previous output char; it must be at least
            // stopIndex long.
            if (arrDecodeLen != null) {
                // With counterB at its initial 1, branch is 12 and counterA becomes 12; both
                // branches set up the same empty output and zero start, so parity does not change
                // the result.
                int branch = counterB + 11;
                counterA = branch % 128;
                char[] mixed;
                char previous;
                if (branch % 2 != 0) {
                    mixed = new char[stopIndex];
                    previous = '\0';
                    beforeResultCount.value = 0;
                } else {
                    mixed = new char[stopIndex];
                    beforeResultCount.value = 0;
                    previous = '\0';
                }

                // The resolved method called at the end of each pass moves beforeResultCount.value on.
                while (beforeResultCount.value < stopIndex) {
                    int step = counterA + 5;
                    counterB = step % 128;
                    int stepParity = step % 2;

                    // A flag of 1 selects the method under one lookup id, any other value the
                    // other; for the static table {0,0,1,0,0,0,1,1}, positions 2, 6 and 7 take the
                    // first method.
                    if (arrDecodeLen[beforeResultCount.value] == 1) {
                        int selected = counterB + 35;
                        counterA = selected % 128;
                        int selectedParity = selected % 2;

                        int indexDecode = beforeResultCount.value;
                        char charDecoded = decoded[beforeResultCount.value];
                        char res;
                        try {
                            Object[] args = new Object[2];
                            // The previous output char (zero for the first position) is passed
                            // with the current one, so each output depends on everything decoded
                            // before it.
                            args[1] = (int) previous;
                            args[0] = (int) charDecoded;

                            Object method = MethodResolver.lookup(44351741);
                            if (method == null) {
                                char mode = (char) TextUtils.getCapsMode("", 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(
                                        mode,
                                        (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 3661,
                                        11 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)),
                                        283968623,
                                        false,
                                        decodeBytes(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }

                            res = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause == null) {
                                throw failure;
                            }

                            throw cause;
                        }
                        mixed[indexDecode] = res;

                        int after = counterA + 5;
                        counterB = after % 128;
                        int afterParity = after % 2;
                    } else {
                        int indexDecode = beforeResultCount.value;
                        char charDecoded = decoded[beforeResultCount.value];
                        char res;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) charDecoded;

                            Object method = MethodResolver.lookup(-1026622430);
                            if (method == null) {
                                char mode = (char) (41830 - TextUtils.indexOf("", "", 0));
                                int drawingOffset = 908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve(
                                        mode,
                                        drawingOffset,
                                        71 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)),
                                        -796444496,
                                        false,
                                        "",
                                        new Class[]{int.class, int.class});
                            }

                            res = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause == null) {
                                throw failure;
                            }

                            throw cause;
                        }
                        mixed[indexDecode] = res;
                    }

                    // Chains the just-written output into the next pass before the counter is
                    // moved on.
                    previous = mixed[beforeResultCount.value];

                    try {
                        Object[] args = {beforeResultCount, beforeResultCount};

                        Object method = MethodResolver.lookup(-1863390846);
                        if (method == null) {
                            method = MethodResolver.resolve(
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28714),
                                    174 - TextUtils.indexOf("", "", 0),
                                    TextUtils.getOffsetAfter("", 0) + 72,
                                    -2102973168,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class});
                        }

                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause == null) {
                            throw failure;
                        }

                        throw cause;
                    }
                }

                decoded = mixed;
            }

            int start;
            // Left-rotates by indUseForDecode: with stopIndex 5 and a count of 2, "abcde" becomes
            // "cdeab". The count must not exceed stopIndex, or split goes negative and arraycopy
            // throws.
            if (indUseForDecode > 0) {
                char[] copy = new char[stopIndex];
                start = 0;
                System.arraycopy(decoded, 0, copy, 0, stopIndex);
                int split = stopIndex - indUseForDecode;
                System.arraycopy(copy, 0, decoded, split, indUseForDecode);
                System.arraycopy(copy, indUseForDecode, decoded, 0, split);
            } else {
                start = 0;
            }

            if (bDecode) {
                // Mirrors the array, so "abc" becomes "cba"; this runs after the rotation, and the
                // order matters.
                char[] reversed = new char[stopIndex];

                for (beforeResultCount.value = start; beforeResultCount.value < stopIndex; ++beforeResultCount.value) {
                    reversed[beforeResultCount.value] = decoded[stopIndex - beforeResultCount.value - 1];
                }
                decoded = reversed;
            }

            if (rest > 0) {
                // Lowers every char by the same amount, so with arrIndBuf[2] equal to 3, 'd'
                // becomes 'a'; zero or negative values skip this step.
                for (beforeResultCount.value = 0; beforeResultCount.value < stopIndex; ++beforeResultCount.value) {
                    decoded[beforeResultCount.value] -= arrIndBuf[2];
                }
            }

            // The result goes back through the caller's one-element array because the method
            // returns nothing.
            arrRes[0] = new String(decoded);

        } catch (Throwable failure) {
            // Any failure, including array bounds errors from short index buffers, is rethrown
            // unchanged, so an error here aborts class initialization.
            throw rethrow(failure);
        }
    }

    static {
        stateC = 0;
        stateD = 1;
        // Has to run before the first decodeString call below, since decodeString reads charTable.
        initCharTable();
        zza = new zzfx();

        byte[] arrDecodeStringLenED = {};
        int[] vvIndTxtED = {};
        // Each name follows the same pattern: decode into a one-slot array, intern the string, and
        // build a descriptor whose property comes from a fresh zzay given the next number in 1 to
        // 6.
        Object[] decodedName1 = new Object[1];
        decodeString(arrDecodeStringLenED, true, vvIndTxtED, decodedName1);

        // The cast assumes decodeString has stored a String in slot 0; it stores one only on
        // success, and otherwise throws.
        FieldDescriptor.Builder builderME16 = FieldDescriptor.builder(((String) decodedName1[0]).intern());
        zzay builderParamME16 = new zzay();
        builderParamME16.zza(1);
        builderME16.withProperty(builderParamME16.zzb()).build();

        byte[] arrDecodeStringLenVE = {};
        int[] vvIndTxtE = {};
        Object[] decodedName2 = new Object[1];
        decodeString(arrDecodeStringLenVE, false, vvIndTxtE, decodedName2);

        FieldDescriptor.Builder builderME17 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzay builderParamME17 = new zzay();
        builderParamME17.zza(2);
        builderME17.withProperty(builderParamME17.zzb()).build();

        byte[] arrDecodeStringLenVE1 = {};
        int[] vvIndTxt = {};
        Object[] decodedName3 = new Object[1];
        decodeString(arrDecodeStringLenVE1, false, vvIndTxt, decodedName3);

        FieldDescriptor.Builder builderME18 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzay builderParamME18 = new zzay();
        builderParamME18.zza(3);
        builderME18.withProperty(builderParamME18.zzb()).build();

        byte[] arrDecodeStringLenE = {};
        int[] vvIndTxt2ED = {};
        Object[] decodedName4 = new Object[1];
        decodeString(arrDecodeStringLenE, true, vvIndTxt2ED, decodedName4);
        FieldDescriptor.Builder builderME19 = FieldDescriptor.builder(((String) decodedName4[0]).intern());
        zzay builderParamME19 = new zzay();
        builderParamME19.zza(4);
        builderME19.withProperty(builderParamME19.zzb()).build();

        // The only call here with a non-empty mix table, so only this name goes through the
        // pairwise mixing loop.
        byte[] arrDecodeStringLenM = {0, 0, 1, 0, 0, 0, 1, 1};
        int[] var22Ind = {};
        Object[] decodedName5 = new Object[1];
        decodeString(arrDecodeStringLenM, false, var22Ind, decodedName5);

        FieldDescriptor.Builder builderME20 = FieldDescriptor.builder(((String) decodedName5[0]).intern());
        zzay builderParamME20 = new zzay();
        builderParamME20.zza(5);
        builderME20.withProperty(builderParamME20.zzb()).build();

        byte[] arrDecodeStringLenE1 = {};
        int[] vvIndTxt2E = {};
        Object[] decodedName6 = new Object[1];
        decodeString(arrDecodeStringLenE1, true, vvIndTxt2E, decodedName6);
        FieldDescriptor.Builder builderME21 = FieldDescriptor.builder(((String) decodedName6[0]).intern());
        zzay builderParamME21 = new zzay();
        builderParamME21.zza(6);
        builderME21.withProperty(builderParamME21.zzb()).build();

        int debugHillTlen = stateD + 1;
        stateC = debugHillTlen % 128;
        if (debugHillTlen % 2 != 0) {
            int i = 52 / 0;
        }
    }

    @Override
    public final void encode(Object bObj, Object searchObj) {
        int remainder = 2 % 2;
        // With stateB at its initial 1, hillLocA is 112 and stateA becomes 112.
        int hillLocA = stateB + 111;
        stateA = hillLocA % 128;
        int hillParity = hillLocA % 2;
        // The casts fix the expected argument types; an object of another type throws
        // ClassCastException here.
        zzrp modelRecord = (zzrp) bObj;
        ObjectEncoderContext modelRecordObjectEncoderContext = (ObjectEncoderContext) searchObj;
        throw null;
    }
}

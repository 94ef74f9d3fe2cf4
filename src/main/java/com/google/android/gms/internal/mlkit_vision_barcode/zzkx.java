/*
 * Builds nine Firebase encoder field descriptors when the class loads, numbered 1 to 9 through
 * zzfa, and exposes a single encoder instance for zzrh values. Eight field names come from
 * decodeString and one is the literal "uri". decodeString mixes its char arrays through four
 * reflected helper methods and then XORs each output char with constants that initXorKeys sets.
 * The static block calls initXorKeys before any decoding. lookupString builds the short strings
 * passed to the reflective lookup, and sneakyThrow rethrows failures from those reflective calls
 * without wrapping them.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import runtime.onItemLoaded;
import runtime.setVolumeTo;

final class zzkx implements ObjectEncoder {
    /**
     * These three fields are zero until initXorKeys runs, and every char that decodeString writes
     * is XORed with values derived from them, so their setup has to come first.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * lookupString reads this table only when it builds a result longer than one byte; the calls
     * in this class ask for one byte, so they never index into it.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 61;
    /**
     * stateA and stateB are class-wide counters that decodeString advances modulo 128, so each
     * stays in 0..127; the output string does not depend on them.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeIndex = 0;
    private static int encodeNextIndex = 1;
    private static int initIndex = 0;
    private static int initNextIndex = 1;
    /**
     * The shared encoder instance; the private constructor leaves this as the only one the class
     * creates.
     */
    static final zzkx zza;

    static {
        // Must run before the first decodeString call below, or the XOR mask applied to every
        // output char would be built from zeroed fields.
        initXorKeys();
        zza = new zzkx();

        // Each block follows the same pattern: build the arrays and two key values, decode a name
        // into results[0], intern it, then create a descriptor whose property comes from a zzfa
        // given the next tag number.
        char[] decKey2 = {};
        char[] decKey1_a = {};
        char[] decKey1_b = {};
        char xorKey3 = (char) (ExpandableListView.getPackedPositionChild(0L) + 56551);
        int xorKey1 = Color.argb(0, 0, 0, 0);
        // A one-slot array serves as the out parameter, since decodeString returns its string by
        // writing results[0].
        Object[] results = new Object[1];
        decodeString(decKey2, decKey1_a, decKey1_b, xorKey3, xorKey1, results);
        String fieldName = (String) results[0];
        FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder = new zzfa();
        // The tag numbers given to zzfa.zza run 1 to 9 in declaration order, and zzb()'s result
        // becomes the descriptor's property.
        propBuilder.zza(1);
        builder.withProperty(propBuilder.zzb()).build();

        char[] decKey4 = {};
        char[] decKey3_a = {};
        char[] decKey3_b = {};
        char xorKey5 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int xorKey4 = -1230036488 - Gravity.getAbsoluteGravity(0, 0);
        results = new Object[1];
        decodeString(decKey4, decKey3_a, decKey3_b, xorKey5, xorKey4, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder2 = new zzfa();
        propBuilder2.zza(2);
        builder.withProperty(propBuilder2.zzb()).build();

        char[] decKey6 = {};
        char[] decKey5_a = {};
        char[] decKey5_b = {};
        char xorKey7 = (char) (23541 - (ViewConfiguration.getTouchSlop() >> 8));
        int xorKey8 = TextUtils.indexOf("", "");
        results = new Object[1];
        decodeString(decKey6, decKey5_a, decKey5_b, xorKey7, xorKey8, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder3 = new zzfa();
        propBuilder3.zza(3);
        builder.withProperty(propBuilder3.zzb()).build();

        // Field 4 uses a literal name, so it skips both decodeString and intern.
        fieldName = "uri";
        builder = FieldDescriptor.builder(fieldName);
        zzfa propBuilder5 = new zzfa();
        propBuilder5.zza(4);
        builder.withProperty(propBuilder5.zzb()).build();

        char[] decKey9 = {};
        char[] decKey8_a = {};
        char[] decKey8_b = {};
        char xorKey10 = (char) (36045 - Drawable.resolveOpacity(0, 0));
        int xorKey11 = ViewConfiguration.getDoubleTapTimeout() >> 16;
        results = new Object[1];
        decodeString(decKey9, decKey8_a, decKey8_b, xorKey10, xorKey11, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder6 = new zzfa();
        propBuilder6.zza(5);
        builder.withProperty(propBuilder6.zzb()).build();

        char[] decKey11 = {};
        char[] decKey10_a = {};
        char[] decKey10_b = {};
        char xorKey13 = (char) View.combineMeasuredStates(0, 0);
        int xorKey14 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1617781129;
        results = new Object[1];
        decodeString(decKey11, decKey10_a, decKey10_b, xorKey13, xorKey14, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder7 = new zzfa();
        propBuilder7.zza(6);
        builder.withProperty(propBuilder7.zzb()).build();

        char[] decKey13 = {};
        char[] decKey12_a = {};
        char[] decKey12_b = {};
        int xorKey15 = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char xorKey16 = (char) (xorKey15 + 45574);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Maps the sign of the timeout to a key value: a positive timeout gives 1 - 1 = 0, zero
        // gives -1, and a negative one gives -2.
        int keySum8 = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1;
        results = new Object[1];
        decodeString(decKey13, decKey12_a, decKey12_b, xorKey16, keySum8, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder8 = new zzfa();
        propBuilder8.zza(7);
        builder.withProperty(propBuilder8.zzb()).build();

        char[] decKey15 = {};
        char[] decKey14_a = {};
        char[] decKey14_b = {};
        char xorKey17 = (char) View.MeasureSpec.getMode(0);
        int blue = Color.blue(0);
        int xorKey18 = blue + 720811767;
        results = new Object[1];
        decodeString(decKey15, decKey14_a, decKey14_b, xorKey17, xorKey18, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder9 = new zzfa();
        propBuilder9.zza(8);
        builder.withProperty(propBuilder9.zzb()).build();

        char[] decKey17 = {};
        char[] decKey16_a = {};
        char[] decKey16_b = {};
        char xorKey19 = (char) (35124 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int xorKey20 = -1784746938 - KeyEvent.getDeadChar(0, 0);
        results = new Object[1];
        decodeString(decKey17, decKey16_a, decKey16_b, xorKey19, xorKey20, results);
        fieldName = (String) results[0];
        builder = FieldDescriptor.builder(fieldName.intern());
        zzfa propBuilder11 = new zzfa();
        propBuilder11.zza(9);
        builder.withProperty(propBuilder11.zzb()).build();

        // initIndex is 0 at load, so next is 89, initNextIndex becomes 89, and because 89 % 2 is 1
        // the throw branch is not taken.
        int next = initIndex + 89;
        initNextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object objContext) {
        int x2 = 2 % 2;
        int next = encodeIndex + 101;
        // encodeIndex is never written in this class, so each call sets encodeNextIndex to (0 +
        // 101) % 128 = 101.
        encodeNextIndex = next % 128;
        int x3 = next % 2;
        // Both casts throw ClassCastException if the caller passes anything other than a zzrh
        // value and an ObjectEncoderContext.
        zzrh value = (zzrh) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in resultArray[0].
    private static void decodeString(char[] keyA, char[] keyB, char[] data, char keyChar, int keyOffset, Object[] resultArray) {
        // Works on copies, so the caller's arrays stay unchanged: data is copied into processedA
        // and keyA into processedB before the first char and the third char are adjusted by the
        // two key values.
        int x1 = 2 % 2;
        setVolumeTo state = new setVolumeTo();
        char[] processedA = new char[data.length];
        char[] processedB = new char[keyA.length];
        System.arraycopy(data, 0, processedA, 0, processedA.length);
        System.arraycopy(keyA, 0, processedB, 0, processedB.length);
        processedA[0] ^= keyChar;
        processedB[2] += (char) keyOffset;

        // The output length comes from keyB, and state.volumeEnd is the loop index that the
        // reflected helpers also receive through the state object.
        int length = keyB.length;
        char[] outputChars = new char[length];
        state.volumeEnd = 0;
        // Advances the shared counter at most to 127 + 105 = 232 before reducing it modulo 128.
        int next = stateA + 105;
        stateB = next % 128;
        int parity = next % 2;

        while (state.volumeEnd < length) {
            int loopNext = stateB + 11;
            stateA = loopNext % 128;
            int loopParity = loopNext % 2;

            int byteA2_index;
            int byteA1_index;
            try {
                Object[] args1 = {state};
                // Each helper is first fetched by its numeric id; only when that lookup returns
                // null does the second call supply the Method, which is then invoked statically
                // with the state object.
                Object method1_tryOuter1 = onItemLoaded.bitmapToByteArray(26177191);
                if (method1_tryOuter1 == null) {
                    method1_tryOuter1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (char) (3569 - TextUtils.getTrimmedLength("")),
                        ImageFormat.getBitsPerPixel(0) + 1231,
                        24 - View.resolveSize(0, 0),
                        331786805,
                        false,
                        "",
                        new Class[]{Object.class}
                    );
                }
                // The two integers returned here index processedB and processedA in the steps
                // below.
                byteA2_index = (Integer) ((Method) method1_tryOuter1).invoke(null, args1);

                Object[] args2 = {state};
                Object method1_tryOuter2 = onItemLoaded.bitmapToByteArray(-943171047);
                if (method1_tryOuter2 == null) {
                    char m1 = (char) Color.argb(0, 0, 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign term makes the argument 2908 when the maximum volume is positive
                    // and 2909 when it is zero.
                    int m2 = 2909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int m3 = ImageFormat.getBitsPerPixel(0) + 12;
                    byte zero = (byte) 0;
                    method1_tryOuter2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        m1,
                        m2,
                        m3,
                        -712925557,
                        false,
                        lookupString(zero, zero, (byte) (zero + 1)),
                        new Class[]{Object.class}
                    );
                }
                byteA1_index = (Integer) ((Method) method1_tryOuter2).invoke(null, args2);
            } catch (Throwable throwable) {
                // Reflection wraps a helper's own exception in an InvocationTargetException, so
                // the cause is preferred and rethrown as is; the outer throwable is used only when
                // it has no cause.
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }

            // Uses position volumeEnd % 4, so only the first four entries of processedA feed this
            // product.
            int scaledA = processedA[state.volumeEnd % 4] * 32718;
            char byteA2 = processedB[byteA2_index];
            try {
                Object[] args3 = new Object[3];
                args3[2] = (int) byteA2;
                args3[1] = scaledA;
                args3[0] = state;
                Object method1_tryOuter3 = onItemLoaded.bitmapToByteArray(-283586042);
                if (method1_tryOuter3 == null) {
                    method1_tryOuter3 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (char) (62715 - View.MeasureSpec.getSize(0)),
                        716 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 73,
                        -45017452,
                        false,
                        "",
                        new Class[]{Object.class, int.class, int.class}
                    );
                }
                ((Method) method1_tryOuter3).invoke(null, args3);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }

            int scaledB = processedA[byteA1_index] * 32718;
            char byteB = processedB[byteA2_index];
            char result2;
            try {
                Object[] args4 = new Object[2];
                args4[1] = (int) byteB;
                args4[0] = scaledB;
                Object method2 = onItemLoaded.bitmapToByteArray(1975770237);
                if (method2 == null) {
                    char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                    int delay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2233;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // For any non-negative thread time the comparison yields 1, so the argument is
                    // 11.
                    int sizeArg = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    byte zero = (byte) 0;
                    method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        deadChar,
                        delay,
                        sizeArg,
                        1737103599,
                        false,
                        lookupString(zero, zero, zero),
                        new Class[]{int.class, int.class}
                    );
                }
                // This helper returns the new char that is stored back into processedB.
                result2 = (Character) ((Method) method2).invoke(null, args4);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }

            // Both arrays are updated at the same index, so later rounds read the mixed values
            // rather than the originals.
            processedB[byteA1_index] = result2;
            processedA[byteA1_index] = state.volumeChannel;

            // Each output char combines the updated processedA entry, the matching keyB char and
            // three masks derived from the fields set by initXorKeys; the result is narrowed to a
            // char.
            outputChars[state.volumeEnd] = (char) (int) (processedA[byteA1_index] ^ keyB[state.volumeEnd]
                    ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                    ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                    ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
            state.volumeEnd++;
        }

        // When keyB is empty the loop never runs and the result is a string of length zero.
        resultArray[0] = new String(outputChars);
    }

    /**
     * Fixed values; calling this again resets the same constants, so repeat calls do not change
     * later output.
     */
    static void initXorKeys() {
        xorKeyLong = -5072086948923572330L;
        xorKeyInt = 2131966776;
        xorKeyChar = (char) 15160;
    }

    private zzkx() {}

    /**
     * Result length is 1 - 4 * byteCount; with byteCount 0 the array holds one byte, the loop
     * returns on its first pass, and that byte is 69 - 4 * byteStart.
     */
    private static String lookupString(int pos, short byteCount, short byteStart) {
        byte[] table = decodeTable;
        int index = byteCount * 4;
        int decoded = 69 - byteStart * 4;
        int size = pos * 4 + 4;
        byte[] result = new byte[1 - index];
        int byteIndex = 0 - index;
        int resultIndex;
        // decodeTable is a non-null final array, so the else branch runs and the first byte keeps
        // the value computed from byteStart.
        if (table == null) {
            int previousSize = size;
            resultIndex = 0;
            size++;
            decoded = byteIndex + -previousSize;
        } else {
            resultIndex = 0;
        }
        while (true) {
            result[resultIndex] = (byte) decoded;
            if (resultIndex == byteIndex) {
                // The deprecated String(byte[], int) constructor turns each byte into one char
                // with a high byte of zero.
                return new String(result, 0);
            }
            resultIndex++;
            byte tableValue = table[size];
            size++;
            // On longer results each later byte is the previous value minus the next table entry,
            // read from index size onward.
            decoded += -tableValue;
        }
    }

    /**
     * The cast to T is erased at run time, so a checked throwable passes through without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...) and end
     * the path for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

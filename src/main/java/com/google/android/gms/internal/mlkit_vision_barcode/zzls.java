/*
 * Builds the singleton encoder and, in its static initializer, decodes two field names and builds
 * FieldDescriptors with property tags 1 and 2 from them. decodeString first maps every keyChars
 * entry through a helper fetched via MethodLookup. It then derives keyValue from keyInt through
 * another helper and produces each output char as a table lookup minus keyValue. flagA and flagB
 * choose whether the indices come from the byte, char or int array, and the indices are read from
 * the end backwards. initKeys sets the table, keyInt and both flags, so it must run before either
 * decodeString call. encode casts its arguments to zzsg and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodLookup;

final class zzls implements ObjectEncoder {
    /**
     * Both flags are set true by initKeys, so decodeString takes the byte-index branch, and the
     * null char and int arrays passed by the initializer are never read.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Lookup table that decodeString maps entry by entry before indexing; initKeys sets it.
     */
    private static char[] keyChars;
    /**
     * Passed through a helper to obtain keyValue, which is subtracted from each output char.
     */
    private static int keyInt;

    private static final byte[] encodedBytes = {};
    /**
     * Read by buildString's callers only as a source of its first argument.
     */
    private static final int byteSeed;
    /**
     * Counter pairs: each update stores a sum modulo 128, so these fields stay in 0..127.
     */
    private static int indexB;
    private static int indexA;
    private static int encodeMix;
    private static int encodeSeed;
    private static int initMix;
    private static int initSeed;
    /**
     * The single instance; the constructor is private.
     */
    static final zzls zza;

    static {
        byteSeed = 103;
        indexB = 0;
        indexA = 1;
        encodeMix = 0;
        encodeSeed = 1;
        initMix = 0;
        initSeed = 1;

        // Must precede decodeString, which reads keyChars, keyInt and both flags.
        zzls.initKeys();

        zza = new zzls();

        byte[] encoded = {};
        // getPackedPositionGroup(0L) is 0, so keySeed is 127.
        int keySeed = ExpandableListView.getPackedPositionGroup(0L) + 127;

        // One-element out-parameter; decodeString stores the decoded String at index 0.
        Object[] decoded = new Object[1];

        // Only the byte array is used here, because flagA is true by this point.
        decodeString(null, encoded, null, keySeed, decoded);

        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa propertyBuilder = new zzfa();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();

        byte[] encoded2 = {};
        // TextUtils.indexOf on an empty string returns -1, so this keySeed is also 127.
        int keySeed2 = 126 - TextUtils.indexOf("", '0');

        Object[] decoded2 = new Object[1];

        decodeString(null, encoded2, null, keySeed2, decoded2);

        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzfa propertyBuilder2 = new zzfa();
        // The second name gets property tag 2, the first tag 1.
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb()).build();

        // With initSeed 1 the step is 16, which is even, so the branch below is not entered.
        int step = initSeed + 15;
        initMix = step % 128;
        if (step % 2 != 0) {
            int unused = 88 / 0;
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyInt = 536431998;
        flagB = true;
        flagA = true;
    }

    private zzls() {}

    @Override
    public final void encode(Object obj, Object contextObj) {
        int unused = 2 % 2;
        int step = encodeSeed + 97;
        encodeMix = step % 128;
        int parity = step % 2;
        // The cast of obj fails with ClassCastException for anything that is not a zzsg.
        zzsg value = (zzsg) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    // Maps the given indices (bytes, chars or ints) through the decoded key table.
    private static void decodeString(char[] tableA, byte[] encoded, int[] intIndices, int keySeed, Object[] result) {
        // Any Throwable raised in the body reaches the outer catch and leaves unchecked through
        // sneakyThrow.
        try {
            int decodeIndexB1 = 2 % 2;
            // Used as a state holder: field a holds the output length and e the cursor, and both
            // are handed to a helper.
            MediaControllerCompat state = new MediaControllerCompat();
            char[] table = keyChars;

            Throwable failure;
            // Each helper failure sets failure and breaks out, and every successful path returns,
            // so the code after this block runs only on failure.
            decode: {
                // With a table of length zero the mapping loop does nothing and the empty copy
                // replaces it.
                if (table != null) {
                    int decodeIndexA = indexA + 105;
                    indexB = decodeIndexA % 128;
                    int decodeIndexA2 = decodeIndexA % 2;

                    int length = table.length;
                    char[] tableClone = new char[length];
                    int decodeIndex = 0;
                    while (decodeIndex < length) {
                        int decodeParity = indexA + 77;
                        indexB = decodeParity % 128;
                        if (decodeParity % 2 != 0) {
                            char ch = table[decodeIndex];
                            char mapped;
                            try {
                                Object[] args = {(int) ch};
                                // Both paths fetch the helper with the same id, so whichever is
                                // loaded first serves both paths.
                                Object method = MethodLookup.getCachedMethod(357796806);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char idChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 2745;
                                    int methodLength = 67 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLookup.loadMethod(idChar, offset, methodLength, 119164756,
                                            false, buildString(first, second, (byte) second), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            tableClone[decodeIndex] = mapped;
                            decodeIndex %= 1;
                            continue;
                        }
                        // Maps one table char through the one-int helper and advances to the next
                        // slot.
                        char ch2 = table[decodeIndex];
                        char mapped2;
                        try {
                            Object[] args = {(int) ch2};
                            Object method = MethodLookup.getCachedMethod(357796806);
                            if (method == null) {
                                char idChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int offset = 2745 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int methodLength = 67 - Drawable.resolveOpacity(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodLookup.loadMethod(idChar, offset, methodLength, 119164756, false,
                                        buildString(first, second, (byte) second), new Class[]{int.class});
                            }
                            mapped2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        tableClone[decodeIndex] = mapped2;
                        decodeIndex++;
                    }
                    // Later lookups use the mapped copy; keyChars itself is left unchanged.
                    table = tableClone;
                }

                // keyValue is computed once per call and subtracted from every output char.
                int keyIntVal = keyInt;
                int keyValue;
                try {
                    Object[] args = {keyIntVal};
                    Object method = MethodLookup.getCachedMethod(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodLookup.loadMethod((char) TextUtils.indexOf("", "", 0, 0),
                            1187 - Drawable.resolveOpacity(0, 0), View.combineMeasuredStates(0, 0) + 15, 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // Output position e reads encoded[a-1-e], so with three bytes position 0 uses
                // encoded[2]; a byte in -128..127 plus keySeed 127 indexes 0..254, which needs 255
                // table entries to cover any byte.
                if (flagA) {
                    state.a = encoded.length;
                    char[] tableClone = new char[state.a];
                    state.e = 0;
                    while (state.e < state.a) {
                        tableClone[state.e] = (char) (table[encoded[state.a - 1 - state.e] + keySeed] - keyValue);
                        try {
                            // Nothing else in this loop body changes state.e, so the loop ends
                            // only through what this helper does to state.
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCachedMethod(1242745222);
                            if (method == null) {
                                char idChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int offset = Color.blue(0) + 1490;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int methodLength = 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodLookup.loadMethod(idChar, offset, methodLength, 1482362132, false,
                                        buildString(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The branch returns here, so the char and int branches are reached only when
                    // flagA is false.
                    result[0] = new String(tableClone);
                    return;
                }

                // Same reversed walk as the byte branch, but over char indices, and keySeed is
                // subtracted instead of added.
                if (flagB) {
                    state.a = tableA.length;
                    char[] tableClone = new char[state.a];
                    state.e = 0;
                    while (state.e < state.a) {
                        tableClone[state.e] = (char) (table[tableA[state.a - 1 - state.e] - keySeed] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCachedMethod(1242745222);
                            if (method == null) {
                                char idChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                int offset = Color.argb(0, 0, 0, 0) + 1490;
                                int methodLength = View.MeasureSpec.getSize(0) + 42;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodLookup.loadMethod(idChar, offset, methodLength, 1482362132, false,
                                        buildString(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int decodeIndexB2 = indexA + 109;
                        indexB = decodeIndexB2 % 128;
                        int decodeParityB2 = decodeIndexB2 % 2;
                    }
                    result[0] = new String(tableClone);
                    return;
                }

                // Reached only when both flags are false; on an even step it reads int indices in
                // reverse, subtracts keySeed and moves the cursor forward by one.
                state.a = intIndices.length;
                char[] tableClone = new char[state.a];
                state.e = 0;
                while (state.e < state.a) {
                    int step = indexA + 37;
                    indexB = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        tableClone[state.e] = (char) (table[intIndices[state.a / state.e] % keySeed] * keyValue);
                        next = state.e;
                    } else {
                        tableClone[state.e] = (char) (table[intIndices[state.a - 1 - state.e] - keySeed] - keyValue);
                        next = state.e + 1;
                    }
                    state.e = next;
                }
                result[0] = new String(tableClone);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable cause) {
            // Because of the unchecked cast to the erased T, a checked Throwable can leave without
            // a throws clause.
            throw sneakyThrow(cause);
        }
    }

    private static String buildString(byte seedArg, int offsetArg, int lengthArg) {
        // Output has 1-3*seedArg bytes starting from 105-offsetArg*2, and reading starts at source
        // index lengthArg*2+4.
        int position = lengthArg * 2 + 4;
        int value = 105 - offsetArg * 2;
        byte[] source = encodedBytes;
        int scaled = seedArg * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int count;
        // encodedBytes is a final non-null array, so the else branch is taken.
        if (source == null) {
            value += position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        // Writes the running value and returns once count reaches -3*seedArg; with seedArg 0 it
        // returns after the first byte without reading the source.
        while (true) {
            out[count] = (byte) value;
            if (count == last) {
                return new String(out, 0);
            }
            count++;
            value += source[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

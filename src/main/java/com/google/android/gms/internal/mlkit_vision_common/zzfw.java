/*
 * Defines an ObjectEncoder with a single shared instance, zza, and a FieldDescriptor, zzb, both
 * built once in the static initializer. That initializer resets the counter fields, loads the
 * symbol table and key through bitmapToByteArray, runs the private decoder a to produce the
 * descriptor's name, and attaches the property returned by zzae.zzb after zza(1). The decoder a
 * works on character pairs, using a flat symbol table viewed as a grid whose width comes from the
 * key. It reaches helper methods by reflection through MethodCache, building each one on first
 * use. Failures from those calls are unwrapped to their cause and rethrown unchecked through
 * rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.MethodCache;
import decoding.PairCipherState;

final class zzfw implements ObjectEncoder {
    /**
     * Symbol table read by a and set by bitmapToByteArray; a maps each entry through a reflected
     * call into a fresh array before use, so this array itself stays unchanged.
     */
    private static char[] b$s47$0;
    /**
     * Key character that a converts, through the same reflected method, into the grid width used
     * in every row and column index.
     */
    private static char c$s48$0;
    /**
     * Byte table that $$c walks to build the name string passed to MethodCache.resolve.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Shared instance; the constructor is private, so this is the only one the class creates.
     */
    static final zzfw zza;
    /**
     * Built once in the static initializer from the name decoded by a.
     */
    private static final FieldDescriptor zzb;

    @Override
    public final void encode(Object object, Object encoderContext) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 15;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzkd message = (zzkd) object;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 76 / 0;
            throw null;
        }
        zzkd message = (zzkd) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string: the symbol table is decoded first, then character pairs are
    // substituted through the key grid and every character is XORed with a constant.
    private static void a(int param, byte param2, char[] input, Object[] output) {
        // Results come back through output[0] because the method returns void; param is the length
        // of the decoded text, and param2 is subtracted from characters that skip the table
        // lookup.
        try {
            int unused = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] symbols = b$s47$0;
            if (symbols != null) {
                int symbolCount = symbols.length;
                char[] decodedSymbols = new char[symbolCount];
                for (int i = 0; i < symbolCount; i++) {
                    char symbol = symbols[i];
                    char decoded;
                    try {
                        Object[] arguments = {(int) symbol};
                        // lookup returns the cached Method for this key, or null on first use, in
                        // which case resolve builds it from the computed seed, offset, size and
                        // the name from $$c.
                        Object method = MethodCache.lookup(84408676);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char seed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 64330);
                            int offset = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int size = Color.blue(0) + 26;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seed, offset, size, 391003638, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedSymbols[i] = decoded;
                }
                int counter = $11 + 89;
                $10 = counter % 128;
                int parity = counter % 2;
                symbols = decodedSymbols;
            }
            char key = c$s48$0;
            Throwable error;
            // A failure of the width or comparison call breaks out of this block to the unwrapping
            // code after it, so output[0] is never written.
            invokeFailed: {
                char width;
                try {
                    Object[] arguments = {(int) key};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char seed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 64330);
                        int offset = 3447 - View.combineMeasuredStates(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int size = 25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(seed, offset, size, 391003638, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    error = thrown;
                    break invokeFailed;
                }
                // The result holds param characters, so input must supply at least that many.
                char[] charArray = new char[param];
                int len;
                // With an odd length the last character has no partner and is only shifted by
                // param2; for example, param 5 gives len 4 and charArray[4] = input[4] - param2,
                // leaving four characters for pairing.
                if (param % 2 != 0) {
                    len = param - 1;
                    charArray[len] = (char) (input[len] - param2);
                } else {
                    len = param;
                }
                if (len > 1) {
                    state.index = 0;
                    // Pairs are read from len, which is always even here, so input[state.index +
                    // 1] stays within the paired range.
                    while (state.index < len) {
                        state.charArray = input[state.index];
                        state.asString = input[state.index + 1];
                        // When both characters of a pair are equal, they are only shifted by
                        // param2 and the table is not consulted.
                        if (state.charArray == state.asString) {
                            charArray[state.index] = (char) (state.charArray - param2);
                            charArray[state.index + 1] = (char) (state.asString - param2);
                        } else {
                            int comparison;
                            try {
                                // The reflected call receives the shared state and the width; the
                                // branch chosen below then depends on its return value and on the
                                // row and column fields of state read after it.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char seed = (char) TextUtils.getOffsetBefore("", 0);
                                    int offset = 2745 - TextUtils.getOffsetAfter("", 0);
                                    int size = 66 - TextUtils.indexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, size, -993025624,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                comparison = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break invokeFailed;
                            }
                            // Three cases decide the output pair: a result equal to secondColumn
                            // takes the first index from a second reflected call, a shared row
                            // shifts both columns, and otherwise the two columns are swapped.
                            if (comparison == state.secondColumn) {
                                int asChar;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = MethodCache.resolve(seed,
                                                (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 642,
                                                73 - (byte) KeyEvent.getModifierMetaStateMask(), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    asChar = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable a4) {
                                    Throwable cause = a4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw a4;
                                }
                                // Positions in the grid map to the flat table as row * width +
                                // column; for example, width 5, row 2 and column 3 give index 13.
                                int charValue = state.secondRow * width + state.secondColumn;
                                charArray[state.index] = symbols[asChar];
                                charArray[state.index + 1] = symbols[charValue];
                            } else if (state.firstRow == state.secondRow) {
                                int counter = $11 + 23;
                                $10 = counter % 128;
                                int parity = counter % 2;
                                // Adding width - 1 before the modulo moves each column one step
                                // left and keeps it non-negative; with width 5, column 0 becomes
                                // (0 + 4) % 5 = 4, wrapping to the last column.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int variant = state.firstRow * width + state.firstColumn;
                                int charValue = state.secondRow * width + state.secondColumn;
                                charArray[state.index] = symbols[variant];
                                charArray[state.index + 1] = symbols[charValue];
                            } else {
                                // Each character keeps its own row but takes the other character's
                                // column.
                                int variant2 = state.firstRow * width + state.secondColumn;
                                int charValue = state.secondRow * width + state.firstColumn;
                                charArray[state.index] = symbols[variant2];
                                charArray[state.index + 1] = symbols[charValue];
                            }
                        }
                        // One pair is consumed per pass, so the index moves by two.
                        state.index += 2;
                    }
                }
                // The XOR runs after all substitution and covers every position, including the odd
                // tail and unchanged pairs.
                for (int i = 0; i < param; i++) {
                    int counter = $11 + 15;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    charArray[i] ^= 0x359a;
                }
                output[0] = new String(charArray);
                return;
            }
            // Reached only through break invokeFailed, with error holding the failed call's
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions leave this method without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the table and key that a reads, so it has to run before a; the static initializer keeps
     * that order.
     */
    static void bitmapToByteArray() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    private zzfw() {
    }

    /**
     * Builds a string from $$a: lastIndex is param2 * 3, so lastIndex + 1 bytes are produced, each
     * later byte being the previous value minus the next table entry. When param2 is 0, only the
     * first byte, derived from param3, is written and the table is never read.
     */
    private static String $$c(short param, short param2, short param3) {
        byte[] parityByte = $$a;
        int lastIndex = param2 * 3;
        int value = param3 + 115;
        int position = 4 - param * 2;
        byte[] bytes = new byte[lastIndex + 1];
        int bytesIndex;
        if (parityByte == null) {
            int nextPosition = position;
            nextPosition++;
            bytesIndex = 0;
            value = -position + lastIndex;
            position = nextPosition;
        } else {
            bytesIndex = 0;
        }
        while (true) {
            bytes[bytesIndex] = (byte) value;
            int next = bytesIndex + 1;
            if (bytesIndex == lastIndex) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char.
                return new String(bytes, 0);
            }
            byte step = parityByte[position];
            position++;
            bytesIndex = next;
            value = -step + value;
        }
    }

    /**
     * Because of type erasure, the cast to T is not checked, so any Throwable is thrown as if
     * unchecked; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $$b = 220;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        bitmapToByteArray();
        zza = new zzfw();
        int length = ExpandableListView.getPackedPositionGroup(0L) + 18;
        byte shift = (byte) ((android.os.Process.myPid() >> 22) + 1);
        char[] encoded = {};
        Object[] output = new Object[1];
        a(length, shift, encoded, output);
        // The decoded name is interned, so the descriptor holds the canonical String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        // The descriptor combines the decoded name with the single property produced by zzae after
        // zza(1).
        zzb = builder.withProperty(property.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 87;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }
}

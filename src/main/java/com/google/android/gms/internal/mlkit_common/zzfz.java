/*
 * Implements an ObjectEncoder for zzma values, and while the class loads it rebuilds one field
 * name from encoded characters and builds a FieldDescriptor from it with property 1. The static
 * initializer calls deleteImagesFromInternalStoragedefault first, because a reads the character
 * table and key that it sets. a maps the table and the key through methods resolved by reflection,
 * then decodes the input two characters at a time on a grid that is key columns wide, and finally
 * XORs every output character. $$c builds a string argument for those lookups. Reflection failures
 * are unwrapped to their cause and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.MethodLookup;
import obfuscation.PairCipherState;

final class zzfz implements ObjectEncoder {
    /**
     * Shared instance, created once in the static initializer. The constructor is private, so no
     * other instance is made here.
     */
    static final zzfz zza;
    private static final byte[] $$a = {};
    private static final int $$b = 220;
    /**
     * Raw grid key. a maps it through a reflective call before using it as the row stride and as
     * the column modulus.
     */
    private static char c$s48$0;
    /**
     * Raw character table that a indexes by row * key + column. a maps a copy of it, so this field
     * is not changed by decoding.
     */
    private static char[] b$s47$0;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int next = bitmapToByteArray + 107;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        // Both casts throw ClassCastException if a caller passes something other than a zzma value
        // or an ObjectEncoderContext.
        zzma info = (zzma) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Must run before a so that a sees the table and key instead of their default null and
        // zero.
        deleteImagesFromInternalStoragedefault();
        zza = new zzfz();
        // Decodes the name of the single field descriptor
        int length = 8 - (byte) KeyEvent.getModifierMetaStateMask();
        // getWindowTouchSlop() >> 8 is 0 for any slop below 256, so the shift is 110.
        byte shift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 110);
        char[] encoded = {};
        Object[] out = new Object[1];
        a(length, shift, encoded, out);
        // The decoded name is interned and used as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int next = JalteZoSDKSecureFileStorageHelper + 11;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzfz() {
    }

    // Decodes an obfuscated string into out[0]
    private static void a(int outputLength, byte shift, char[] input, Object[] out) {
        // The whole body sits inside one catch so that any Throwable, including checked exceptions
        // from reflection, leaves through rethrow$ without a throws clause.
        try {
            int unused = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // If the table is null, mapping is skipped and the null table is kept.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char raw = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            // Resolved methods are cached by id. The first miss resolves the
                            // method from the argument values below, and later calls reuse it, so
                            // every table entry and the key go through the same static method.
                            Object method = MethodLookup.getCached(84408676);
                            if (method == null) {
                                // Evaluated at zero, these calls make the key char 64330 and the
                                // length 26. The key lookup below computes the same values for the
                                // same id 84408676.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char keyChar = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64330);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int dataOffset = 3448
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int dataLength = 26 - Color.alpha(0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodLookup.resolve(keyChar, dataOffset, dataLength, 391003638, false,
                                        $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the labeled block skips decoding and goes to the
                            // cause-unwrapping code after it.
                            failure = thrown;
                            break decode;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                // The mapped key is the grid width. For example, with key 5 the cell in row 2,
                // column 3 is table[13].
                char rawKey = c$s48$0;
                char key;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = MethodLookup.getCached(84408676);
                    if (method == null) {
                        char keyChar = (char) (64329 - TextUtils.lastIndexOf("", '0', 0));
                        int dataOffset = 3447 - TextUtils.indexOf("", "", 0, 0);
                        int dataLength = Gravity.getAbsoluteGravity(0, 0) + 26;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodLookup.resolve(keyChar, dataOffset, dataLength, 391003638, false,
                                $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[outputLength];
                int pairEnd;
                // For an odd length the last character is decoded on its own by subtracting shift.
                // For length 7, result[6] = input[6] - shift, and the pairs (0,1), (2,3) and (4,5)
                // are handled in the loop.
                if (outputLength % 2 != 0) {
                    pairEnd = outputLength - 1;
                    result[pairEnd] = (char) (input[pairEnd] - shift);
                    int next = $11 + 9;
                    $10 = next % 128;
                    int parity = next % 2;
                } else {
                    pairEnd = outputLength;
                }
                // If pairEnd is 0, no pairs are decoded. Only the XOR pass below runs.
                if (pairEnd > 1) {
                    int next = $11 + 67;
                    $10 = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters is not looked up in the grid. Each
                        // character is only shifted back.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int columnCheck;
                            try {
                                // The same state object and key are passed in interleaved slots.
                                // The integer that comes back is compared with state.secondColumn
                                // to choose one of three cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLookup.getCached(-695835334);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char keyChar = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int dataOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2745;
                                    int dataLength = View.combineMeasuredStates(0, 0) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLookup.resolve(keyChar, dataOffset, dataLength, -993025624,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case. The first index comes from another reflective
                            // call, and the second is computed directly. For example, key 5,
                            // secondRow 2 and secondColumn 3 give index 13.
                            if (columnCheck == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLookup.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodLookup.resolve((char) View.getDefaultSize(0,
                                                0), Gravity.getAbsoluteGravity(0, 0) + 642, 74 - View.resolveSize(0, 0),
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = $10 + 63;
                                $11 = step % 128;
                                int stepParity = step % 2;
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The state index moves forward by one pair, so the loop ends exactly at
                        // the even pairEnd.
                        state.index += 2;
                    }
                }
                // This runs over every position, including the unpaired last character and
                // identical pairs, so all output goes through the same XOR.
                for (int position = 0; position < outputLength; position++) {
                    result[position] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode. Reflective invocation wraps the thrown exception,
            // so its cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Builds a short string from the bytes of $$a
    private static String $$c(int quarterLength, short base, int start) {
        // With quarterLength 0, the loop stores one byte, 116 - base, and returns before reading
        // $$a. For example, $$c(0, 1, 0) gives a one-byte string with value 115.
        int value = 116 - base;
        int position = 3 - start * 2;
        int last = quarterLength * 4;
        byte[] source = $$a;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into one char whose high byte is zero.
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
        }
    }

    /**
     * Loads the table and key that a reads. It is called at the start of the static initializer.
     */
    static void deleteImagesFromInternalStoragedefault() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d45';
    }

    /**
     * The cast to T is erased, so any Throwable, including a checked one, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

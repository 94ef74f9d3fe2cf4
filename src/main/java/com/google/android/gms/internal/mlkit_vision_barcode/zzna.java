/*
 * Provides a singleton ObjectEncoder whose static initializer loads a cipher table and width,
 * decodes one field name and builds a FieldDescriptor tagged 1 through zzfa. decodeString first
 * maps every table entry and the width through a reflected int-to-char helper. It then walks the
 * encoded text two characters at a time, using the table as a grid of width columns, and finally
 * XORs every output character with one constant. Helpers come from lookup.getCached, or from
 * lookup.resolve when the cache yields null, and failures are unwrapped to their cause before
 * being rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.PairCursor;
import decoder.lookup;

/**
 * Stateless apart from static fields; zza is the only instance the private constructor allows.
 */
final class zzna implements ObjectEncoder {
    /**
     * Grid of characters read row by row in decodeString; it is kept in encoded form and mapped
     * entry by entry on every call, and the mapped form is never stored back.
     */
    private static char[] cipherTable;
    /**
     * Number of columns in the grid, also kept encoded and mapped through the same helper before
     * use.
     */
    private static char cipherWidth;
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initState;
    private static int initSeed;
    static final zzna zza;

    static {
        decodeBase = 85;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initState = 0;
        initSeed = 1;
        // Has to run before decodeString, which reads cipherTable and cipherWidth.
        initCipherTable();
        zza = new zzna();
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of elapsedRealtimeNanos moves the shift by at most one in either direction
        // before the byte cast.
        byte shift = (byte) (83 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, shift, encoded, result);
        // The descriptor built with tag 1 is discarded, not stored.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // initSeed is 1, so the step is 120 and initState becomes 120; the parity is not read.
        int initStep = initSeed + 119;
        initState = initStep % 128;
        int parity = initStep % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeSeed starts at 0, so the first step is 69 and encodeState becomes 69.
        int step = encodeSeed + 69;
        encodeState = step % 128;
        if (step % 2 == 0) {
            zztn data = (zztn) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zztn data = (zztn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes character pairs through a lookup table of the given width, then unmasks; result goes to out[0].
    private static void decodeString(int length, byte shift, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] table = cipherTable;
            Throwable failure;
            // Labelled block: the success path returns from inside it, so the code after it runs
            // only when a break has set failure.
            decode: {
                // A null table skips the mapping and is used as it is.
                if (table != null) {
                    int tableLength = table.length;
                    // Entries are mapped into a fresh array, which leaves cipherTable itself
                    // unchanged between calls.
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Object method = lookup.getCached(84408676);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64329);
                                int codeStart = TextUtils.indexOf("", "", 0, 0) + 3447;
                                long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                                int codeLength = (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 25;
                                byte minusOne = (byte) -1;
                                byte zeroByte = (byte) (minusOne + 1);
                                method = lookup.resolve(key, codeStart, codeLength, 391003638, false,
                                        buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is saved and the block is abandoned; unwrapping happens
                            // once, after the block.
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                    }
                    table = decodedTable;
                }
                // The width is mapped with the same cached helper key as the table entries.
                char encodedWidth = cipherWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = lookup.getCached(84408676);
                    if (method == null) {
                        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 64330);
                        int codeStart = KeyEvent.keyCodeFromString("") + 3447;
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int codeLength = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                                + 26;
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        method = lookup.resolve(key, codeStart, codeLength, 391003638, false,
                                buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unlike the table step, a failure here is unwrapped and rethrown on the spot
                    // rather than through the labelled block.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves one trailing char without a partner, and it is only shifted
                // back; for length 7, index 6 is handled here and indexes 0 to 5 are paired.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Only pairs go through this loop; with length 1, only the trailing step above and
                // the mask below apply.
                if (pairedLength > 1) {
                    cursor.position = 0;
                    while (cursor.position < pairedLength) {
                        int step = decodeState + 73;
                        decodeSeed = step % 128;
                        pair: {
                            // In this branch both fields read the same position, so they are
                            // always equal and the pair takes the shift-only path.
                            if (step % 2 == 0) {
                                cursor.first = encoded[cursor.position];
                                cursor.second = encoded[cursor.position];
                                if (cursor.first == cursor.second) {
                                    decoded[cursor.position] = (char) (cursor.first - shift);
                                    decoded[cursor.position + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            } else {
                                cursor.first = encoded[cursor.position];
                                cursor.second = encoded[cursor.position + 1];
                                // A repeated pair is not looked up in the grid; each char is just
                                // shifted back by shift.
                                if (cursor.first == cursor.second) {
                                    decoded[cursor.position] = (char) (cursor.first - shift);
                                    decoded[cursor.position + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // The helper receives the cursor and width in a fixed interleaved
                                // order of 13 arguments and returns an Integer column. The
                                // cursor's row and column fields read below are not assigned in
                                // this method before this point, and the cursor is passed to the
                                // helper.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = lookup.getCached(-695835334);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int codeStart = (ViewConfiguration.getScrollBarSize() >> 8) + 2745;
                                    int codeLength = 67 - Color.argb(0, 0, 0, 0);
                                    byte minusOne = (byte) -1;
                                    byte one = (byte) -minusOne;
                                    method = lookup.resolve(key, codeStart, codeLength, -993025624,
                                            false, buildName(minusOne, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // A match with the cursor's second column takes the shared-column
                            // case. The first grid index comes from another reflected helper, and
                            // the second from secondRow * width + secondColumn; for example, width
                            // 5, row 2 and column 3 give 13.
                            if (column == cursor.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = lookup.getCached(1183072190);
                                    if (method == null) {
                                        char key = (char) View.MeasureSpec.getSize(0);
                                        int codeStart = 642 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = lookup.resolve(key, codeStart,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 74,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int rowStep = decodeSeed + 85;
                                decodeState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair, including after the shift-only path.
                        cursor.position += 2;
                    }
                }
                // Runs over all length chars, including the unpaired last one; XOR with a fixed
                // constant flips the same bits in every char and is its own inverse.
                for (int index = 0; index < length; index++) {
                    int maskStep = decodeSeed + 61;
                    decodeState = maskStep % 128;
                    int maskParity = maskStep % 2;
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through a break from the decode block; the cause inside a reflection
            // wrapper is preferred over the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked exceptions pass through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    static void initCipherTable() {
        // decodeString reads both fields, so the static block calls this before the first decode.
        cipherTable = new char[]{};
        cipherWidth = '\u3d42';
    }

    private zzna() {}

    // Builds a reflection name from the byte table.
    private static String buildName(short start, int seed, int size) {
        int value = seed + 115;
        int scaled = size * 3;
        int index = start + 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            written = 0;
            value = index + -value;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                return new String(bytes, 0);
            }
            index++;
            written++;
            value += -table[index];
        }
    }

    /**
     * Throws any Throwable unchecked through the erased cast to T; the return type exists only so
     * that call sites can be written as throw statements.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

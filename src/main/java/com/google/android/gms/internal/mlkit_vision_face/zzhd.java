/*
 * Encodes zzla values as a Firebase ObjectEncoder through the single instance zza, with one field
 * descriptor, zzb. The static initializer builds zzb and takes its name from the decoder a. The
 * decoder reads the static table b$s47$0 and the key c$s48$0, so JalteZoSDKSecureFileStorageHelper
 * must fill them before a runs. a maps the table and the key through a method it looks up
 * reflectively. It then rebuilds the string pair by pair, using row and column positions kept in a
 * shared stop object, and finally XORs each char with a fixed mask. The counters in the int fields
 * are each rewritten modulo 128 on every pass through the code.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zzhd implements ObjectEncoder {
    /**
     * Character table that a walks by row and column. When it is null, a skips mapping each entry
     * and uses the table as it is.
     */
    private static char[] b$s47$0;
    /**
     * Key that a maps through the reflected method to get the table width, meaning the number of
     * columns in each row.
     */
    private static char c$s48$0;
    /**
     * Source of the byte deltas that $$c subtracts, one after another, when it builds lookup
     * names.
     */
    private static final byte[] $$a = {};
    /**
     * Only the low bit is used: a masks it with 1 to form the base byte it passes to $$c.
     */
    private static final int $$b;
    /**
     * a updates $10 and $11 from each other, always as a sum taken modulo 128.
     */
    private static int $10;
    private static int $11;
    /**
     * encode updates this pair of counters.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The static initializer updates this pair of counters.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzhd zza;
    private static final FieldDescriptor zzb;

    static {
        $$b = 79;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must come before the call to a, which reads the table and key that this method sets.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzhd();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Subtracts the sign of the uptime from 20, so any positive uptime gives a length of 19.
        int length = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // For any long-press timeout under 65536 ms the shift gives 0, so the offset is 47.
        byte offset = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47);
        char[] encoded = {};
        // Holds one slot, which a fills with the decoded String.
        Object[] decoded = new Object[1];
        // decodes the field name
        a(length, offset, encoded, decoded);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        // The zzcq builder is given 1, and its zzb() result is attached to the descriptor as a
        // property.
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // JalteZoSDKSecureFileStorageHelper starts at 1, so the counter is 56. That stores 56 and
        // is even, so the initializer finishes normally.
        int counter = JalteZoSDKSecureFileStorageHelper + 55;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object context) {
        int zero = 2 % 2;
        // The counter plus 37 is stored modulo 128, and its parity picks a branch. Both branches
        // cast the same two arguments.
        int counter = deleteDirectoryFromInternalStoragedefault + 37;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzla value = (zzla) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzla value = (zzla) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Pair-wise table decoding of an obfuscated string; the result is stored in out[0].
    private static void a(int length, byte offset, char[] input, Object[] out) {
        // Every throwable raised inside is caught at the end and rethrown unchecked through
        // rethrow$, so a declares no checked exceptions.
        try {
            int zero = 2 % 2;
            // A single stop object carries index, chars, rows and columns. It is passed by
            // reference to the reflected helpers, which can read and set its fields.
            stop state = new stop();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // Looks up the mapping method by numeric key. If that returns null,
                            // the method is obtained from deleteImagesFromInternalStoragedefault,
                            // using a name built by $$c and a single int parameter.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char lookupChar = (char) (64330 - (ViewConfiguration.getTapTimeout() >> 16));
                                int lookupOffset = KeyEvent.getDeadChar(0, 0) + 3447;
                                int lookupLength = (byte) KeyEvent.getModifierMetaStateMask() + 27;
                                // $$b is 79, so its low bit gives base 1 and start 0.
                                byte nameBase = (byte) ($$b & 1);
                                byte nameStart = (byte) (nameBase - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 391003638, false,
                                        $$c(nameBase, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            // The reflected static call returns a boxed Character, which is
                            // unboxed into the mapped table entry.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure skips the rest of the decode block and lands at the
                            // unwrap-and-rethrow code after it.
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    // The mapped copy replaces the table, so later lookups index mapped entries.
                    table = decodedTable;
                }
                char key = c$s48$0;
                char tableWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char lookupChar = (char) (64330 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3447;
                        int lookupLength = 26 - TextUtils.getOffsetAfter("", 0);
                        byte nameBase = (byte) ($$b & 1);
                        byte nameStart = (byte) (nameBase - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                lookupLength, 391003638, false,
                                $$c(nameBase, nameStart, (byte) nameStart), new Class[]{int.class});
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decodedChars = new char[length];
                int pairedLength;
                // With an odd length the last char has no partner and is only shifted down by
                // offset. For length 5, index 4 is shifted alone and indices 0 to 3 are handled in
                // pairs.
                if (length % 2 != 0) {
                    int counter = $10 + 21;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    pairedLength = length - 1;
                    decodedChars[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        int counter = $11 + 97;
                        $10 = counter % 128;
                        pair: {
                            if (counter % 2 != 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index];
                                if (state.firstChar == state.secondChar) {
                                    decodedChars[state.index] = (char) (state.firstChar - offset);
                                    decodedChars[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                // When both chars of a pair are equal, each is shifted by offset
                                // and no table lookup is made.
                                if (state.firstChar == state.secondChar) {
                                    decodedChars[state.index] = (char) (state.firstChar - offset);
                                    decodedChars[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int locatedColumn;
                            try {
                                // The same state object appears in several slots, and the table
                                // width in every third slot. The types must match the 13-parameter
                                // signature given on lookup, or invoke fails.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char lookupChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    int lookupOffset = TextUtils.lastIndexOf("", '0') + 2746;
                                    int lookupLength = 67 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte nameBase = (byte) 0;
                                    byte nameStart = (byte) nameBase;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, -993025624,
                                            false, $$c(nameBase, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The column returned by the helper is compared with
                            // state.secondColumn, read after the call, so the helper's effects on
                            // state count here.
                            if (locatedColumn == state.secondColumn) {
                                int innerCounter = $11 + 51;
                                $10 = innerCounter % 128;
                                int parity = innerCounter % 2;
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char lookupChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                642 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1),
                                                74 - (android.os.Process.myTid() >> 22), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // In this same-column case the first position comes from
                                    // another reflected helper. The second is computed directly
                                    // below.
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Row-major position: with width 5, row 2 and column 3 give 2*5+3
                                // = 13.
                                int secondPosition = state.secondRow * tableWidth + state.secondColumn;
                                decodedChars[state.index] = table[firstPosition];
                                decodedChars[state.index + 1] = table[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // For chars in the same row, each column moves one step left with
                                // wrap-around. Adding width-1 keeps the value non-negative: column
                                // 0 with width 5 gives (0+4)%5 = 4.
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstPosition = state.firstRow * tableWidth + state.firstColumn;
                                int secondPosition = state.secondRow * tableWidth + state.secondColumn;
                                decodedChars[state.index] = table[firstPosition];
                                decodedChars[state.index + 1] = table[secondPosition];
                            } else {
                                // For chars in different rows and columns, the columns are
                                // swapped. With width 5, (row 0, col 1) and (row 2, col 3) give
                                // positions 0*5+3 = 3 and 2*5+1 = 11.
                                int firstPosition = state.firstRow * tableWidth + state.secondColumn;
                                int secondPosition = state.secondRow * tableWidth + state.firstColumn;
                                decodedChars[state.index] = table[firstPosition];
                                decodedChars[state.index + 1] = table[secondPosition];
                            }
                        }
                        // Moves on by a whole pair. The loop stops at pairedLength, so an odd tail
                        // is never read as half of a pair.
                        state.index += 2;
                    }
                }
                // The XOR runs over all length chars, including an odd tail, after the pair step.
                for (int index = 0; index < length; index++) {
                    decodedChars[index] = (char) (decodedChars[index] ^ 13722);
                }
                out[0] = new String(decodedChars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause, when there is one, brings back the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ always throws. The throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow$(thrown);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Sets the table and key that a reads. The static initializer calls this before it
        // decodes.
        b$s47$0 = new char[]{};
        c$s48$0 = (char) 15682;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzhd() {
    }

    /**
     * Builds a string from running byte values. It starts at 116 - base, writes the current value,
     * then subtracts the next delta from $$a until index reaches -4*count. With count 0, as in
     * every call shown, the result is one byte, 116 - base, and $$a is not read.
     */
    private static String $$c(byte base, short start, short count) {
        int position = 4 - start * 4;
        int last = count * 4;
        byte[] sourceBytes = $$a;
        int current = 116 - base;
        // The array size and the end index both come from count: size 1 - 4*count, stopping at
        // index -4*count.
        byte[] decodedBytes = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (sourceBytes == null) {
            int next = position;
            next++;
            current += -position;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decodedBytes[index] = (byte) current;
            int next = index + 1;
            if (index == end) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes the char with the same unsigned value.
                return new String(decodedBytes, 0);
            }
            byte delta = sourceBytes[position];
            position++;
            current += -delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any throwable, checked ones included, passes
        // through without a throws clause at call sites.
        throw (T) thrown;
    }
}

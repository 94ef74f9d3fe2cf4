/*
 * An ObjectEncoder singleton holds three FieldDescriptors that its static initializer builds when
 * the class loads. Each descriptor's name comes from ParseEncodedData, which writes a String into
 * a one-element result array, and its property comes from a zzbx set to 1, 2 or 3.
 * ParseEncodedData first maps every character of a shared grid through a method fetched by
 * reflection, then turns the input characters into output two at a time using row and column rules
 * on that grid, and finally XORs the output with a constant. DefineEncodedData has to run before
 * any decode, because it sets the grid and its width.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zzge implements ObjectEncoder {
    /**
     * The grid used for pair lookups; DefineEncodedData sets it, and each decode maps it through a
     * reflective call before use.
     */
    private static char[] encodedChars;
    /**
     * The raw grid width. Each decode passes it through the same reflective call as the grid
     * characters, and the result is the row length used in the index arithmetic.
     */
    private static char gridWidth;
    /**
     * The byte table that decodeString adds to its running value; with the arguments used here it
     * is never indexed.
     */
    private static final byte[] ParseEncodedData3 = {};
    private static final int seed;
    /**
     * These fields are rolling counters: each update adds a constant, stores step % 128 into a
     * sibling field, and the parity of step can pick a branch.
     */
    private static int ParseEncodedData1;
    private static int ParseEncodedData2;
    private static int stepA;
    private static int stepB;
    private static int stepC;
    private static int stepD;
    /**
     * The shared encoder instance; the private constructor means this is the only one.
     */
    static final zzge zza;
    /**
     * Descriptors for fields 1, 2 and 3, in the same order as they are built in the static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        seed = 68;
        ParseEncodedData1 = 0;
        ParseEncodedData2 = 1;
        stepA = 0;
        stepB = 1;
        stepC = 0;
        stepD = 1;
        // Must come before the ParseEncodedData calls below, since they read encodedChars and
        // gridWidth.
        DefineEncodedData();
        zza = new zzge();
        // The platform calls in these expressions help derive each length and offset that
        // ParseEncodedData receives.
        int length = ExpandableListView.getPackedPositionChild(0L) + 12;
        // getTrimmedLength of an empty string is 0, so offset is 118.
        byte offset = (byte) (118 - TextUtils.getTrimmedLength(""));
        char[] encoded = {};
        Object[] result = new Object[1];
        ParseEncodedData(length, offset, encoded, result);
        // Interning the decoded name means equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is folded in, so a positive clock gives 11 - 1 = 10.
        int length1 = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // For a key-repeat timeout below 65536 ms the shift gives 0, leaving offset1 at 7.
        byte offset1 = (byte) (7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] encoded1 = {};
        Object[] result1 = new Object[1];
        ParseEncodedData(length1, offset1, encoded1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 gives 0.0, so length2 is 22.
        int length2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
        // resolveSizeAndState with a zero size and measure spec returns 0, so offset2 is 22.
        byte offset2 = (byte) (22 - View.resolveSizeAndState(0, 0, 0));
        char[] encoded2 = {};
        Object[] result2 = new Object[1];
        ParseEncodedData(length2, offset2, encoded2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        int step = stepD + 17;
        stepC = step % 128;
        if (step % 2 != 0) {
            int i = 12 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        int i = 2 % 2;
        int step = stepA + 67;
        stepB = step % 128;
        if (step % 2 == 0) {
            zzfj data = (zzfj) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj1;
            int i1 = 4 / 0;
            throw null;
        }
        zzfj data = (zzfj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj1;
        throw null;
    }

    // Decodes a string from pairs of characters looked up in a character grid.
    private static void ParseEncodedData(int length, byte offset, char[] input, Object[] result) {
        // Every throwable from the body, including causes unwrapped below, leaves through rethrow
        // as an unchecked throw.
        try {
            int i = 2 % 2;
            // One state object carries the current pair index, the two characters and their row
            // and column positions between this method and the reflective helpers.
            stop state = new stop();
            char[] grid = encodedChars;
            Throwable failure;
            decode: {
                // A null grid skips the mapping step and the raw field is used as it is.
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    for (int i1 = 0; i1 < gridLength; i1++) {
                        // This counter update does not affect the mapping; parity is computed but
                        // never read.
                        int step = ParseEncodedData2 + 119;
                        ParseEncodedData1 = step % 128;
                        int parity = step % 2;
                        char c = grid[i1];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // Looks up a cached Method by id; when it returns null, the next call
                            // builds one with an int parameter, and either way it is invoked
                            // statically.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char c1 = (char) ((android.os.Process.myPid() >> 22) + 64330);
                                int i2 = TextUtils.getCapsMode("", 0, 0) + 3447;
                                int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 391003638,
                                        false, decodeString(b1, b2, (byte) b2), new Class[]{int.class});
                            }
                            // The result is unboxed as a Character, so the helper must return one
                            // or the cast throws and decoding stops.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Mapped characters go into a new array, so the static grid is never
                        // changed.
                        decodedGrid[i1] = decodedChar;
                    }
                    int step = ParseEncodedData1 + 41;
                    ParseEncodedData2 = step % 128;
                    int parity = step % 2;
                    // From here on, grid means the mapped copy for this call only.
                    grid = decodedGrid;
                }
                char c = gridWidth;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char c1 = (char) (64330 - Gravity.getAbsoluteGravity(0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3447;
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i3 = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 26;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 391003638, false,
                                decodeString(b1, b2, (byte) b2), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // The output has exactly length characters, so input must hold at least length
                // characters.
                char[] output = new char[length];
                int pairLength;
                // With an odd length the last character has no partner and is only shifted back by
                // offset; for length 11, pairLength is 10 and output[10] = input[10] - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Pairs are read at index and index + 1, and pairLength is always even, so the
                // loop never reads past pairLength.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of equal characters is not looked up in the grid; both are just
                        // shifted back by offset.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The state and width go in as thirteen arguments whose types
                                // match the Class array of the lookup below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int i3 = TextUtils.getTrimmedLength("") + 2745;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i4 = 67 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i3, i4,
                                            -993025624, false, decodeString(b1, b2, (byte) (b2 - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned column is compared with state.secondColumn; the
                                // branches below also read row and column fields of state that
                                // this method never sets itself.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When both columns match, the first index comes from another
                            // reflective helper and the second is computed directly.
                            if (column == state.secondColumn) {
                                // Both characters share a column.
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1,
                                                643
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                74 - TextUtils.getCapsMode("", 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // Grid cells are stored row by row, so index = row * width +
                                // column; with width 5, row 2 and column 3 the index is 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both characters share a row: shift each one column back.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width - 1 before the modulo moves one column left and
                                // wraps: with width 5, column 0 becomes (0 + 4) % 5 = 4, and
                                // column 3 becomes 2.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            } else {
                                // Opposite corners of the rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Both branches consume exactly two input characters per pass.
                        state.index += 2;
                    }
                }
                // This pass runs over the full length, including an odd last character set before
                // the pair loop.
                int position = 0;
                while (position < length) {
                    // ParseEncodedData2 does not change inside this loop, so step has the same
                    // parity on every pass and one branch is taken throughout.
                    int step = ParseEncodedData2 + 75;
                    ParseEncodedData1 = step % 128;
                    if (step % 2 != 0) {
                        output[position] ^= 0x6b4e;
                        position += 39;
                        continue;
                    }
                    // On the even branch every character is XORed with the same constant, one
                    // position at a time.
                    output[position] ^= 0x359a;
                    position++;
                }
                // The decoded text is handed back through the caller's one-element array, not a
                // return value.
                result[0] = new String(output);
                return;
            }
            // A failure whose cause is set is unwrapped first, so a throwable wrapped by
            // Method.invoke is rethrown as its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the grid and width; must run before ParseEncodedData reads them.
     */
    static void DefineEncodedData() {
        encodedChars = new char[]{};
        gridWidth = '\u3d43';
    }

    private zzge() {
    }

    /**
     * Builds a String by writing a running byte value and adding table bytes after each write;
     * with s = 0, last is 0, so one byte, i + 115, is written and the method returns before
     * reading the table.
     */
    private static String decodeString(short s, int i, short s1) {
        // The starting table index is 2 * s1 + 4 and goes up by one for each byte after the first.
        int index = s1 * 2 + 4;
        byte[] data = ParseEncodedData3;
        int value = i + 115;
        int last = s * 4;
        byte[] output = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        // The loop ends only when position reaches last, so the output array of last + 1 bytes is
        // filled exactly.
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor takes the second argument as the high byte
                // of every char, so with 0 each byte becomes one char from 0 to 255.
                return new String(output, 0);
            }
            position++;
            value += data[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is unchecked, so a checked throwable leaves without
        // a throws clause; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

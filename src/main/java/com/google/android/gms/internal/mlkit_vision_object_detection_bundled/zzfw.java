/*
 * Encodes zzex values for the Firebase encoders framework through one shared instance, zza, and
 * three field descriptors whose names are produced at class load and tagged with zzbx properties
 * numbered 1, 2 and 3. The static block calls loadCipherTable first, because decodeString reads
 * cipherTable and cipherKey, and only then decodes the three names. decodeString maps the table
 * and key through a method resolved by MethodLookup, decodes the input two characters at a time
 * against a grid of that width, and XORs every character with a fixed mask. decodeBytes supplies
 * method names to MethodLookup, and rethrow passes any caught throwable on without a throws
 * clause.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodLookup;

final class zzfw implements ObjectEncoder {
    /**
     * Substitution table read by decodeString; it is assigned only in loadCipherTable, so it must
     * be loaded before the first decode.
     */
    private static char[] cipherTable;
    /**
     * Encoded grid width; decodeString maps it through the same resolved method as the table
     * entries before using it as the row length.
     */
    private static char cipherKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    /**
     * Each seed/state pair drives one parity branch: the method adds a constant to the seed,
     * stores the sum modulo 128 in the state and branches on whether the sum is even.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initSeed;
    private static int initState;
    /**
     * The single encoder instance; the constructor is private, so this is the only one.
     */
    static final zzfw zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        NAME_KEY = 215;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initSeed = 0;
        initState = 1;
        // Must precede the decodeString calls below, which read cipherTable and cipherKey.
        loadCipherTable();
        zza = new zzfw();
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the length is 10 -
        // (-1) = 11.
        int length = 10 - TextUtils.indexOf("", '0', 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is 81 plus the sign of the timeout, so a positive timeout gives 82.
        byte key = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 81);
        char[] chars = {};
        Object[] result = new Object[1];
        decodeString(length, key, chars, result);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        // Field number 1; the other two descriptors get 2 and 3 the same way.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int length1 = Color.blue(0) + 10;
        // For any pid below 4194304 the shift yields 0, leaving the key at 122.
        byte key1 = (byte) (122 - (android.os.Process.myPid() >> 22));
        char[] chars1 = {};
        Object[] result1 = new Object[1];
        decodeString(length1, key1, chars1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        // MeasureSpec.getSize(0) is 0, so 22 characters are decoded; resolveSizeAndState(0, 0, 0)
        // likewise adds 0 to 76.
        int length2 = 22 - View.MeasureSpec.getSize(0);
        byte key2 = (byte) (View.resolveSizeAndState(0, 0, 0) + 76);
        char[] chars2 = {};
        Object[] result2 = new Object[1];
        decodeString(length2, key2, chars2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        // With initSeed at its initial 0 the counter is 29, which is odd, so the branch below is
        // skipped.
        int counter = initSeed + 29;
        initState = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With encodeSeed at its initial 0 the counter is 39, which is odd, so control goes to the
        // casts after the branch.
        int counter = encodeSeed + 39;
        encodeState = counter % 128;
        if (counter % 2 == 0) {
            zzex event = (zzex) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int zero = 1 / 0;
            throw null;
        }
        // The value must be a zzex and the context an ObjectEncoderContext, otherwise the casts
        // throw ClassCastException.
        zzex event = (zzex) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encrypted string of the given length into output[0]
    private static void decodeString(int length, byte key, char[] input, Object[] output) {
        try {
            int unused = 2 % 2;
            // One CipherState holds the pair position plus the row and column fields that the
            // resolved methods and the branches below share.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable error;
            decode: {
                // Decode the substitution table entry by entry
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // A null lookup result means the method for this id has not been
                            // resolved yet, so resolveMethod builds it from the computed key,
                            // offset, length and a name from decodeBytes.
                            Object method = MethodLookup.lookupMethod(84408676);
                            if (method == null) {
                                // A fling velocity below 65536 shifts to 0, giving key 64330, and
                                // a positive timeout makes the offset 3447; the cipherKey
                                // resolution below arrives at the same key, offset, length 26 and
                                // id.
                                char resolveKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64330);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int resolveOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 3446;
                                int resolveLength = KeyEvent.getDeadChar(0, 0) + 26;
                                byte nameStart = (byte) 0;
                                byte nameValue = (byte) (nameStart + 1);
                                method = MethodLookup.resolveMethod(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        decodeBytes(nameStart, nameValue, (byte) -nameValue), new Class[]{int.class});
                            }
                            // Reflective invocation wraps any exception the target throws, which
                            // is why the error path below unwraps getCause.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Leaving the labeled block skips the decoding and goes straight to
                            // the unwrap-and-throw code after it.
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                char encodedWidth = cipherKey;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodLookup.lookupMethod(84408676);
                    if (method == null) {
                        char resolveKey = (char) (64330 - TextUtils.getOffsetBefore("", 0));
                        int resolveOffset = Drawable.resolveOpacity(0, 0) + 3447;
                        float minVolume = AudioTrack.getMinVolume();
                        // getMinVolume is 0.0, so the sign term is 0 and the length stays 26.
                        int resolveLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte nameStart = (byte) 0;
                        byte nameValue = (byte) (nameStart + 1);
                        method = MethodLookup.resolveMethod(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                decodeBytes(nameStart, nameValue, (byte) -nameValue), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // result has exactly length slots, and the input must supply at least length
                // characters.
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves a single trailing character outside the pairs
                if (length % 2 != 0) {
                    int counter = decodeSeed + 95;
                    decodeState = counter % 128;
                    if (counter % 2 != 0) {
                        pairEnd = length + 40;
                        result[pairEnd] = (char) (input[pairEnd] % key);
                    } else {
                        // With decodeSeed at 1 the counter is 96, which is even, so the last
                        // character is decoded alone by subtracting the key, and pairs cover the
                        // first length - 1 characters; for length 11 that is indices 0 to 9.
                        pairEnd = length - 1;
                        result[pairEnd] = (char) (input[pairEnd] - key);
                    }
                } else {
                    pairEnd = length;
                }
                // Decode the remaining characters two at a time
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        // With decodeSeed at 1 the counter is 82, which is even, so each pair is
                        // input[index] and input[index + 1].
                        int counter = decodeSeed + 81;
                        decodeState = counter % 128;
                        pairDone: {
                            lookup: {
                                if (counter % 2 != 0) {
                                    state.first = input[state.index];
                                    state.second = input[state.index - 1];
                                    if (state.first != state.second) {
                                        break lookup;
                                    }
                                } else {
                                    state.first = input[state.index];
                                    state.second = input[state.index + 1];
                                    if (state.first != state.second) {
                                        break lookup;
                                    }
                                }
                                // A pair of two equal characters skips the grid and has the key
                                // subtracted from each; for key 82 an input pair of 100 and 100
                                // yields 18 and 18.
                                result[state.index] = (char) (state.first - key);
                                result[state.index + 1] = (char) (state.second - key);
                                int counter1 = decodeSeed + 37;
                                decodeState = counter1 % 128;
                                int parity = counter1 % 2;
                                break pairDone;
                            }
                            int column;
                            try {
                                // The resolved method receives the shared state and the width; its
                                // int result is compared with state.secondColumn, and the branches
                                // below read the row and column fields as they stand in state
                                // after this call.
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
                                Object method = MethodLookup.lookupMethod(-695835334);
                                if (method == null) {
                                    char resolveKey = (char) View.MeasureSpec.getSize(0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0.0, so the offset is 2745, and
                                    // indexOf of an empty string in an empty string is 0, leaving
                                    // the length at 67.
                                    int resolveOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2745;
                                    int resolveLength = 67 - TextUtils.indexOf("", "", 0);
                                    byte nameStart = (byte) 0;
                                    byte nameValue = (byte) nameStart;
                                    method = MethodLookup.resolveMethod(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, decodeBytes(nameStart, nameValue, (byte) (nameValue - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Exceptions raised inside the invoked method are rethrown as
                                // their cause, so callers see the original exception, not the
                                // reflective wrapper.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // When both characters share a column, a second resolved method gives
                            // the first grid index, while the second index is computed directly as
                            // row times width plus column.
                            if (column == state.secondColumn) {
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
                                    Object method = MethodLookup.lookupMethod(1183072190);
                                    if (method == null) {
                                        char resolveKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int resolveOffset = 642 - Color.argb(0, 0, 0, 0);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        // convertQuartSecToDecDegrees(0) is 0.0, so the length
                                        // argument is 74, and Color.argb(0, 0, 0, 0) is 0, so the
                                        // offset is 642.
                                        method = MethodLookup.resolveMethod(resolveKey, resolveOffset,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // On a shared row each column steps one left and wraps: with width
                                // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two columns are swapped: firstRow 1, firstColumn
                                // 2, secondRow 3, secondColumn 0 with width 5 give indices 1*5+0 =
                                // 5 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs never overlap; the loop ends once the index reaches pairEnd, so
                        // the single trailing character of an odd length is not touched again.
                        state.index += 2;
                    }
                }
                for (int position = 0; position < length; position++) {
                    // The mask is applied to every position, including the trailing character
                    // decoded on its own.
                    result[position] ^= 0x359a;
                }
                // The string goes back through output[0] because the method returns void.
                output[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow, so decodeString needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    static void loadCipherTable() {
        // The empty table leaves the table-mapping loop in decodeString with no iterations.
        cipherTable = new char[]{};
        cipherKey = '\u3d43';
    }

    private zzfw() {}

    // Builds a method name from the encoded byte table
    private static String decodeBytes(byte lengthKey, byte valueKey, byte indexKey) {
        // A source of null takes the other start-value branch; the static field here is never
        // null.
        byte[] source = NAME_BYTES;
        int value = 116 - valueKey;
        int position = indexKey + 4;
        int scaled = lengthKey * 4;
        // The array size is 1 - 4 * lengthKey and the loop stops after writing index last; with
        // lengthKey 0 the array holds one byte and the method returns after writing the first
        // value.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte-0 constructor turns each byte into one char with its high 8 bits
                // cleared.
                return new String(bytes, 0);
            }
            position++;
            value += -source[position];
            index = next;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op at run time, so any throwable escapes; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}

/*
 * Holds one ObjectEncoder instance whose static initializer fills a character table and a key
 * character, creates zza, then three times derives a length and offset from platform calls,
 * decodes a field name with a(), and builds a FieldDescriptor carrying a zzay property set to 1, 2
 * or 3. a() walks the encoded characters in pairs over a square table whose side is a transformed
 * key character. It resolves its helper methods through onItemLoaded by integer key and calls them
 * by reflection, sharing the stop object with them. The $10/$11 counter updates scattered through
 * the branches never feed into the decoded output.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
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

import decoder.onItemLoaded;
import decoder.stop;

final class zzev implements ObjectEncoder {
    /**
     * The single instance, created in the static initializer only after
     * JalteZoSDKSecureFileStorageHelper() has filled the table and key that a() reads.
     */
    static final zzev zza;

    private static final int $$b = 117;
    private static final byte[] $$a = {};

    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;

    /**
     * Character table read by a(); each entry is transformed per call, and this field itself is
     * left unchanged.
     */
    private static char[] b$s47$0;
    /**
     * Key character that a() transforms into the side length of the square table.
     */
    private static char c$s48$0;

    @Override
    public final void encode(Object obj, Object o) {
        int zero = 2 % 2;
        // With byteArrayToBitmap at its initial 1, counter is 58, so
        // deleteDirectoryFromInternalStoragedefault becomes 58.
        int counter = byteArrayToBitmap + 57;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        zzkx modelOptions = (zzkx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o;
        throw null;
    }

    // Decodes an encoded string pairwise against a character table and stores it in result[0].
    private static void a(int length, byte offset, char[] encoded, Object[] result) {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // rethrow$ without a throws clause.
        try {
            int zero = 2 % 2;
            stop stop = new stop();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // Each table entry is passed through a reflective int-to-Character method into a
                // fresh array, so a()'s local table differs from b$s47$0 while the field keeps its
                // original contents.
                if (table != null) {
                    int tableLength = table.length;
                    char[] updated = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char encodedChar = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // onItemLoaded.bitmapToByteArray is asked for the method by key; only
                            // when it returns null is
                            // onItemLoaded.deleteImagesFromInternalStoragedefault called with a
                            // key, offset, length, name from $$c and parameter types.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char methodKey = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int methodOffset = 3448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int methodLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                        methodLength, 391003638, false,
                                        $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaving the labeled block skips building the output and lands at the
                            // shared rethrow code after it.
                            failure = e;
                            break decode;
                        }
                        updated[i] = decodedChar;
                    }
                    table = updated;
                }
                // The transformed key, decrypted, is used below as the table width: a cell is
                // found at row * decrypted + column.
                char fallback = c$s48$0;
                char decrypted;
                try {
                    Object[] args = {(int) fallback};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.indexOf("", "") + 64330);
                        int methodOffset = 3447 - Color.green(0);
                        int methodLength = TextUtils.indexOf("", "", 0) + 26;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                methodLength, 391003638, false,
                                $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                    }
                    decrypted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int limit;
                // An odd length leaves its last character outside the pairs; it only has offset
                // subtracted. For length 7, limit is 6, output[6] = encoded[6] - offset, and pairs
                // 0-1, 2-3 and 4-5 follow.
                if (length % 2 != 0) {
                    int counter = $11 + 69;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    limit = length - 1;
                    output[limit] = (char) (encoded[limit] - offset);
                } else {
                    limit = length;
                }
                // Pairs are processed only when at least two characters remain. stop carries the
                // index, the pair characters and their rows and columns between this loop and the
                // reflective helpers.
                if (limit > 1) {
                    int counter = $11 + 93;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    stop.index = 0;
                    while (stop.index < limit) {
                        int loopCounter = $11 + 97;
                        $10 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        stop.first = encoded[stop.index];
                        stop.second = encoded[stop.index + 1];
                        // A pair of identical characters takes no table lookup; both are simply
                        // shifted down by offset.
                        if (stop.first == stop.second) {
                            int pairCounter = $11 + 9;
                            $10 = pairCounter % 128;
                            int pairParity = pairCounter % 2;
                            output[stop.index] = (char) (stop.first - offset);
                            output[stop.index + 1] = (char) (stop.second - offset);
                        } else {
                            int resultColumn;
                            try {
                                // The helper receives stop and the table width several times and
                                // returns a column compared against stop.secondColumn; the row and
                                // column fields read below are not assigned anywhere in this
                                // method.
                                Object[] args = new Object[13];
                                args[12] = stop;
                                args[11] = (int) decrypted;
                                args[10] = stop;
                                args[9] = stop;
                                args[8] = (int) decrypted;
                                args[7] = stop;
                                args[6] = stop;
                                args[5] = (int) decrypted;
                                args[4] = stop;
                                args[3] = stop;
                                args[2] = (int) decrypted;
                                args[1] = stop;
                                args[0] = stop;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char methodKey = (char) Color.argb(0, 0, 0, 0);
                                    int methodOffset = TextUtils.indexOf("", "") + 2745;
                                    int methodLength = 67 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte oneByte = (byte) (zeroByte + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            methodOffset, methodLength, -993025624,
                                            false, $$c(zeroByte, oneByte, (byte) (oneByte - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                resultColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases pick the output cells: a matching column uses a second
                            // helper for the first cell, a shared row shifts both columns left,
                            // and otherwise the two columns are swapped.
                            if (resultColumn == stop.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = stop;
                                    args[9] = (int) decrypted;
                                    args[8] = stop;
                                    args[7] = (int) decrypted;
                                    args[6] = (int) decrypted;
                                    args[5] = stop;
                                    args[4] = stop;
                                    args[3] = (int) decrypted;
                                    args[2] = (int) decrypted;
                                    args[1] = stop;
                                    args[0] = stop;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.alpha(0),
                                                642 - ExpandableListView.getPackedPositionType(0L), Color.red(0) + 74,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unlike the other calls, a failure here is unwrapped and
                                    // thrown directly, still inside the outer try so it passes
                                    // through rethrow$.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondPosition = stop.secondRow * decrypted + stop.secondColumn;
                                output[stop.index] = table[firstPosition];
                                output[stop.index + 1] = table[secondPosition];
                            } else if (stop.firstRow == stop.secondRow) {
                                // Adding decrypted - 1 before the modulo moves one column left
                                // while staying non-negative: with width 5, column 0 becomes (0 +
                                // 4) % 5 = 4 and column 3 becomes 2.
                                stop.firstColumn = (stop.firstColumn + decrypted - 1) % decrypted;
                                stop.secondColumn = (stop.secondColumn + decrypted - 1) % decrypted;
                                int firstPosition = stop.firstRow * decrypted + stop.firstColumn;
                                int secondPosition = stop.secondRow * decrypted + stop.secondColumn;
                                output[stop.index] = table[firstPosition];
                                output[stop.index + 1] = table[secondPosition];
                            } else {
                                // Each character takes the other's column in its own row: with
                                // width 5, rows 1 and 3 and columns 2 and 4 give cells 1*5+4 = 9
                                // and 3*5+2 = 17.
                                int firstPosition = stop.firstRow * decrypted + stop.secondColumn;
                                int secondPosition = stop.secondRow * decrypted + stop.firstColumn;
                                output[stop.index] = table[firstPosition];
                                output[stop.index + 1] = table[secondPosition];
                            }
                        }
                        // Advances by a whole pair, so limit must be even, which the odd-length
                        // handling above guarantees.
                        stop.index += 2;
                    }
                }
                // Every character, including the separately handled odd tail, is XORed with 13722
                // as the last step.
                for (int i = 0; i < length; i++) {
                    int counter = $10 + 79;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    output[i] ^= 13722;
                }
                // The string is handed back through the caller's one-element array.
                result[0] = new String(output);
                return;
            }
            // A reflective invoke failure usually wraps the real error, so its cause is rethrown
            // when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static {
        // Must run first: a() reads b$s47$0 and c$s48$0, and zza is created only after they are
        // set.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzev();

        // The scroll default delay is well below 65536, so the shift is 0 and the first name
        // length is 23.
        int nameLength1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte nameOffset1 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30);
        char[] encodedName1 = {};
        Object[] name1 = new Object[1];
        a(nameLength1, nameOffset1, encodedName1, name1);
        // Each name is interned and given a zzay property whose zza argument is 1, 2 or 3,
        // attached via withProperty before build().
        FieldDescriptor.Builder builder1 = FieldDescriptor
                .builder(((String) name1[0])
                        .intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder1.withProperty(propertyBuilder1.zzb())
                .build();

        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the second length is 7.
        int nameLength2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
        // The scroll bar size is below 256, so the shift gives 0 and the offset is 70.
        byte nameOffset2 = (byte) (70 - (ViewConfiguration.getScrollBarSize() >> 8));
        char[] encodedName2 = {};
        Object[] name2 = new Object[1];
        a(nameLength2, nameOffset2, encodedName2, name2);
        FieldDescriptor.Builder builder2 =
                FieldDescriptor.builder(((String) name2[0])
                        .intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb())
                .build();

        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the third length is 9.
        int nameLength3 = 9 - View.MeasureSpec.getMode(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so the offset is 32.
        byte nameOffset3 = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31);
        char[] encodedName3 = {};
        Object[] name3 = new Object[1];
        a(nameLength3, nameOffset3, encodedName3, name3);
        FieldDescriptor.Builder builder3 =
                FieldDescriptor.builder(((String) name3[0])
                        .intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        builder3.withProperty(propertyBuilder3.zzb())
                .build();

        // JalteZoSDKSecureFileStorageHelper starts at 0, so counter is 119,
        // deleteImagesFromInternalStoragedefault becomes 119, and since 119 is odd the branch is
        // skipped.
        int counter = JalteZoSDKSecureFileStorageHelper + 119;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * Sets the table and key character used by a(); the static initializer calls it before any
     * decoding.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzev() {
    }

    // Builds a method name from the bytes in $$a.
    private static String $$c(int count, byte biasOffset, short indexShift) {
        // The first output byte is biasOffset + 115 and each later byte subtracts the next $$a
        // entry. With count 0, as every call here passes, outputLength is 1, so the loop writes
        // one byte and returns without reading $$a.
        int baseVal = biasOffset + 115;
        int sourceOffset = 4 - indexShift * 3;
        int outputLength = count * 3 + 1;
        byte[] buffer = $$a;
        byte[] workBuffer = new byte[outputLength];
        int writePos;
        if (buffer == null) {
            baseVal = outputLength + -sourceOffset;
            sourceOffset++;
            writePos = 0;
        } else {
            writePos = 0;
        }

        while (true) {
            int nextPos = writePos + 1;
            workBuffer[writePos] = (byte) baseVal;
            if (nextPos == outputLength) {
                // With high byte 0, this String constructor turns each byte into a char holding
                // its unsigned value.
                return new String(workBuffer, 0);
            }

            baseVal += -buffer[sourceOffset];
            sourceOffset++;
            writePos = nextPos;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unwrapped; the RuntimeException
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

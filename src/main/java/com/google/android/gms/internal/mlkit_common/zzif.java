/*
 * Implements a Firebase ObjectEncoder singleton whose static initializer builds four field
 * descriptors, each named by a string that decodeString rebuilds at class load and tagged through
 * a zzay property with ids 1 to 4. byteArrayToBitmap must run first, because decodeString reads
 * the cipherGrid and cipherWidthKey it sets. decodeString maps that grid and key through methods
 * that onItemLoaded looks up by id, naming them with decodeName from nameBytes. It then undoes a
 * two-character grid substitution and an XOR mask. Several static int counters are stepped modulo
 * 128 along the way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.stop;

final class zzif implements ObjectEncoder {
    /**
     * Substitution grid read row by row with the decoded width; decodeString maps each char
     * through a reflective call before use, and a null grid skips that mapping.
     */
    private static char[] cipherGrid;
    /**
     * Raw key that decodeString passes through the same reflective char mapping to get the grid's
     * row width.
     */
    private static char cipherWidthKey;
    /**
     * Delta table that decodeName subtracts, one entry per output byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters that decodeString updates alternately, each kept in 0 to 127 by the modulo 128
     * steps.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    static final zzif zza;

    static {
        nameSeed = 99;
        decodeTick = 0;
        decodeTock = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Has to come before the first decodeString call, since it fills the grid and width key
        // that decodeString reads.
        byteArrayToBitmap();
        zza = new zzif();
        // View.resolveSizeAndState(0, 0, 0) yields 0 here, so the length is 23;
        // TextUtils.lastIndexOf on an empty string gives -1, so the key is 85 + 1 = 86.
        int firstLength = 23 - View.resolveSizeAndState(0, 0, 0);
        byte firstKey = (byte) (85 - TextUtils.lastIndexOf("", '0', 0));
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodeString(firstLength, firstKey, firstChars, firstResult);
        // The decoded text is interned and used as the field name, and the zzay property with id 1
        // is attached before build.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // Shifting the process id right by 22 gives 0 for any pid below 4194304, so the length is
        // then 15.
        int secondLength = (android.os.Process.myPid() >> 22) + 15;
        byte secondKey = (byte) (KeyEvent.keyCodeFromString("") + 105);
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondKey, secondChars, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // Both library calls return 0 for these empty inputs, giving length 9 and key 22.
        int thirdLength = 9 - TextUtils.indexOf("", "", 0);
        byte thirdKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22);
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdKey, thirdChars, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int fourthLength = 12 - MotionEvent.axisFromString("");
        byte fourthKey = (byte) (113 - TextUtils.getOffsetAfter("", 0));
        char[] fourthChars = {};
        Object[] fourthResult = new Object[1];
        decodeString(fourthLength, fourthKey, fourthChars, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // Steps the shared counter pair; deleteDirectoryFromInternalStoragedefault stays within 0
        // to 127.
        int next = JalteZoSDKSecureFileStorageHelper + 17;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        int next = byteArrayToBitmap + 105;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // A value that is not a zzov, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException; otherwise the method ends by throwing NullPointerException.
        zzov message = (zzov) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes character pairs through a substitution grid, then removes an XOR mask.
    private static void decodeString(int length, byte key, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Holds the current pair index, the two chars and their rows and columns, shared with
            // the reflective helpers, which receive it as an argument.
            stop state = new stop();
            char[] grid = cipherGrid;
            Throwable error;
            failed: {
                // Each grid char is replaced by what a static int-to-Character method returns,
                // giving a new array of the same length.
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    int position = 0;
                    while (position < gridLength) {
                        char gridChar = grid[position];
                        char transformed;
                        try {
                            Object[] args = {(int) gridChar};
                            // onItemLoaded returns a cached Method for this id or null; on null it
                            // is resolved from the given char, offset, length, id and a name built
                            // by decodeName.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char lookupChar = (char) (View.resolveSizeAndState(0, 0, 0) + 64330);
                                int lookupOffset = TextUtils.indexOf("", "", 0, 0) + 3447;
                                int lookupLength = TextUtils.getOffsetBefore("", 0) + 26;
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 391003638, false,
                                        decodeName(nameStart, nameEnd, (byte) (nameEnd - 1)), new Class[]{int.class});
                            }
                            transformed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaving the labeled block jumps to the code that unwraps the error's
                            // cause and rethrows it.
                            error = e;
                            break failed;
                        }
                        decodedGrid[position] = transformed;
                        position++;
                        int tick = decodeTock + 111;
                        decodeTick = tick % 128;
                        int parity = tick % 2;
                    }
                    // Only the local reference switches to the mapped copy; the cipherGrid field
                    // keeps its stored chars.
                    grid = decodedGrid;
                }
                char widthKey = cipherWidthKey;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char lookupChar = (char) (Color.red(0) + 64330);
                        int lookupOffset = 3447 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) (nameStart + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                lookupLength, 391003638, false,
                                decodeName(nameStart, nameEnd, (byte) (nameEnd - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps failures, so the underlying cause is thrown when
                    // present, else the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // An odd length leaves one trailing char outside the pairs; for length 23 in the
                // even-counter branch, pairEnd is 22, decoded[22] = encoded[22] - key, and the
                // pairs cover indexes 0 to 21.
                if (length % 2 != 0) {
                    int tick = decodeTock + 117;
                    decodeTick = tick % 128;
                    if (tick % 2 != 0) {
                        pairEnd = length + 2;
                        decoded[pairEnd] = (char) (encoded[pairEnd] << key);
                    } else {
                        pairEnd = length - 1;
                        decoded[pairEnd] = (char) (encoded[pairEnd] - key);
                    }
                } else {
                    pairEnd = length;
                }
                // Pairs are decoded two chars at a time from index 0 up to pairEnd, so a length of
                // 0 or 1 skips the loop.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal chars are not looked up in the grid; each just has the key
                        // subtracted, e.g. with key 22 both chars drop by 22.
                        if (state.first == state.second) {
                            int tick = decodeTock + 27;
                            decodeTick = tick % 128;
                            int parity = tick % 2;
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                        } else {
                            int columnOfFirst;
                            try {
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
                                // This helper gets the shared state and the width; the branches
                                // below then compare state.secondColumn, state.firstRow and
                                // state.secondRow, so those fields are read only after this call.
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lookupOffset = 2746 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int lookupLength = TextUtils.getCapsMode("", 0, 0) + 67;
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) nameStart;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, -993025624,
                                            false, decodeName(nameStart, nameEnd, (byte) nameEnd),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                columnOfFirst = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Same column: a second helper computes the grid index for the first
                            // char, while the second char's index is row * width + column.
                            if (columnOfFirst == state.secondColumn) {
                                int tick = decodeTock + 119;
                                decodeTick = tick % 128;
                                int parity = tick % 2;
                                int shiftedIndex;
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
                                        char lookupChar = (char) (TextUtils.indexOf("", '0') + 1);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 641, 122 - AndroidCharacter.getMirror('0'), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[shiftedIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // The shifted columns are written back into state, and the indexes
                                // below use them.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairEnd is even here, so index + 1 stays below
                        // pairEnd.
                        state.index += 2;
                    }
                }
                // The XOR with 0x359a covers every position, including the trailing char of an odd
                // length.
                for (int i = 0; i < length; i++) {
                    int tick = decodeTick + 45;
                    decodeTock = tick % 128;
                    int parity = tick % 2;
                    decoded[i] ^= 0x359a;
                }
                // The string goes back through the one-element array, and the caller reads
                // result[0].
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a break from the labeled block, so error is always assigned
            // here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause; the throw here only
            // satisfies the compiler, since rethrow itself throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the grid and width key, which all later decodeString calls read; the static
     * initializer calls it once before the first decode.
     */
    static void byteArrayToBitmap() {
        cipherGrid = new char[]{};
        cipherWidthKey = '\u3d43';
    }

    private zzif() {}

    /**
     * Builds a byte array of 1 - 3 * count entries, first byte 116 - offset, each later byte
     * lowered by the next nameBytes entry, read from index source + 1 on. With start 0, offset 1
     * and count 0 the array has one byte, the loop returns on its first pass and nameBytes is not
     * read. new String(bytes, 0) sets each char's high byte to 0, so every byte value becomes one
     * char.
     */
    private static String decodeName(byte start, int offset, short count) {
        int value = 116 - offset;
        int source = 3 - start * 3;
        int scaled = count * 3;
        byte[] data = nameBytes;
        byte[] name = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            position = 0;
            value = -source + value;
        } else {
            position = 0;
        }
        while (true) {
            source++;
            name[position] = (byte) value;
            if (position == last) {
                return new String(name, 0);
            }
            byte delta = data[source];
            position++;
            value = -delta + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged with no
        // ClassCastException.
        throw (T) thrown;
    }
}

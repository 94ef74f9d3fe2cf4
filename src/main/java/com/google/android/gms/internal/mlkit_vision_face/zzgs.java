/*
 * Builds the Firebase encoder singleton for zzkm values and the five field descriptors it uses,
 * tagged 1 to 5, in the static initializer. Each descriptor name comes from decodeString, which
 * reads the alphabet table and key that bitmapToByteArray() installs, so that call runs first.
 * decodeString resolves its helper methods reflectively through onItemLoaded, using ids and lookup
 * arguments, and builds lookup names with methodName. A pair of counters that rotate modulo 128 is
 * shared by the methods, and its parity picks between branches. Any failure in decoding is
 * unwrapped to its cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.onItemLoaded;
import obfuscation.stop;

final class zzgs implements ObjectEncoder {
    /**
     * Character grid that decodeString reads by row and column. It is set by bitmapToByteArray()
     * and mapped character by character before each use.
     */
    private static char[] alphabet;
    /**
     * Mapped by decodeString through the same helper as the grid. The result becomes the grid's
     * row width.
     */
    private static char alphabetKey;
    /**
     * Bytes methodName adds to its running value. With a count of zero they are never read.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Rotating counters, kept below 128 by each update. Only their parity is read, to choose a
     * branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Shared instance, the only one, because the constructor is private.
     */
    static final zzgs zza;
    /**
     * Descriptors for tags 1 to 5, filled in the static initializer in tag order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        nameSeed = 36;
        decodeCounterA = 0;
        decodeCounterB = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before any decodeString call, since decoding reads alphabet and alphabetKey.
        // Without it the table stays null and the key stays '\0'.
        bitmapToByteArray();
        zza = new zzgs();
        // The shifted term is zero for any value below 65536, which gives a length of 23. The same
        // pattern recurs in the length and shift expressions below.
        int tag1Length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
        // TextUtils.indexOf returns -1 when the character is absent from the empty string, so the
        // shift is 71.
        byte tag1Shift = (byte) (TextUtils.indexOf("", '0', 0) + 72);
        char[] tag1Input = {};
        Object[] tag1Out = new Object[1];
        decodeString(tag1Length, tag1Shift, tag1Input, tag1Out);
        // The decoded name is interned, so descriptors compare and hash on a canonical string
        // instance.
        FieldDescriptor.Builder tag1Builder = FieldDescriptor.builder(((String) tag1Out[0]).intern());
        zzcq tag1Property = new zzcq();
        // The tag number is set on a fresh zzcq, and its zzb() result is attached as the
        // descriptor's only property.
        tag1Property.zza(1);
        zzb = tag1Builder.withProperty(tag1Property.zzb()).build();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the timeout, -1, 0 or 1, is added to 6, giving a length of 7 for a positive
        // timeout.
        int tag2Length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
        byte tag2Shift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20);
        char[] tag2Input = {};
        Object[] tag2Out = new Object[1];
        decodeString(tag2Length, tag2Shift, tag2Input, tag2Out);
        FieldDescriptor.Builder tag2Builder = FieldDescriptor.builder(((String) tag2Out[0]).intern());
        zzcq tag2Property = new zzcq();
        tag2Property.zza(2);
        zzc = tag2Builder.withProperty(tag2Property.zzb()).build();
        int tag3Length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
        byte tag3Shift = (byte) (25 - ImageFormat.getBitsPerPixel(0));
        char[] tag3Input = {};
        Object[] tag3Out = new Object[1];
        decodeString(tag3Length, tag3Shift, tag3Input, tag3Out);
        FieldDescriptor.Builder tag3Builder = FieldDescriptor.builder(((String) tag3Out[0]).intern());
        zzcq tag3Property = new zzcq();
        tag3Property.zza(3);
        zzd = tag3Builder.withProperty(tag3Property.zzb()).build();
        int tag4Length = KeyEvent.keyCodeFromString("") + 25;
        byte tag4Shift = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 94);
        char[] tag4Input = {};
        Object[] tag4Out = new Object[1];
        decodeString(tag4Length, tag4Shift, tag4Input, tag4Out);
        FieldDescriptor.Builder tag4Builder = FieldDescriptor.builder(((String) tag4Out[0]).intern());
        zzcq tag4Property = new zzcq();
        tag4Property.zza(4);
        zze = tag4Builder.withProperty(tag4Property.zzb()).build();
        // TextUtils.lastIndexOf on the empty string returns -1, giving a length of 9.
        int tag5Length = TextUtils.lastIndexOf("", '0', 0) + 10;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte tag5Shift = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 69);
        char[] tag5Input = {};
        Object[] tag5Out = new Object[1];
        decodeString(tag5Length, tag5Shift, tag5Input, tag5Out);
        FieldDescriptor.Builder tag5Builder = FieldDescriptor.builder(((String) tag5Out[0]).intern());
        zzcq tag5Property = new zzcq();
        tag5Property.zza(5);
        zzf = tag5Builder.withProperty(tag5Property.zzb()).build();
        // deleteImagesFromInternalStoragedefault is still 0 here, so step is 33, the stored
        // counter becomes 33, and the odd step skips the throw.
        int step = deleteImagesFromInternalStoragedefault + 33;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int ignored = 2 % 2;
        // Starting from 0, the first call computes 123, stores 123 in byteArrayToBitmap, and,
        // since 123 is odd, skips the first branch.
        int step = bitmapToByteArray + 123;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            zzkm value = (zzkm) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            int ignoredDivision = 3 / 0;
            throw null;
        }
        zzkm value = (zzkm) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes a protected string by pairwise lookups in the alphabet table; the result goes to out[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Shared scratch object passed by reference to the reflective helpers. They fill in
            // the row and column fields it carries, which later steps read.
            stop state = new stop();
            char[] table = alphabet;
            Throwable failure;
            failed: {
                // A null table skips the mapping step entirely, and the raw table is used as it
                // stands.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int step = decodeCounterB + 59;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        int ignoredDivision = 3 / 5;
                    }
                    // Builds a new array instead of changing alphabet in place, so every call maps
                    // from the same source.
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decodeCounterA + 27;
                        decodeCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // A cached method is fetched by id first. Only when that yields null
                            // is it resolved from the key, index, size and name arguments.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char methodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 64329);
                                int methodIndex = 3447 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int methodSize = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                                byte nameOffset = (byte) 0;
                                byte nameBase = (byte) nameOffset;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodIndex, methodSize, 391003638, false,
                                        methodName(nameOffset, nameBase, (byte) nameBase), new Class[]{int.class});
                            }
                            // Static invocation with the character widened to int. The boxed
                            // Character result is unboxed into the mapped grid.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the failed block jumps straight to the cause-unwrapping code
                            // after it, skipping all further decoding.
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    // From here on, lookups read the mapped grid rather than the stored one.
                    table = decodedTable;
                }
                char key = alphabetKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.getOffsetBefore("", 0) + 64330);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodIndex = 3448 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int methodSize = 26 - Color.argb(0, 0, 0, 0);
                        byte nameOffset = (byte) 0;
                        byte nameBase = (byte) nameOffset;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodIndex, methodSize, 391003638, false,
                                methodName(nameOffset, nameBase, (byte) nameBase), new Class[]{int.class});
                    }
                    // The mapped key is the grid's row length. A cell at row r and column c sits
                    // at index r * width + c.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Pairs are written at state.index and state.index + 1, so pairedLength must be
                // even for the pair loop to stay in bounds.
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves one character outside the pairs; it is handled on its own.
                if (length % 2 != 0) {
                    int step = decodeCounterB + 123;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        pairedLength = length + 2;
                        result[pairedLength] = (char) (input[pairedLength] * shift);
                    } else {
                        pairedLength = length - 1;
                        // The unpaired last character, at index length - 1, is only shifted back.
                        result[pairedLength] = (char) (input[pairedLength] - shift);
                    }
                } else {
                    pairedLength = length;
                }
                // Fewer than two paired characters means there is no pair to process, and only the
                // final XOR pass applies.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        int step = decodeCounterA + 125;
                        decodeCounterB = step % 128;
                        pairDone: {
                            lookup: {
                                // The counter's parity picks which input index supplies the second
                                // character.
                                if (step % 2 == 0) {
                                    state.firstChar = input[state.index];
                                    state.secondChar = input[state.index >>> 1];
                                    if (state.firstChar != state.secondChar) {
                                        break lookup;
                                    }
                                } else {
                                    state.firstChar = input[state.index];
                                    state.secondChar = input[state.index + 1];
                                    if (state.firstChar != state.secondChar) {
                                        break lookup;
                                    }
                                }
                                // Equal characters are only shifted back.
                                result[state.index] = (char) (state.firstChar - shift);
                                result[state.index + 1] = (char) (state.secondChar - shift);
                                int doneStep = decodeCounterB + 63;
                                decodeCounterA = doneStep % 128;
                                int doneParity = doneStep % 2;
                                break pairDone;
                            }
                            // For unequal characters, this helper receives the scratch state and
                            // the width. It returns a column that is compared against
                            // state.secondColumn, and the row and column fields read below are
                            // taken from state afterwards.
                            int computedColumn;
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
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char methodKey = (char) Color.green(0);
                                    int methodIndex = 2745 - KeyEvent.normalizeMetaState(0);
                                    int methodSize = (android.os.Process.myPid() >> 22) + 67;
                                    byte nameOffset = (byte) 0;
                                    byte nameBase = (byte) (nameOffset + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodIndex, methodSize, -993025624,
                                            false, methodName(nameOffset, nameBase, (byte) (nameBase - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective invocation wraps the helper's own exception, so its
                                // cause is rethrown when present.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // A match with the second column selects the same-column case. There
                            // the first index comes from a second helper, and the second index is
                            // computed directly.
                            if (computedColumn == state.secondColumn) {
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
                                    // Resolved with an empty name string, unlike the other
                                    // lookups, which build their names through methodName.
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char methodKey = (char) Drawable.resolveOpacity(0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                                643 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Example: with width 5, row 3 and column 2 give index 17.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one step back, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                // Example: with width 5, row 2 and column 0, the column becomes (0
                                // + 5 - 1) % 5 = 4, giving index 2 * 5 + 4 = 14.
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: the columns are swapped.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // Example: with width 5, first at row 1, column 3 and second at
                                // row 2, column 0, the indexes are 1 * 5 + 0 = 5 and 2 * 5 + 3 =
                                // 13.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR pass covers every position, including the unpaired last character, and
                // runs after all lookups.
                for (int index = 0; index < length; index++) {
                    int step = decodeCounterB + 43;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                    result[index] ^= 0x359a;
                }
                // The result is handed back through the one-element array, because the method
                // itself returns void.
                out[0] = new String(result);
                return;
            }
            // Reached only by breaking out of the failed block. An exception's own cause is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Also catches anything thrown inside the method. It rethrows the throwable unchanged,
            // without wrapping and without a checked throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Installs the table and key that decodeString reads. The static initializer calls it before
     * the first decodeString call.
     */
    static void bitmapToByteArray() {
        alphabet = new char[]{};
        alphabetKey = '\u3d40';
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzgs() {}

    // Builds the name passed to the reflective method lookup from nameBytes.
    private static String methodName(int offset, byte base, byte count) {
        // Each call here passes a count of 0. That makes scaled 0, the byte array one long and
        // last 0, so the loop writes base + 115 once and returns at once.
        int current = base + 115;
        byte[] bytes = nameBytes;
        int scaled = count * 4;
        int position = 4 - offset * 2;
        // Sized 1 - 4 * count, so larger counts give a negative size and throw
        // NegativeArraySizeException.
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // A null table makes the first byte absorb last and moves the read position forward by
        // one.
        if (bytes == null) {
            current += last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The deprecated hibyte constructor with 0 maps each byte to a character in the
                // range 0 to 255.
                return new String(chars, 0);
            }
            current += bytes[position];
            position++;
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, passes out
        // unwrapped. The declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder singleton, zza, for zzlr records, with three
 * FieldDescriptors (zzb, zzc, zzd) that carry properties built from zzae with the values 1, 2 and
 * 3. The field names are not literals. The static initializer first calls bitmapToByteArray() to
 * fill cipherTable and cipherKey. It then passes each name's length, offset and encoded chars to
 * decodeString, which writes the text into a one-element array. decodeString resolves helper
 * methods reflectively through onItemLoaded, using method names built by buildName, and passes a
 * shared stop state object to those helpers while it decodes character pairs.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zzhd
implements ObjectEncoder {
    /**
     * Character table that decodeString reads as rows of width columns; it is assigned by
     * bitmapToByteArray(), so it stays null until that runs.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same reflective char helper as the table entries; the char that comes
     * back is used as the row width for all index arithmetic.
     */
    private static char cipherKey;
    /**
     * Byte deltas that buildName subtracts, one by one, from its running value.
     */
    private static final byte[] nameBytes = {};
    private static final int seedValue;
    /**
     * decodeCounter and decodeToggle are rewritten from each other as (x + constant) % 128 on many
     * branches, so both stay within 0..127 and their parity picks between branches.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * encode updates this pair as another counter kept in 0..127;
     * JalteZoSDKSecureFileStorageHelper and bitmapToByteArray play the same role in the static
     * initializer.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    static final zzhd zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        seedValue = 208;
        decodeCounter = 0;
        decodeToggle = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        // Must come before the first decodeString call, because the decoder reads cipherTable and
        // cipherKey, which this call assigns.
        bitmapToByteArray();
        zza = new zzhd();
        // Each field name is decoded at load time and registered with its tag.
        int firstLength = TextUtils.indexOf("", '0') + 11;
        byte firstOffset = (byte) (Color.alpha(0) + 74);
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        // decodeString returns nothing; the decoded name arrives in firstResult[0], which is
        // interned before it becomes the descriptor name.
        decodeString(firstLength, firstOffset, firstEncoded, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // The value 1 passed to zza becomes, through zzb(), the property attached to the first
        // descriptor; the second and third descriptors repeat the pattern with 2 and 3.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // Each name's length and offset are a constant adjusted by a platform call, such as a
        // shifted process id or the sign of AudioTrack.getMinVolume().
        int secondLength = (android.os.Process.myPid() >> 22) + 9;
        float minVolume = AudioTrack.getMinVolume();
        byte secondOffset = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 107);
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondOffset, secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
        byte thirdOffset = (byte) (TextUtils.indexOf("", "") + 48);
        char[] thirdEncoded = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdOffset, thirdEncoded, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = JalteZoSDKSecureFileStorageHelper + 31;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object target) {
        int unused = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 123;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException if the encoder is handed anything other than a zzlr
        // and an ObjectEncoderContext.
        zzlr record = (zzlr) object;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decodes length characters of encoded into result[0] in four stages. It remaps the
     * cipherTable chars through a reflective helper, maps cipherKey the same way to get the row
     * width, undoes a pairwise table cipher with offset fallbacks, and finally XORs every char
     * with 0x359a.
     */
    private static void decodeString(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            stop state = new stop();
            char[] table = cipherTable;
            Throwable failure;
            // Labelled block: each failing reflective call stores its throwable in failure and
            // breaks out, so control reaches the unwrap code after the block instead of the
            // return.
            decode: {
                // When a table exists, a copy is built with each char passed through the helper
                // resolved under key 84408676, and that copy replaces table for all later lookups;
                // cipherTable itself is not modified.
                if (table != null) {
                    int counter = decodeCounter + 63;
                    decodeToggle = counter % 128;
                    int tableLength;
                    char[] mapped;
                    if (counter % 2 == 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    int position = 0;
                    while (position < tableLength) {
                        int step = decodeToggle + 45;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            char source = table[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = onItemLoaded.bitmapToByteArray(84408676);
                                if (method == null) {
                                    char key = (char) (64330 - TextUtils.getOffsetBefore("", 0));
                                    int first = 3446 - android.os.Process.getGidForName("");
                                    int second = Color.red(0) + 26;
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, first, second,
                                            391003638, false, buildName(start, base, (byte) (base - 1)),
                                            new Class[]{int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            mapped[position] = mappedChar;
                            position = 0;
                            continue;
                        }
                        char source = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            // onItemLoaded.bitmapToByteArray(84408676) is tried first. Only when
                            // it yields null is the method obtained through
                            // deleteImagesFromInternalStoragedefault, using platform-derived
                            // arguments, a name from buildName and a single int parameter type.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                                int first = 3447 - (android.os.Process.myPid() >> 22);
                                int second = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte start = (byte) 0;
                                byte base = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, first, second,
                                        391003638, false, buildName(start, base, (byte) (base - 1)),
                                        new Class[]{int.class});
                            }
                            // invoke with a null receiver means a static method; its boxed
                            // Character result is unboxed into the mapped char.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mapped[position] = mappedChar;
                        position++;
                    }
                    table = mapped;
                }
                // The key char goes through the same single-int helper, and the returned char
                // becomes width, the number of columns per table row.
                char keySource = cipherKey;
                char width;
                try {
                    Object[] args = {(int) keySource};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char key = (char) (64330 - (KeyEvent.getMaxKeyCode() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3446;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                        byte start = (byte) 0;
                        byte base = (byte) (start + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, first, second, 391003638,
                                false, buildName(start, base, (byte) (base - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd trailing character is only shifted by the offset.
                if (length % 2 != 0) {
                    // pairedLength leaves out the last index, so the pair loop never reads
                    // encoded[length]. For example, length 9 gives pairs 0-1 through 6-7, and
                    // index 8 is only shifted.
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Lengths 0 and 1 skip pair decoding; state.index is the pair cursor, and the same
                // state object is passed to the reflective helpers.
                if (pairedLength > 1) {
                    state.index = 0;
                    int counter = decodeToggle + 103;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int ignored = 3 / 3;
                    }
                    // Characters are decoded in pairs against the table, laid out as rows of the key width.
                    while (state.index < pairedLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical chars bypasses the table: both are shifted by
                        // offset, like the odd trailing char.
                        if (state.firstChar == state.secondChar) {
                            int step = decodeCounter + 25;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The 13 arguments follow the helper's parameter types, with state
                                // references interleaved with width. The returned int is compared
                                // with state.secondColumn to choose one of three table rules. The
                                // row and column fields read below are not assigned before this
                                // point in this method.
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
                                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                                    int first = (ViewConfiguration.getEdgeSlop() >> 16) + 2745;
                                    int second = 67 - View.resolveSizeAndState(0, 0, 0);
                                    byte start = (byte) 0;
                                    byte base = (byte) start;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, first, second,
                                            -993025624, false, buildName(start, base, (byte) base),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            // When the helper's result equals secondColumn, a second helper
                            // supplies the first member's flat index, while the second member's
                            // index is computed inline.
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
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (pointLength > 0.0F
                                                ? 1 : pointLength == 0.0F ? 0 : -1),
                                                642 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                74 - KeyEvent.getDeadChar(0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Unlike the other calls, a failure here is rethrown at once,
                                    // unwrapped to its cause when one exists, rather than breaking
                                    // out of the block; the outer catch still routes it through
                                    // sneakyThrow.
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                // Flattens row and column into a table index; with width 5, row 2
                                // and column 3 give 2*5+3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeToggle + 61;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                // Both columns move one step left with wraparound; adding width -
                                // 1 instead of subtracting 1 keeps the value non-negative before
                                // the modulo. With width 5, column 0 becomes (0+4)%5 = 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the pair marks corners of a rectangle: each member
                                // keeps its row and takes the other's column. With width 5, rows 1
                                // and 2 and columns 3 and 0 give indexes 1*5+0 = 5 and 2*5+3 = 13.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR covers every position, including the odd trailing char and the
                // offset-shifted pairs, and runs only after all table decoding.
                for (int position = 0; position < length; position++) {
                    decoded[position] ^= 0x359a;
                }
                // The string goes out through result[0] because the method is void; the static
                // initializer casts and interns it.
                result[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException, so its
            // cause is thrown when present; otherwise the throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow, which fits
            // decodeString's lack of a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the decoder's table and key; the static initializer calls it before any decoding,
     * and a repeat call sets both to the same values again.
     */
    static void bitmapToByteArray() {
        cipherTable = new char[]{};
        cipherKey = '\u3d43';
    }

    /**
     * Private, so outside code gets the encoder through zza.
     */
    private zzhd() {
    }

    /**
     * Produces 1 - 2*count bytes. The first byte is 116 - base, and each later byte subtracts the
     * next nameBytes entry, read from index start*2 + 4 onward. Every caller in decodeString
     * passes a count of 0, so the loop writes one byte and returns without reading nameBytes.
     */
    private static String buildName(short start, byte base, int count) {
        int value = 116 - base;
        int doubled = count * 2;
        byte[] source = nameBytes;
        int position = start * 2 + 4;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            value = position++ + -value;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                // new String(bytes, hibyte) with hibyte 0 turns each byte into the char with that
                // low byte, so negative bytes map to 128..255.
                return new String(output, 0);
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

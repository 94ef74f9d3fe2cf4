/*
 * Provides a singleton Firebase `ObjectEncoder` for `zzks` values, along with three
 * `FieldDescriptor` constants built when the class initializes. Each descriptor's name is produced
 * by `decryptChars` and each one carries a `zzae` property configured with 3, 4 or 5.
 * `decryptChars` maps every entry of a character table, and the table width, through a
 * reflectively obtained method. It then decodes the input two characters at a time against that
 * table, read as a grid, and XORs each result character. Static state is shared:
 * `initDecodeArrays` must fill the table and width before the first `decryptChars` call, and the
 * counter fields are rewritten on each call to pick branches.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zzgk implements ObjectEncoder {
    /**
     * Substitution table, read as rows of `width` columns once each entry has been mapped; filled
     * by `initDecodeArrays`.
     */
    private static char[] decodeArrays;
    /**
     * Raw width value; `decryptChars` maps it through the same reflective method as the table
     * entries to get the grid's column count.
     */
    private static char decodeWidth;
    /**
     * Per-byte deltas that `decryptString` adds when it builds outputs longer than one byte.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Each counter/state pair is updated as (other + constant) % 128, so the stored values stay in
     * 0..127, and the parity of the sum selects a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeState;
    private static int encodeCounter;
    private static int initState;
    private static int initCounter;
    /**
     * The only instance, because the constructor is private; it is created after
     * `initDecodeArrays` has run.
     */
    static final zzgk zza;
    /**
     * Descriptor whose `zzae` property is configured with 3; `zzc` uses 4 and `zzd` uses 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // The counters are set before `initDecodeArrays` and the first `decryptChars` call because
        // `decryptChars` reads `decodeCounter` and `decodeState`.
        NAME_SEED = 9;
        decodeCounter = 0;
        decodeState = 1;
        encodeState = 0;
        encodeCounter = 1;
        initState = 0;
        initCounter = 1;
        // Must come before the `decryptChars` calls below, which read `decodeArrays` and
        // `decodeWidth`; without it the table would still be null.
        initDecodeArrays();
        zza = new zzgk();
        // Each name's length and key are a constant offset by a platform call, and the decoded
        // text comes back through the one-slot `out` array.
        int length = TextUtils.indexOf("", '0', 0, 0) + 15;
        byte key = (byte) (77 - TextUtils.getOffsetBefore("", 0));
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptChars(length, key, encoded, out);
        // `decryptChars` stores a String in `out[0]`; it is interned and becomes the descriptor
        // name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        property.zza(3);
        zzb = builder.withProperty(property.zzb()).build();
        int length1 = 15 - TextUtils.lastIndexOf("", '0', 0);
        // `View.MeasureSpec.makeMeasureSpec(0, 0)` is 0, so this key is 77.
        byte key1 = (byte) (77 - View.MeasureSpec.makeMeasureSpec(0, 0));
        char[] encoded1 = {};
        Object[] out1 = new Object[1];
        decryptChars(length1, key1, encoded1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(4);
        zzc = builder1.withProperty(property1.zzb()).build();
        int length2 = (android.os.Process.myPid() >> 22) + 10;
        // `Color.rgb(0, 0, 0)` is 0xFF000000, which is -16777216 as an int; adding 16777240 gives
        // 24, so this key is 24.
        byte key2 = (byte) (Color.rgb(0, 0, 0) + 16777240);
        char[] encoded2 = {};
        Object[] out2 = new Object[1];
        decryptChars(length2, key2, encoded2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(5);
        zzd = builder2.withProperty(property2.zzb()).build();
        // With `initCounter` at 1, `initState` becomes 10.
        int counter = initCounter + 9;
        initState = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // `encodeCounter` is never changed here, so with its starting value of 1 each call sets
        // `encodeState` to 126.
        int counter = encodeCounter + 125;
        encodeState = counter % 128;
        int parity = counter % 2;
        // A ClassCastException is raised here when `value` is not a `zzks` or `context` is not an
        // `ObjectEncoderContext`.
        zzks protoMessage = (zzks) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated field name with a pair-substitution table and stores it in out[0].
    private static void decryptChars(int length, byte key, char[] encoded, Object[] out) {
        // Any Throwable, checked ones included, is passed to `rethrow` at the end, so callers see
        // it unwrapped and undeclared.
        try {
            int ignored = 2 % 2;
            // Holds the cursor (`index`), the current pair's characters, and their rows and
            // columns; the same object is handed to the reflective helpers, and this method reads
            // `firstRow`, `secondRow`, `firstColumn` and `secondColumn` without assigning them
            // before the first lookup.
            stop cipher = new stop();
            char[] table = decodeArrays;
            Throwable failure;
            // Leaving this block by `break decode` means a step failed and `failure` is set; the
            // normal path returns from inside it.
            decode: {
                if (table != null) {
                    int counter = decodeCounter + 47;
                    decodeState = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    // The mapped entries go into a new array, so `decodeArrays` itself keeps its
                    // raw values across calls.
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        // `decodeState` does not change inside this loop, so every iteration takes
                        // the same branch; both branches map the entry identically and differ only
                        // in how the loader arguments are computed.
                        int step = decodeState + 89;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            char encodedChar = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encodedChar};
                                // The method is first looked up by id; only when that lookup
                                // returns null is it obtained from the second loader call, which
                                // is declared with a single `int` parameter.
                                Object method = onItemLoaded.bitmapToByteArray(84408676);
                                if (method == null) {
                                    char loaderChar = (char) (64330 - Color.argb(0, 0, 0, 0));
                                    int loaderStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3447;
                                    int loaderLength = 25 - android.os.Process.getGidForName("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderStart,
                                            loaderLength, 391003638, false,
                                            decryptString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class});
                                }
                                // The method is invoked statically (null receiver) on the boxed
                                // char, and its boxed Character result is unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                        } else {
                            char encodedChar = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = onItemLoaded.bitmapToByteArray(84408676);
                                if (method == null) {
                                    char loaderChar = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
                                    int loaderStart = View.MeasureSpec.getMode(0) + 3447;
                                    int loaderLength = KeyEvent.normalizeMetaState(0) + 26;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderStart,
                                            loaderLength, 391003638, false,
                                            decryptString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                        }
                    }
                    table = decodedTable;
                }
                // The width goes through the same mapping as the table entries, and its result is
                // the column count used in every row and column calculation below.
                char widthChar = decodeWidth;
                char width;
                try {
                    Object[] args = {(int) widthChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char loaderChar = (char) (64329 - ExpandableListView.getPackedPositionChild(0L));
                        int loaderStart = 3447 - Color.red(0);
                        int loaderLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderStart,
                                loaderLength, 391003638, false,
                                decryptString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted by the key.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (encoded[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // Pairs are decoded only when at least two characters lie before `pairEnd`; for a
                // length of 1, only the trailing-character shift above applies.
                if (pairEnd > 1) {
                    int counter = decodeCounter + 97;
                    decodeState = counter % 128;
                    // An even counter starts the cursor at 1 and an odd one at 0.
                    if (counter % 2 == 0) {
                        cipher.index = 1;
                    } else {
                        cipher.index = 0;
                    }
                    while (cipher.index < pairEnd) {
                        int step = decodeState + 103;
                        decodeCounter = step % 128;
                        pair: {
                            // The step's parity chooses the partner character, either
                            // `encoded[index >> 1]` or `encoded[index + 1]`; when the two
                            // characters are equal, both are just shifted back by the key with no
                            // table lookup, for example key 77 and two 122s give two 45s.
                            if (step % 2 != 0) {
                                cipher.firstChar = encoded[cipher.index];
                                cipher.secondChar = encoded[cipher.index >> 1];
                                if (cipher.firstChar == cipher.secondChar) {
                                    result[cipher.index] = (char) (cipher.firstChar - key);
                                    result[cipher.index + 1] = (char) (cipher.secondChar - key);
                                    break pair;
                                }
                            } else {
                                cipher.firstChar = encoded[cipher.index];
                                cipher.secondChar = encoded[cipher.index + 1];
                                if (cipher.firstChar == cipher.secondChar) {
                                    result[cipher.index] = (char) (cipher.firstChar - key);
                                    result[cipher.index + 1] = (char) (cipher.secondChar - key);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // Thirteen arguments (the cursor object and the width in the order
                                // the declared parameter types require) produce a column, which is
                                // compared with `secondColumn` to pick one of three decoding
                                // cases.
                                Object[] args = new Object[13];
                                args[12] = cipher;
                                args[11] = (int) width;
                                args[10] = cipher;
                                args[9] = cipher;
                                args[8] = (int) width;
                                args[7] = cipher;
                                args[6] = cipher;
                                args[5] = (int) width;
                                args[4] = cipher;
                                args[3] = cipher;
                                args[2] = (int) width;
                                args[1] = cipher;
                                args[0] = cipher;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char loaderChar = (char) TextUtils.indexOf("", "");
                                    int loaderStart = ExpandableListView.getPackedPositionChild(0L) + 2746;
                                    int loaderLength = TextUtils.indexOf("", '0', 0, 0) + 68;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderStart,
                                            loaderLength, -993025624, false,
                                            decryptString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // In the same-column case, the first output character comes from an
                            // index returned by another reflective helper, and the second from
                            // `secondRow * width + secondColumn`; for example, width 5, row 2 and
                            // column 3 give 13.
                            if (column == cipher.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) width;
                                    args[8] = cipher;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1
                                                - android.os.Process.getGidForName("")),
                                                View.getDefaultSize(0, 0) + 642, Color.argb(0, 0, 0, 0) + 74,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = cipher.secondRow * width + cipher.secondColumn;
                                result[cipher.index] = table[shiftedIndex];
                                result[cipher.index + 1] = table[secondIndex];
                            } else if (cipher.firstRow == cipher.secondRow) {
                                // Same row: both characters step one column back.
                                cipher.firstColumn = (cipher.firstColumn + width - 1) % width;
                                cipher.secondColumn = (cipher.secondColumn + width - 1) % width;
                                // Adding `width - 1` before the modulo keeps the column
                                // non-negative; with width 5, column 0 wraps to 4 and column 3
                                // becomes 2.
                                int firstIndex = cipher.firstRow * width + cipher.firstColumn;
                                int secondIndex = cipher.secondRow * width + cipher.secondColumn;
                                result[cipher.index] = table[firstIndex];
                                result[cipher.index + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: the columns are swapped.
                                int firstIndex = cipher.firstRow * width + cipher.secondColumn;
                                // Example with width 5: first (row 1, column 2) and second (row 3,
                                // column 4) read indexes 1*5+4 = 9 and 3*5+2 = 17.
                                int secondIndex = cipher.secondRow * width + cipher.firstColumn;
                                result[cipher.index] = table[firstIndex];
                                result[cipher.index + 1] = table[secondIndex];
                            }
                        }
                        // Each pass fills `index` and `index + 1`, so the cursor moves by two.
                        cipher.index += 2;
                    }
                }
                // The XOR covers all `length` positions, including a trailing character that
                // skipped pair decoding.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                // The caller reads the result from `out[0]` and casts it to String.
                out[0] = new String(result);
                return;
            }
            // `Method.invoke` wraps an exception thrown by the target in
            // `InvocationTargetException`, so the cause is rethrown when there is one; otherwise
            // the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // `rethrow` always throws, and the `throw` keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both inputs that `decryptChars` reads; the static initializer calls it before decoding
     * any descriptor name.
     */
    static void initDecodeArrays() {
        decodeArrays = new char[]{};
        decodeWidth = '\u3d43';
    }

    /**
     * Private, so `zza` is the only instance.
     */
    private zzgk() {}

    /**
     * Builds a byte array of length `1 - 3 * first`, starting from `116 - third` and adding a
     * delta from `NAME_DATA` for each further byte; the bytes become chars through `String(byte[],
     * int)` with a high byte of 0.
     */
    private static String decryptString(byte first, byte second, int third) {
        int value = 116 - third;
        int position = 3 - second * 2;
        // With `first` set to 0, as in every call shown, the array holds one byte and `last` is 0,
        // so the loop returns after the first store without reading `data`.
        int scaled = first * 3;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (data == null) {
            value += last;
        }
        while (true) {
            // `index` starts at -1, so the first pass writes `bytes[0]`, and the loop ends when
            // the byte at `last` has been written.
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            // The delta read starts at position `4 - 2 * second`, because `position` is
            // incremented before each read.
            value += data[position];
        }
    }

    /**
     * The unchecked cast to `T` is erased at runtime, which lets a checked Throwable leave without
     * a `throws` clause; the RuntimeException return type lets callers write `throw rethrow(x)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds three required strings, modelType, modelFile and labelsFile, and gives them value-based
 * equals, hashCode and toString for ModelUtils.AutoMLManifest. The constructor rejects a null for
 * any of them with a NullPointerException whose message, like the labels in toString, comes from
 * decodeString. decodeString maps each charTable entry through a reflectively invoked helper found
 * via MethodCache, gets a shift from a second helper, then reads table entries through an index
 * array in reverse and subtracts the shift. The static flagState and flagIndex are read and
 * rewritten by the constructor, equals, hashCode, toString and the getters, so some branches
 * depend on earlier calls.
 */
package com.google.mlkit.common.internal.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

final class AutoValue_ModelUtils_AutoMLManifest extends ModelUtils.AutoMLManifest {
    /**
     * Read by decodeBytes only when more than one output byte is requested.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    private static int tempCounter;
    private static int tempIndex;
    private static int flagState;
    private static int flagIndex;
    private static char[] charTable;
    /**
     * Input to the helper whose result is subtracted from every character decodeString produces.
     */
    private static int shiftKey;
    /**
     * With useByteIndices, selects the index array decodeString reads; useByteIndices is tested
     * first, so while it is true the char and int arrays are ignored, and every caller in this
     * class passes null for both.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;
    /**
     * Final fields, all non-null once construction completes, which equals, hashCode and toString
     * rely on when dereferencing them.
     */
    private final String modelType;
    private final String modelFile;
    private final String labelsFile;

    static {
        encodedSeed = 94;
        tempCounter = 0;
        tempIndex = 1;
        flagState = 0;
        flagIndex = 1;
        charTable = new char[]{};
        shiftKey = 536431694;
        useCharIndices = true;
        useByteIndices = true;
    }

    AutoValue_ModelUtils_AutoMLManifest(String modelType, String modelFile, String labelsFile) {
        // Arguments are checked in the order modelType, modelFile, labelsFile, and each field is
        // assigned before the next check, so a failure leaves earlier fields set on an object that
        // is never returned.
        if (modelType != null) {
            this.modelType = modelType;
            if (modelFile != null) {
                // This local copy shadows the static flagState; later updates in this block change
                // only the local, while flagIndex is still written to the static field.
                int flagState = AutoValue_ModelUtils_AutoMLManifest.flagState;
                int counter = flagState + 9;
                flagIndex = counter % 128;
                int parity = counter % 2;
                this.modelFile = modelFile;
                if (labelsFile != null) {
                    int check = flagState + 81;
                    flagIndex = check % 128;
                    if (check % 2 == 0) {
                        this.labelsFile = labelsFile;
                        throw null;
                    }
                    this.labelsFile = labelsFile;
                    // Increments the local copy, not the static field; only flagIndex is stored
                    // back.
                    flagState += 45;
                    flagIndex = flagState % 128;
                    if (flagState % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                byte[] byteIndices = {};
                // Each message offset is a base of 127 or 128 adjusted by a system call's result,
                // and decodeString adds it to every byte index.
                int offset = TextUtils.indexOf("", '0', 0, 0) + 128;
                Object[] message = new Object[1];
                decodeString(null, byteIndices, null, offset, message);
                // intern() returns the pooled instance of the decoded message before it becomes
                // the exception text.
                throw new NullPointerException(((String) message[0]).intern());
            }
            byte[] byteIndices = {};
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
            Object[] message = new Object[1];
            decodeString(null, byteIndices, null, offset, message);
            throw new NullPointerException(((String) message[0]).intern());
        }
        byte[] byteIndices = {};
        int offset = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] message = new Object[1];
        decodeString(null, byteIndices, null, offset, message);
        throw new NullPointerException(((String) message[0]).intern());
    }

    @Override
    public final boolean equals(Object o) {
        int i = 2 % 2;
        // An identical reference counts as equal without comparing fields.
        if (o == this) {
            int i2 = flagState + 105;
            flagIndex = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        // Any AutoMLManifest implementation can match, because the other side's values are read
        // through its getters.
        if (o instanceof ModelUtils.AutoMLManifest) {
            ModelUtils.AutoMLManifest autoMLManifest = (ModelUtils.AutoMLManifest) o;
            if (this.modelType.equals(autoMLManifest.getModelType())) {
                int i4 = flagState + 49;
                flagIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean filesEqual = this.modelFile.equals(autoMLManifest.getModelFile());
                    int i5 = 0 / 0;
                    if (!filesEqual) {
                        return false;
                    }
                } else if (!this.modelFile.equals(autoMLManifest.getModelFile())) {
                    return false;
                }
                // With all three fields matching, the result comes from the parity of flagState +
                // 53 on the static field: true when that sum is odd.
                if (this.labelsFile.equals(autoMLManifest.getLabelsFile())) {
                    int i5 = flagState + 53;
                    flagIndex = i5 % 128;
                    return i5 % 2 != 0;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 2 % 2;
        // The parity of flagIndex + 55 picks the formula, and flagState is overwritten with that
        // sum modulo 128.
        int i2 = flagIndex + 55;
        flagState = i2 % 128;
        if (i2 % 2 != 0) {
            // Java uses only the low five bits of an int shift distance, so >> 1000003 shifts
            // right by 3.
            hashCode = ((this.modelType.hashCode() ^ 0xf4243) + 1000003 ^ this.modelFile.hashCode()) >> 1000003
                    ^ this.labelsFile.hashCode();
        } else {
            int hashCode2 = this.modelType.hashCode();
            int hashCode3 = this.modelFile.hashCode();
            // Starting from 0xf4243, which equals 1000003, the first two field hashes are each
            // XORed in and multiplied by 1000003 with int overflow wrapping; the labelsFile hash
            // is XORed in last without a multiply.
            hashCode = this.labelsFile.hashCode() ^ ((hashCode2 ^ 0xf4243) * 1000003 ^ hashCode3) * 1000003;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        byte[] bArr = {};
        // The sign of the packed position for child 0 of group 0 sets the offset: 127 when
        // negative, 128 when zero, 129 when positive.
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int prefixOffset = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 128;
        Object[] prefix = new Object[1];
        decodeString(null, bArr, null, prefixOffset, prefix);
        // The text is fragment, modelType, fragment, modelFile, fragment, labelsFile and a closing
        // brace, each fragment produced by decodeString and interned.
        StringBuilder append = new StringBuilder(((String) prefix[0]).intern()).append(this.modelType);
        byte[] bArr2 = {};
        int modelFileOffset = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] modelFileLabel = new Object[1];
        decodeString(null, bArr2, null, modelFileOffset, modelFileLabel);
        StringBuilder append2 = append.append(((String) modelFileLabel[0]).intern()).append(this.modelFile);
        byte[] bArr3 = {};
        int labelsFileOffset = 127 - TextUtils.getOffsetBefore("", 0);
        Object[] labelsFileLabel = new Object[1];
        decodeString(null, bArr3, null, labelsFileOffset, labelsFileLabel);
        String str = append2.append(((String) labelsFileLabel[0]).intern()).append(this.labelsFile).append("}").toString();
        int i2 = flagState + 3;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Decodes characters of the character table, picked in reverse order by the given indices (bytes, chars or
     * ints, as the flags select), and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] table = charTable;
            Throwable error;
            decode:
            {
                // When charTable is set, each entry is passed through the helper into
                // decodedTable, and that copy replaces the table for the lookups below while
                // charTable itself stays unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        // The parity of tempIndex + 63 picks which of two lookup paths handles
                        // this entry; both pass it as an int and store the returned Character.
                        int counter = tempIndex + 63;
                        tempCounter = counter % 128;
                        if (counter % 2 != 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.getCached(357796806);
                                if (method == null) {
                                    char cacheKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int cacheOffset = 2745 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int cacheLength = 66 - ExpandableListView.getPackedPositionChild(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    // decodeBytes(0, 0, 0) yields a single-character string
                                    // without reading encodedBytes.
                                    method = MethodCache.resolve(cacheKey, cacheOffset, cacheLength, 119164756,
                                            false, decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index %= 0;
                            continue;
                        }
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.getCached(357796806);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char cacheKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                int cacheOffset = 2745 - View.resolveSize(0, 0);
                                int cacheLength = ImageFormat.getBitsPerPixel(0) + 68;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(cacheKey, cacheOffset, cacheLength, 119164756, false,
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // The shift comes from a helper applied to shiftKey; a failure here is unwrapped
                // and rethrown at once rather than routed through error.
                int seed = shiftKey;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = MethodCache.getCached(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) (-1
                            - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getSize(0) + 1187,
                            15 - View.MeasureSpec.makeMeasureSpec(0, 0), 1822966373, false, "", new Class[]{int.class})
                            : method)).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteIndices) {
                    // mediaControllerCompat.a holds the count and .e the output position; the loop
                    // body never increments .e, so only the helper invoked with the object moves
                    // it forward.
                    mediaControllerCompat.a = byteIndices.length;
                    char[] result = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        int counter = tempCounter + 27;
                        tempIndex = counter % 128;
                        int parity = counter % 2;
                        // Indices are read from the end: with three indices, output 0 uses
                        // byteIndices[2] and output 2 uses byteIndices[0]; each index plus offset
                        // picks a table entry, and the shift is subtracted before narrowing to a
                        // char.
                        result[mediaControllerCompat.e] = (char) (table[byteIndices[mediaControllerCompat.a - 1
                                - mediaControllerCompat.e] + offset] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodCache.getCached(1242745222);
                            if (method == null) {
                                char cacheKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int cacheOffset = 1490 - ExpandableListView.getPackedPositionGroup(0L);
                                int cacheLength = 42 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                // Called as b = 1, i = 0, i2 = 0, so decodeBytes still returns one
                                // character, starting 2 lower than with b = 0.
                                method = MethodCache.resolve(cacheKey, cacheOffset, cacheLength, 1482362132, false,
                                        decodeBytes(one, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharIndices) {
                    int counter = tempIndex + 57;
                    tempCounter = counter % 128;
                    int parity = counter % 2;
                    mediaControllerCompat.a = charIndices.length;
                    char[] result = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        // Unlike the byte path, char and int indices have offset subtracted, not
                        // added, before the table lookup.
                        result[mediaControllerCompat.e] = (char) (table[charIndices[mediaControllerCompat.a - 1
                                - mediaControllerCompat.e] - offset] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodCache.getCached(1242745222);
                            if (method == null) {
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char cacheKey = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                                int cacheOffset = 1489 - TextUtils.indexOf("", '0', 0, 0);
                                int cacheLength = 42 - Color.alpha(0);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodCache.resolve(cacheKey, cacheOffset, cacheLength, 1482362132, false,
                                        decodeBytes(one, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                mediaControllerCompat.a = intIndices.length;
                char[] result = new char[mediaControllerCompat.a];
                mediaControllerCompat.e = 0;
                // The int path advances its position itself, with no helper call per character.
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    result[mediaControllerCompat.e] = (char) (table[intIndices[mediaControllerCompat.a - 1
                            - mediaControllerCompat.e] - offset] - shift);
                    mediaControllerCompat.e++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode after a loop helper fails; the reflective wrapper
            // is stripped when it has a cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getModelType() {
        int i = 2 % 2;
        int index = flagIndex;
        int i2 = index + 23;
        flagState = i2 % 128;
        int i3 = i2 % 2;
        // Returns the field unchanged; the counter updates around it rewrite only flagState.
        String modelType = this.modelType;
        int i4 = index + 21;
        flagState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
        return modelType;
    }

    @Override
    public String getModelFile() {
        int i = 2 % 2;
        int flagState = AutoValue_ModelUtils_AutoMLManifest.flagState;
        int i2 = flagState + 21;
        flagIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str = this.modelFile;
        // flagState here is the local copy, so adding 109 leaves the static field as it was, and
        // flagIndex is written from the local sum.
        flagState += 109;
        flagIndex = flagState % 128;
        int i4 = flagState % 2;
        return str;
    }

    @Override
    public String getLabelsFile() {
        int i = 2 % 2;
        int flagState = AutoValue_ModelUtils_AutoMLManifest.flagState;
        int i2 = flagState + 1;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        String str = this.labelsFile;
        // Both updates start from the same snapshot of flagState, so flagIndex ends as flagState +
        // 11 modulo 128.
        int i4 = flagState + 11;
        flagIndex = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Builds i * 2 + 1 bytes: the first is 105 - b * 2 and each later one subtracts the next
     * encodedBytes entry, read from 4 - i2 * 3 onward; with i = 0 it returns after one byte
     * without reading the table.
     */
    private static String decodeBytes(byte b, int i, int i2) {
        byte[] table = encodedBytes;
        int value = 105 - b * 2;
        int source = 4 - i2 * 3;
        int last = i * 2;
        byte[] result = new byte[last + 1];
        int position;
        // A null table negates the start value, adds last to it and moves the read start forward
        // by one.
        if (table == null) {
            value = -value + last;
            source++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = -table[source] + value;
            source++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any throwable, checked or not, leaves without a throws
        // clause; callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}

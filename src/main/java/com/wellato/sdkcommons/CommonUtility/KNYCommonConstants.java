/*
 * Holds string constants shared across SDK modules, most of which are built at class load by the
 * static block rather than written as literals. The static block sets the counters, calls initMap
 * to load the character table and its key char, then calls decode once per constant with a length,
 * a key byte and a token, reads the String back from slot 0 of a one-element array and interns it.
 * decode maps the table and the key char through a reflectively invoked per-char helper, rebuilds
 * the text two token chars at a time from table positions, and XORs every char with a fixed mask.
 * Helpers come from MethodLookup, first from its cache and otherwise by loading with a name built
 * by decodeString. Any failure is unwrapped to its cause and rethrown unchecked through rethrow,
 * so during class load it surfaces as an initialization error.
 */
package com.wellato.sdkcommons.CommonUtility;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.MethodLookup;
import decoding.PairState;

/**
 * <p>
 * The public class with all the sdkcommon common constants which are shared across all modules Its not added in
 * {@link KNYPublicConstants} as it wont be available for client
 */
public class KNYCommonConstants {

    /**
     * default capacity for collection
     */
    public static final int COLLECTION_DEFAULT_CAPACITY = 32;

    public static final String EMPTY_STRING = "";

    public static final String SPACE_STRING = " ";

    /**
     * Table read by decode. decode maps each entry through the per-char helper into a fresh local
     * array, so this field keeps its initMap contents.
     */
    private static char[] charTable;
    /**
     * Seed char that decode passes through the same per-char helper to get the table width used
     * for row and column arithmetic.
     */
    private static char tableKey;
    /**
     * Step table walked by decodeString; each char after the first adds one entry to the running
     * value.
     */
    private static final byte[] keyBytes = {};
    /**
     * Read by decode only through its low two bits: 173 & 3 = 1, which becomes the name seed for
     * one helper lookup.
     */
    private static final int KeyLength;
    /**
     * The four counters are shared mutable static state, advanced by fixed steps and reduced
     * modulo 128 inside decode and the static block.
     */
    private static int branchSeed;
    private static int branchValue;
    private static int initSeed;
    private static int initValue;

    /**
     * response of the data service.
     */
    public static final String STREAM_RESPONSE;

    /**
     * format to be used to append details along with errmessage
     */
    public static final String ERR_MESSAGE_WITH_DETAILS_FORMAT;

    /**
     * encryption key
     */
    public static final String DEVICE_DB_ENCRYPTION_KEY;

    /**
     * default datatype
     */
    public static final String DATATYPE;

    public static final String COLLATE_NOCASE;

    static {
        // Assigned before initMap and the decode calls, because decode reads KeyLength and updates
        // the counters.
        KeyLength = 173;
        branchSeed = 0;
        branchValue = 1;
        initSeed = 0;
        initValue = 1;
        // Must run before the first decode, which reads charTable and tableKey.
        initMap();

        // Each constant repeats one pattern: a length and a key byte from a platform call plus a
        // constant, a token array, and a one-element array that decode fills with the result.
        int length = 14 - (android.os.Process.myTid() >> 22);
        byte key = (byte) (14 - TextUtils.getOffsetBefore("", 0));
        char[] temp = {};
        Object[] T = new Object[1];
        decode(length, key, temp, T);
        // Interning makes the constant the pooled instance, so it is identical to any equal string
        // literal.
        STREAM_RESPONSE = ((String) T[0]).intern();
        int length1 = 6 - Color.argb(0, 0, 0, 0);
        byte key1 = (byte) (TextUtils.lastIndexOf("", '0') + 44);
        char[] temp1 = {};
        Object[] T1 = new Object[1];
        decode(length1, key1, temp1, T1);
        ERR_MESSAGE_WITH_DETAILS_FORMAT = ((String) T1[0]).intern();
        int length2 = 20 - android.os.Process.getGidForName("");
        byte key2 = (byte) (52 - KeyEvent.keyCodeFromString(""));
        char[] temp2 = {};
        Object[] T2 = new Object[1];
        decode(length2, key2, temp2, T2);
        DEVICE_DB_ENCRYPTION_KEY = ((String) T2[0]).intern();
        int length3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        byte key3 = (byte) (74 - Color.alpha(0));
        char[] temp3 = {};
        Object[] T3 = new Object[1];
        decode(length3, key3, temp3, T3);
        DATATYPE = ((String) T3[0]).intern();
        int length4 = 14 - View.MeasureSpec.getSize(0);
        byte key4 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39);
        char[] temp4 = {};
        Object[] T4 = new Object[1];
        decode(length4, key4, temp4, T4);
        COLLATE_NOCASE = ((String) T4[0]).intern();
        int counter = initSeed + 45;
        initValue = counter % 128;
        if (counter % 2 == 0) {
            int trap = 46 / 0;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decode(final int len, byte key, final char[] token, Object[] output) {
        // Every Throwable, checked or not, leaves through rethrow without extra wrapping.
        try {
            int zero = 2 % 2;
            // Carries the pair index, the two token chars and their rows and columns; it is passed
            // to the reflective helpers, and this method never assigns the row fields, so they
            // come from those helpers.
            PairState pairState = new PairState();
            char[] table = charTable;
            Throwable error;
            // Each failing reflective call stores its Throwable in error and breaks out of this
            // block, skipping the output and landing on the unwrap-and-throw code below.
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] array = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        // Both parity branches call the same cached helper with the same argument
                        // and store the result at array[i]; they differ only in how the load
                        // parameters are computed on a cache miss.
                        int counter = branchValue + 3;
                        branchSeed = counter % 128;
                        if (counter % 2 != 0) {
                            char value = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                // The cache is consulted first; load parameters are computed and
                                // the helper loaded only when it returns null.
                                Object method = MethodLookup.findCached(84408676);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char seedChar = (char) (64331
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = 3448 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int count = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 27;
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodLookup.loadMethod(seedChar, offset, count, 391003638,
                                            false, decodeString(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                                }
                                // Invoked as a static method (null receiver) with the char widened
                                // to int, and the result unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            array[i] = charValue;
                        } else {
                            char value = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodLookup.findCached(84408676);
                                if (method == null) {
                                    char seedChar = (char) (64329 - android.os.Process.getGidForName(""));
                                    int offset = TextUtils.indexOf("", '0', 0) + 3448;
                                    int count = View.combineMeasuredStates(0, 0) + 26;
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodLookup.loadMethod(seedChar, offset, count, 391003638,
                                            false, decodeString(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            array[i] = charValue;
                        }
                    }
                    // Later lookups index this mapped copy, not charTable.
                    table = array;
                }
                // The width is the row length of the table: a cell at row r and column c sits at r
                // * width + c.
                char keyChar = tableKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodLookup.findCached(84408676);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char seedChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64329);
                        int offset = 3447 - KeyEvent.keyCodeFromString("");
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 26;
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        method = MethodLookup.loadMethod(seedChar, offset, count, 391003638, false,
                                decodeString(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decoding;
                }
                // The buffer holds exactly len chars. For odd len the last token char has no
                // partner and is decoded alone by subtracting key; for example len 5 gives
                // pairLength 4, pairs at 0–1 and 2–3, and index 4 handled here.
                final char[] array2 = new char[len];
                int pairLength;
                if (len % 2 != 0) {
                    pairLength = len - 1;
                    array2[pairLength] = (char) (token[pairLength] - key);
                } else {
                    pairLength = len;
                }
                // Pairs are consumed two at a time while index is below pairLength.
                if (pairLength > 1) {
                    pairState.index = 0;
                    while (pairState.index < pairLength) {
                        int counter = branchSeed + 89;
                        branchValue = counter % 128;
                        int parity = counter % 2;
                        pairState.first = token[pairState.index];
                        pairState.second = token[pairState.index + 1];
                        // Two identical chars skip the table and are each just shifted down by
                        // key.
                        if (pairState.first == pairState.second) {
                            int counter1 = branchSeed + 77;
                            branchValue = counter1 % 128;
                            int parity1 = counter1 % 2;
                            array2[pairState.index] = (char) (pairState.first - key);
                            array2[pairState.index + 1] = (char) (pairState.second - key);
                        } else {
                            int located;
                            try {
                                // The helper receives pairState and width; its result, compared
                                // with secondColumn below, selects one of three placements.
                                Object[] args = new Object[13];
                                args[12] = pairState;
                                args[11] = (int) width;
                                args[10] = pairState;
                                args[9] = pairState;
                                args[8] = (int) width;
                                args[7] = pairState;
                                args[6] = pairState;
                                args[5] = (int) width;
                                args[4] = pairState;
                                args[3] = pairState;
                                args[2] = (int) width;
                                args[1] = pairState;
                                args[0] = pairState;
                                Object method = MethodLookup.findCached(-695835334);
                                if (method == null) {
                                    char seedChar = (char) View.getDefaultSize(0, 0);
                                    int offset = 2745 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int count = 66
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    // With KeyLength 173 this gives nameSeed 1 and nameLength 0.
                                    byte nameSeed = (byte) (KeyLength & 3);
                                    byte nameLength = (byte) (nameSeed - 1);
                                    method = MethodLookup.loadMethod(seedChar, offset, count, -993025624,
                                            false, decodeString(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            // When the result matches secondColumn, a second helper supplies the
                            // first char's table position and the second char is read directly
                            // from its own row and column.
                            if (located == pairState.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pairState;
                                    args[9] = (int) width;
                                    args[8] = pairState;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = pairState;
                                    args[4] = pairState;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = pairState;
                                    args[0] = pairState;
                                    Object method = MethodLookup.findCached(1183072190);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = MethodLookup.loadMethod((char) (convertQuartSecToDecDegrees
                                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                641 - TextUtils.indexOf("", '0', 0, 0),
                                                74 - (ViewConfiguration.getScrollBarSize() >> 8), 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                // For example width 10, secondRow 2 and secondColumn 3 give
                                // position 23.
                                int secondPosition = pairState.secondRow * width + pairState.secondColumn;
                                array2[pairState.index] = table[firstPosition];
                                array2[pairState.index + 1] = table[secondPosition];
                            } else if (pairState.firstRow == pairState.secondRow) {
                                int counter1 = branchSeed + 33;
                                branchValue = counter1 % 128;
                                int parity1 = counter1 % 2;
                                pairState.firstColumn = (pairState.firstColumn + width - 1) % width;
                                pairState.secondColumn = (pairState.secondColumn + width - 1) % width;
                                int firstPosition = pairState.firstRow * width + pairState.firstColumn;
                                int secondPosition = pairState.secondRow * width + pairState.secondColumn;
                                array2[pairState.index] = table[firstPosition];
                                array2[pairState.index + 1] = table[secondPosition];
                            } else {
                                // Otherwise the columns are swapped between the two rows; with
                                // width 10, cells (1,2) and (3,7) give positions 1*10+7 = 17 and
                                // 3*10+2 = 32.
                                int firstPosition = pairState.firstRow * width + pairState.secondColumn;
                                int secondPosition = pairState.secondRow * width + pairState.firstColumn;
                                array2[pairState.index] = table[firstPosition];
                                array2[pairState.index + 1] = table[secondPosition];
                            }
                        }
                        pairState.index += 2;
                    }
                }
                // Applied to all len chars, including the unpaired last one, after table mapping.
                for (int j = 0; j < len; j++) {
                    array2[j] ^= 0x359a;
                }
                String string = new String(array2);
                int counter = branchSeed + 47;
                branchValue = counter % 128;
                int parity = counter % 2;
                // The method returns void, so the result goes back through output[0] for the
                // caller to cast.
                output[0] = string;
                return;
            }
            // Reached only through a break; when the error has a cause, such as the target
            // exception wrapped by a reflective invoke, the cause is thrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and the key char that decode reads; calling it again resets both to these
     * values.
     */
    static void initMap() {
        //Defining some character lists for getting some token value
        charTable = new char[]{};
        tableKey = '\u3d40';
    }

    /**
     * Builds last + 1 = indexVal * 2 + 1 chars: the first byte is initByte + 115 and each later
     * one adds the next keyBytes entry, starting at index 4 - init * 2 because position is
     * incremented before each read. With indexVal 0 the loop stores one byte and returns at once;
     * the zero high byte makes each char equal to its byte taken as unsigned.
     */
    private static String decodeString(byte initByte, int init, int indexVal) {
        int last = indexVal * 2;
        int value = initByte + 115;
        byte[] bytes = keyBytes;
        int position = 3 - init * 2;
        byte[] array = new byte[last + 1];
        int i;
        if (bytes == null) {
            value = last + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            array[i] = (byte) value;
            if (i == last) {
                return new String(array, 0);
            }
            i++;
            value += bytes[position];
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast; the RuntimeException return
     * type lets callers write throw rethrow(t), which ends the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the database and query-builder error message constants and produces each one at class load
 * by decoding stored data instead of string literals. The static initializer first sets the
 * backing array and numeric seeds, then calls one of two decoders per constant. Each decoder
 * returns its text through a one-element Object array, and the text is then interned. decodeString
 * XORs a char array against its own first four chars and routes each later char through a method
 * found by reflection. decodeStringAlt rebuilds text one char at a time as a running sum over a
 * byte or short table; both decoders find helper methods through MethodRegistry and share small
 * counters kept below 128.
 */
package com.wellato.sdkcommons.Database;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CharCursor;
import support.DecodeCursor;
import support.MethodRegistry;

/**
 * The constants are public static final but have no constant initializer, so the compiler never
 * inlines them. Reading any of them runs the static initializer, and callers always see the
 * decoded values.
 */
public class KNYDatabaseErrorMessages {
    /**
     * Read by buildLookupName, and at index 3 as the name key in both decoders. It must be
     * assigned before any decoder runs.
     */
    private static final byte[] dataBytes;
    private static final int sourceLength = 201;
    /**
     * The cursor and state counters are updated in pairs: each update sets one to the other plus a
     * constant, modulo 128. Starting from non-negative values they therefore stay in 0..127, and
     * some of their parities choose between code paths.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final String EM_DB_GENERIC_ERROR;
    public static final String EM_DB_INVALID_SCHEMA_VERSION;
    public static final String EM_DB_SCHEMA_UPGRADE_FAILED;
    public static final String EM_DB_SELECT_QUERY_FAILED;
    public static final String EM_DB_SQLCIPHER_ASSETS_COPY_FAILED;
    public static final String EM_DB_SQLCIPHER_FAILED_TO_ENCRYPT_DATABASE;
    public static final String EM_DB_SQLCIPHER_FAILED_TO_LOAD_LIBS;
    public static final String EM_DB_SQLCIPHER_FAILED_TO_OPEN_OR_CREATE_DATABASE;
    public static final String EM_DB_SQLCIPHER_FIPS_SHARED_FILES_COPY_FAILED;
    public static final String EM_DB_TRANSACTION_WITH_NO_ROLLBACK_ON_ERROR_FAILED;
    public static final String EM_DB_TRANSACTION_WITH_ROLLBACK_ON_ERROR_FAILED;
    public static final String EM_INTERNAL_GENERIC_QUERY_BUILDER_ERROR_CODE;
    public static final String EM_INTERNAL_INVALID_INPUT_ERROR_CODE;
    public static final String EM_INTERNAL_NVALID_ACTION_TYPE_SENT_TO_QUERYBUILDERFACTORY_ERROR_CODE;
    public static final String EM_SYNC_INVALID_ENCRYPTION_KEY;

    /**
     * XORed with a fixed constant for CharCursor.unpack, and passed unchanged to every per-char
     * helper call in decodeString. It is set by initSeeds.
     */
    private static long xorKeyLong;
    /**
     * Combined with the caller's index to locate table entries, either through the reflective
     * index helper or by XOR with the fixed long mask.
     */
    private static int offsetInt;
    /**
     * Passed to the length helper, and also folded into table-derived char counts.
     */
    private static int baseInt;
    /**
     * Source of the count and char entries when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Preferred over shortTable whenever it is non-null; only a null byteTable switches
     * decodeStringAlt to shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed to the helper that produces the first char in decodeStringAlt.
     */
    private static int seedInt;

    // Builds the name used to look up a reflective method from the embedded data bytes.
    private static String buildLookupName(int firstChar, byte nameLength, byte words) {
        // firstChar plus 99 becomes the first byte of the name; every later byte is the previous
        // one minus the next dataBytes entry.
        int current = firstChar + 99;
        // lastIndex is words * 3, so the name has words * 3 + 1 chars. For words = 2 it writes 7
        // bytes and reads dataBytes[nameLength + 5] through dataBytes[nameLength + 10].
        int lastIndex = words * 3;
        byte[] source = dataBytes;
        int nameLengthPos = nameLength + 4;
        byte[] chars = new byte[lastIndex + 1];
        int charsPos;
        // With no source array, the starting value is lowered by lastIndex; both branches start
        // writing at position 0.
        if (source == null) {
            current += -lastIndex;
            charsPos = 0;
        } else {
            charsPos = 0;
        }
        while (true) {
            chars[charsPos] = (byte) current;
            nameLengthPos++;
            int next = charsPos + 1;
            // The end check sits after the write and before the next subtraction, so exactly
            // lastIndex source entries are read.
            if (charsPos == lastIndex) {
                // The hibyte form of the String constructor gives each char a high byte of 0 and
                // the byte's unsigned value. A negative byte such as -1 therefore becomes char
                // 255.
                return new String(chars, 0);
            }
            current += -source[nameLengthPos];
            charsPos = next;
        }
    }

    // All message strings are stored encoded and decoded once when the class loads.
    static {
        // dataBytes is set first and initSeeds runs second because every decode reads the seeds
        // and the name builder reads dataBytes. A constant decoded above these would see default
        // field values.
        dataBytes = new byte[]{};
        initSeeds();
        char[] charArray = {};
        // Each decodeString call gets an empty char array and a length made from a platform call
        // plus a fixed amount; unpack combines them with the key into the working array.
        int l = View.resolveSize(0, 0) + 1;
        Object[] paramList = new Object[1];
        decodeString(charArray, l, paramList);
        // Interning makes each constant the same instance as any equal string literal, so ==
        // against such a literal holds.
        EM_SYNC_INVALID_ENCRYPTION_KEY = ((String) paramList[0]).intern();

        char[] charArray2 = {};
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position is reduced to -1, 0 or 1 and subtracted from 1, so l2
        // falls in 0..2.
        int l2 = 1 - ((packedGroup < 0) ? (-1) : ((packedGroup == 0) ? 0 : 1));
        Object[] paramList2 = new Object[1];
        decodeString(charArray2, l2, paramList2);
        EM_INTERNAL_NVALID_ACTION_TYPE_SENT_TO_QUERYBUILDERFACTORY_ERROR_CODE = ((String) paramList2[0]).intern();

        // decodeStringAlt takes five values. They are, in order, the XOR mask for each char, the
        // base table index, an additive shift for each entry, the argument for the length helper,
        // and the argument for the first-char helper.
        byte bXA = (byte)(62 + ((byte)ExpandableListView.getPackedPositionChild(((long)(0)))));
        int iXB = -1415819638 - ((int)(TypedValue.complexToFloat(0)==0.0f?0:(TypedValue.complexToFloat(0)>0.0f?1:-1)));
        long packedGroupX = ExpandableListView.getPackedPositionForGroup(0);
        short sXC = (short) (packedGroupX < 0L ? -1 : packedGroupX == 0L ? 0 : 1);
        int iXD = -19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int iXE = 1313816348 - (int)(View.MeasureSpec.getSize(0));
        Object[] objXFARRAY = new Object[1];
        decodeStringAlt(bXA, iXB, sXC, iXD, iXE, objXFARRAY);
        EM_INTERNAL_INVALID_INPUT_ERROR_CODE = ((String)objXFARRAY[0]).intern();

        char[] charArray3 = {};
        int l3 = 1 - (int)(TypedValue.complexToFloat(0)==0.0f?0:(TypedValue.complexToFloat(0)>0.0f?1:-1));
        Object[] paramList3 = new Object[1];
        decodeString(charArray3, l3, paramList3);
        EM_INTERNAL_GENERIC_QUERY_BUILDER_ERROR_CODE = ((String) paramList3[0]).intern();

        char[] charArray4 = {};
        int l4 = 1 - (View.MeasureSpec.getMode(0));
        Object[] paramList4 = new Object[1];
        decodeString(charArray4, l4, paramList4);
        EM_DB_TRANSACTION_WITH_ROLLBACK_ON_ERROR_FAILED = ((String) paramList4[0]).intern();

        char[] charArray5 = {};
        int l5 = 1 + ((KeyEvent.getMaxKeyCode()) >> (16));
        Object[] paramList5 = new Object[1];
        decodeString(charArray5, l5, paramList5);
        EM_DB_TRANSACTION_WITH_NO_ROLLBACK_ON_ERROR_FAILED = ((String) paramList5[0]).intern();

        char[] charArray6 = {};
        int l6 = TextUtils.indexOf("", "", 0, 0) + 1;
        Object[] paramList6 = new Object[1];
        decodeString(charArray6, l6, paramList6);
        EM_DB_SQLCIPHER_FIPS_SHARED_FILES_COPY_FAILED = ((String) paramList6[0]).intern();

        char[] charArray7 = {};
        int l7 = 1 - ((ViewConfiguration.getEdgeSlop()) >> (16));
        Object[] paramList7 = new Object[1];
        decodeString(charArray7, l7, paramList7);
        EM_DB_SQLCIPHER_FAILED_TO_OPEN_OR_CREATE_DATABASE = ((String) paramList7[0]).intern();

        byte bYA = (byte)(92 - ((ViewConfiguration.getFadingEdgeLength()) >> (16)));
        // Color.green(0) extracts the green channel of color 0, which is 0, so iYB is exactly
        // -1415819592.
        int iYB = -1415819592 - (Color.green(0));
        short sYC = (short)((ViewConfiguration.getScrollBarSize()) >> (8));
        int iYD = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 28;
        int iYE = TextUtils.getOffsetAfter("", 0) + 1313816332;
        Object[] objYFARRAY = new Object[1];
        decodeStringAlt(bYA, iYB, sYC, iYD, iYE, objYFARRAY);
        EM_DB_SQLCIPHER_FAILED_TO_LOAD_LIBS = ((String)objYFARRAY[0]).intern();

        char[] charArray8 = {};
        int l8 = 1 + ((KeyEvent.getMaxKeyCode()) >> (16));
        Object[] paramList8 = new Object[1];
        decodeString(charArray8, l8, paramList8);
        EM_DB_SQLCIPHER_FAILED_TO_ENCRYPT_DATABASE = ((String) paramList8[0]).intern();

        byte bZA = (byte)(15 - ((byte)ExpandableListView.getPackedPositionChild(((long)(0)))));
        int iZB = -1415819555 - (int)(TextUtils.getTrimmedLength(""));
        short sZC = (short)Gravity.getAbsoluteGravity(0, 0);
        int iZD = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int iZE = ((TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : (TypedValue.complexToFraction(0, 0.0f, 0.0f)>0.0f ? 1 : -1))) + 1313816332;
        Object[] objZFARRAY = new Object[1];
        decodeStringAlt(bZA, iZB, sZC, iZD, iZE, objZFARRAY);
        EM_DB_SQLCIPHER_ASSETS_COPY_FAILED = ((String)objZFARRAY[0]).intern();

        byte bWA = (byte)(73 - ((byte)((ViewConfiguration.getTouchSlop()) >> (8))));
        int iWB = -1415819481 + (int)(android.os.Process.myTid()>>22);
        short sWC = (short)(TextUtils.lastIndexOf("", '0', 0) + 1);
        int iWD = -20 - (android.os.Process.myPid() >> 22);
        int iWE = 1313816327 - (int)(ViewConfiguration.getScrollBarSize()>>8);
        Object[] objWFARRAY = new Object[1];
        decodeStringAlt(bWA, iWB, sWC, iWD, iWE, objWFARRAY);
        EM_DB_SELECT_QUERY_FAILED = ((String)objWFARRAY[0]).intern();

        byte bVA = (byte)(-6 - View.combineMeasuredStates(0, 0));
        // Color.blue(0) is 0, so iVB is exactly -1415819436.
        int iVB = -1415819436 + Color.blue(0);
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short sVC = (short)(-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
        int iVD = -17 - (View.resolveSizeAndState(0, 0, 0));
        int iVE = 1313816327 + TextUtils.indexOf("", "", 0);
        Object[] objVFARRAY = new Object[1];
        decodeStringAlt(bVA, iVB, sVC, iVD, iVE, objVFARRAY);
        EM_DB_SCHEMA_UPGRADE_FAILED = ((String)objVFARRAY[0]).intern();

        char[] charArray9 = {};
        // Color.red(0) is 0, so l9 is 1.
        int l9 = Color.red(0) + 1;
        Object[] paramList9 = new Object[1];
        decodeString(charArray9, l9, paramList9);
        EM_DB_INVALID_SCHEMA_VERSION = ((String) paramList9[0]).intern();

        char[] charArray10 = {};
        int l10 = ((ViewConfiguration.getFadingEdgeLength()) >> 16) + 1;
        Object[] paramList10 = new Object[1];
        decodeString(charArray10, l10, paramList10);
        EM_DB_GENERIC_ERROR = ((String) paramList10[0]).intern();

        int stateStep = stateB + 69;
        stateA = stateStep % 128;
        if (stateStep % 2 != 0) {
            int trap = 57 / 0;
        }
    }

    // Decodes an encoded char array; the decoded string is stored in s[0].
    private static void decodeString(char[] chars, int charsLength, Object[] s) {
        try {
            int parity = 2 % 2;
            CharCursor w = new CharCursor();
            // Its first four slots act as a repeating key and are dropped from the result.
            char[] ca = CharCursor.unpack(xorKeyLong ^ 0x8adcf6a32406767L, chars, charsLength);

            w.start = 4;
            // Nothing in this loop body changes w.start directly. The loop ends only if the second
            // helper call moves the cursor forward.
            while (w.start < ca.length) {
                int step = cursorB + 93;
                cursorA = step % 128;
                int stepParity = step % 2;
                // w.end is the position within the payload, which is start minus 4; at start 6 it
                // is 2.
                w.end = (w.start - 4);
                int ind1 = w.start;
                // Each payload char is XORed with the key slot at start % 4 before the helper
                // call; for start 9 that slot is ca[1].
                long l4 = ca[w.start] ^ ca[w.start % 4];
                long l5 = (long) w.end;
                long l2 = xorKeyLong;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = l2;
                    args[1] = l5;
                    args[0] = l4;
                    // The helper is looked up by id first. Only when that lookup returns null is
                    // it loaded with a seed, a range and a name built from dataBytes.
                    Object method = MethodRegistry.find(34959550);
                    if (method == null) {
                        char seedChar = (char) (33041 - MotionEvent.axisFromString(""));
                        int seedStart = View.getDefaultSize(0, 0) + 3672;
                        long uptime = SystemClock.elapsedRealtimeNanos();
                        int seedLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17;
                        byte nameKey = (byte) -dataBytes[3];
                        method = MethodRegistry.load(seedChar, seedStart, seedLength, 274510892, false,
                                buildLookupName((byte) 14, nameKey, (byte) (nameKey + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper receives the mixed char, the payload position and the key as
                    // three longs, and returns the Character that replaces the slot.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing in place leaves the key intact, because writes start at index 4 and
                // ca[0..3] stay unchanged for every later XOR.
                ca[ind1] = decoded;
                try {
                    // The same cursor is passed as both arguments to the step helper. That helper
                    // is the only code here that can move w.start.
                    Object[] args = {w, w};
                    Object method = MethodRegistry.find(-568788433);
                    if (method == null) {
                        char seedChar = (char) (Color.blue(0) + 41334);
                        int seedStart = 3107 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int seedLength = 45 - TextUtils.getCapsMode("", 0, 0);
                        byte nameKey = (byte) -dataBytes[3];
                        method = MethodRegistry.load(seedChar, seedStart, seedLength, -867090755, false,
                                buildLookupName((byte) 13, nameKey, (byte) (nameKey + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result is everything after the four key slots, so a working array of exactly
            // four chars yields an empty string.
            String ins = new String(ca, 4, ca.length - 4);
            int step = cursorA + 15;
            cursorB = step % 128;
            int stepParity = step % 2;
            s[0] = ins;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrow. Inside the static initializer
            // this fails class initialization, so none of the constants become usable.
            throw rethrow(t);
        }
    }

    // Decodes a string from the byte or short table; the decoded string is stored in objXFARRAY[0].
    private static void decodeStringAlt(byte b, int iXB, short sXC, int iYD, int iYE, Object[] objXFARRAY) {
        try {
            int parity = 2 % 2;
            DecodeCursor w2 = new DecodeCursor();
            StringBuilder sb = new StringBuilder();
            int base = baseInt;
            int charCount;
            try {
                Object[] paramArrayOfObject1 = new Object[2];
                paramArrayOfObject1[1] = base;
                paramArrayOfObject1[0] = iYD;
                Object method = MethodRegistry.find(-67778186);
                if (method == null) {
                    char seedChar = (char) (39665 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int seedStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3275;
                    int seedLength = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte nameKey = dataBytes[3];
                    byte negatedKey = (byte) -nameKey;
                    method = MethodRegistry.load(seedChar, seedStart, seedLength, -373551644, false,
                            buildLookupName((byte) (nameKey - 1), negatedKey, (byte) (negatedKey + 1)),
                            new Class[]{int.class, int.class});
                }
                // The length helper receives (iYD, baseInt) and returns the char count. A result
                // of -1 means the count must be read from a table instead.
                charCount = (Integer) ((Method) method).invoke(null, paramArrayOfObject1);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int fromTable;
            if (charCount == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = cursorB + 25;
                int stepMod = step % 128;
                cursorA = stepMod;
                if (step % 2 != 0) {
                    throw null;
                }
                // Each byte of the table is passed through a per-byte helper into a copy. The copy
                // only decides whether a table is present, because the count below reads byteTable
                // itself.
                byte[] table = byteTable;
                if (table != null) {
                    int n4 = table.length;
                    byte[] copy = new byte[n4];
                    stepMod += 55;
                    cursorB = stepMod % 128;
                    if (stepMod % 2 == 0) {
                        int filler = 2 / 4;
                    }
                    for (int i = 0; i < n4; i++) {
                        byte b1 = table[i];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) b1};
                            Object method = MethodRegistry.find(1389978994);
                            if (method == null) {
                                char seedChar = (char) Color.argb(0, 0, 0, 0);
                                int seedStart = 3524 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int seedLength = TextUtils.lastIndexOf("", '0') + 31;
                                byte nameKey = dataBytes[3];
                                byte negatedKey = (byte) -nameKey;
                                method = MethodRegistry.load(seedChar, seedStart, seedLength, 1083220448, false,
                                        buildLookupName((byte) (nameKey + 1), negatedKey, (byte) (negatedKey + 1)),
                                        new Class[]{int.class});
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        copy[i] = decodedByte;
                    }
                    table = copy;
                }
                if (table != null) {
                    int branch = cursorA + 25;
                    cursorB = branch % 128;
                    int value;
                    // The parity of cursorA + 25 chooses between two formulas for turning the
                    // table entry at the helper-computed index into a count.
                    if (branch % 2 == 0) {
                        byte[] source = byteTable;
                        int offset = offsetInt;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = iXB;
                            Object method = MethodRegistry.find(-67778186);
                            if (method == null) {
                                char seedChar = (char) (39664 - ExpandableListView.getPackedPositionChild(0L));
                                int seedStart = 3275 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long uptime = SystemClock.elapsedRealtime();
                                int seedLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 46;
                                byte nameKey = dataBytes[3];
                                byte negatedKey = (byte) -nameKey;
                                method = MethodRegistry.load(seedChar, seedStart, seedLength, -373551644, false,
                                        buildLookupName((byte) (nameKey - 1), negatedKey, (byte) (negatedKey + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            // The index helper combines iXB with offsetInt, in the same argument
                            // order as the length helper.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        value = (byte) (int) (source[index] - 6870895141527723014L)
                                / (int) (baseInt + 6870895141527723014L);
                    } else {
                        byte[] source = byteTable;
                        int offset = offsetInt;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = iXB;
                            Object method = MethodRegistry.find(-67778186);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seedChar = (char) (39666
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                int seedStart = 3275 - Color.green(0);
                                int seedLength = 47 - TextUtils.getOffsetBefore("", 0);
                                byte nameKey = dataBytes[3];
                                byte negatedKey = (byte) -nameKey;
                                method = MethodRegistry.load(seedChar, seedStart, seedLength, -373551644, false,
                                        buildLookupName((byte) (nameKey - 1), negatedKey, (byte) (negatedKey + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        value = (byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (baseInt ^ 0x5f5a52ba47b79c06L);
                    }
                    // Either formula's result is truncated to a byte, so a count taken from the
                    // byte table lies between -128 and 127.
                    charCount = (byte) value;
                } else {
                    // With no byte table, the count is the shortTable entry at iXB plus the
                    // unmasked offset, adjusted by the unmasked base and truncated to a short.
                    charCount = (short) ((short) (int) (shortTable[iXB + (int) (offsetInt ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (baseInt ^ 0x5f5a52ba47b79c06L));
                    int branch = cursorA + 57;
                    cursorB = branch % 128;
                    if (branch % 2 == 0) {
                        int filler = 2 / 4;
                    }
                }
            }
            // A count of zero or less skips all decoding, and the method then returns an empty
            // string.
            if (charCount > 0) {
                int step = cursorB + 51;
                cursorA = step % 128;
                int stepParity = step % 2;
                // Reading starts at the high end of the entry run: iXB + count - 2 + unmasked
                // offset, plus 1 when the count came from a table. For a table count of 5 with iXB
                // plus offset equal to 10, reading starts at 14.
                w2.index = iXB + charCount - 2 + (int) (offsetInt ^ 0x5f5a52ba47b79c06L) + (fromTable != 1 ? 0 : 1);
                int seed = seedInt;
                Object builder;
                try {
                    Object[] arrayOfObject = new Object[4];
                    arrayOfObject[3] = sb;
                    arrayOfObject[2] = seed;
                    arrayOfObject[1] = iYE;
                    arrayOfObject[0] = w2;
                    // The first char comes from a helper given the cursor, iYE, seedInt and the
                    // builder. Once it returns, w2.current is appended and becomes the base for
                    // the next char.
                    Object cached = MethodRegistry.find(-1442059856);
                    builder = ((Method) (cached == null
                            ? MethodRegistry.load((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 36045),
                            1128 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            11 - TextUtils.indexOf("", '0'), -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                            .invoke(null, arrayOfObject);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) builder).append(w2.current);
                w2.previous = w2.current;

                // The byte table is unmasked into a copy using the low byte of the fixed long
                // mask. Its only effect here is to choose between byte entries and short entries.
                byte[] table = byteTable;
                if (table != null) {
                    int n3 = table.length;
                    byte[] copy = new byte[n3];
                    int i = 0;
                    while (i < n3) {
                        copy[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        i++;
                        int loopStep = cursorB + 113;
                        cursorA = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    table = copy;
                }
                int useBytes = table != null ? 1 : 0;
                w2.step = 1;
                // Each further char is the previous char plus ((entry + sXC) ^ b), so the text is
                // stored as differences. For example, previous 'A' (65) and a result of 2 give 'C'
                // (67). The index drops after each read, so entries are used from high to low,
                // count - 1 of them in total.
                while (w2.step < charCount) {
                    int loopStep = cursorB + 37;
                    cursorA = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (useBytes != 0) {
                        byte b1 = (byte) (int) (byteTable[w2.index--] ^ 0x5f5a52ba47b79c06L);
                        // The sum is cast to char, so a negative difference wraps modulo 65536.
                        w2.current = (char) (w2.previous + ((byte) (b1 + sXC) ^ b));
                    } else {
                        short s1 = (short) (int) (shortTable[w2.index--] ^ 0x5f5a52ba47b79c06L);
                        w2.current = (char) (w2.previous + ((short) (s1 + sXC) ^ b));
                    }
                    sb.append(w2.current);
                    w2.previous = w2.current;
                    w2.step++;
                }
            }
            objXFARRAY[0] = sb.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the key, offset, base and seed used by both decoders, and replaces byteTable. It must
     * run before the first decode, and calling it again restores the same values.
     */
    static void initSeeds() {
        xorKeyLong = 3002385093400356624L;
        offsetInt = 332672368;
        baseInt = 1203215428;
        seedInt = -167289540;
        byteTable = new byte[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so the original throwable is thrown unchanged
        // whether checked or not. The RuntimeException return type lets callers write throw
        // rethrow(t) to end a branch.
        throw (T) thrown;
    }
}

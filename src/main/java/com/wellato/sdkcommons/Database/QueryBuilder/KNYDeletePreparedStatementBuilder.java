/*
 * Builds delete statements for one table. The constructor stores a prefix made of a decoded text
 * and the table name. build() validates the where and like condition lists, appends the inherited
 * where condition to that prefix, and wraps the text and its bound values in a
 * KNYCUDPreparedStatement. Each option with no role in a delete (ordering, projection, update
 * columns, insert values, limit, bulk insert) logs a decoded warning, leaves its arguments unread
 * and returns the builder. Log and error texts come from two static decoders that write into a
 * one-slot output array; both read tables, keys and flags that the static initializer assigns
 * through initDecodeTables before its first decode.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import o.DecodeCursor;
import o.MediaControllerCompat;
import o.MethodLookup;

/**
 * Keeps no query state of its own: the prefix, the where and like condition lists and the built
 * statement are all fields inherited from the base builder.
 */
public class KNYDeletePreparedStatementBuilder extends KNYBasePreparedStatementBuilder {
    /**
     * Assigned once, in the static initializer, from decoded and interned text.
     */
    private static final String TAG;
    private static final int tableLength = 215;
    /**
     * Source table for decodeIndexedString. When it is non-null, each decode call maps it entry by
     * entry into a fresh array, so the stored array itself is not rewritten.
     */
    private static char[] charTable;
    private static final byte[] encodedBytes14 = new byte[]{ };
    /**
     * Written only inside the two decoders, each update setting one counter from the other plus a
     * constant, modulo 128, so both stay in 0..127.
     */
    private static int guardCounterA = 0;
    private static int guardCounterB = 1;
    /**
     * intKey is passed through a reflective call to obtain the value subtracted in
     * decodeIndexedString; charKey goes with every character to the per-character transform in
     * unscrambleChars.
     */
    private static int intKey;
    private static int charKey;
    /**
     * Advanced modulo 128 by the builder methods and the static initializer, so each stays within
     * 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Choose which index array decodeIndexedString reads: bytes are checked first, then chars, and
     * ints otherwise.
     */
    private static boolean useByteIndexing;
    private static boolean useCharIndexing;

    static {
        // Must come before the decode below, because both decoders read the table, keys and flags
        // it assigns. The field initializers above have already run, since they precede this
        // block.
        initDecodeTables();
        byte[] indices = {};
        int offset = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        // Only the byte index array is passed, matching the byte branch that initDecodeTables
        // enables; the char and int arrays stay null.
        decodeIndexedString(null, indices, null, offset, result);
        // The decoder leaves its String in result[0]. Interning makes equal decoded texts share
        // one instance.
        TAG = ((String) result[0]).intern();
        int counter = stateC + 41;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Hands tableName to the base builder first, then builds _queryPrefix from it. If the base
     * constructor accepts null, StringBuilder appends it as the text null.
     */
    public KNYDeletePreparedStatementBuilder(String tableName) {
        super(tableName);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of a framework result is mapped to -1, 0 or 1 and added to 7 to give the
        // rotation count.
        int rotation = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 7;
        int offset = 212 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] input = {};
        int length = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        // Produces length characters: offset is added to each input code, each code is
        // transformed, and the result is rotated left by rotation places. It is not reversed,
        // because the flag is false.
        unscrambleChars(rotation, false, offset, input, length, result);
        String prefix = ((String) result[0]).intern();
        // buildQuery appends the where condition directly after the closing "] ", so this prefix
        // is the whole statement up to the condition.
        this._queryPrefix = new StringBuilder(prefix).append(tableName).append("] ").toString();
    }

    /**
     * A delete takes no ordering here. The list is never read; a warning is logged and the same
     * builder is returned, so chained calls keep working.
     */
    @Override
    public KNYBasePreparedStatementBuilder addOrderByMap(List<HashMap<String, Object>> arrayOfOrderByMap) {
        int zero = 2 % 2;
        int counter = stateA + 11;
        stateB = counter % 128;
        KNYLoggerUtility logger;
        Object message;
        // The counter's parity only picks which decode offset produces the warning text; both
        // branches log it and return the same way.
        if (counter % 2 == 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            byte[] indices = {};
            int offset = 1 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decodeIndexedString(null, indices, null, offset, result);
            message = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            byte[] indices = {};
            int offset = 126 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decodeIndexedString(null, indices, null, offset, result);
            message = result[0];
        }
        logger.logWarning(((String) message).intern());
        return this;
    }

    /**
     * Projection columns are ignored for a delete: a decoded warning is logged and the list stays
     * unread.
     */
    @Override
    public KNYBasePreparedStatementBuilder addProjectionColumns(List<String> arrayOfProjectionColumns) {
        int zero = 2 % 2;
        int counter = stateB + 53;
        stateA = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        float minVolume = AudioTrack.getMinVolume();
        int rotation = 43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int offset = 235 - KeyEvent.normalizeMetaState(0);
        char[] input = {};
        int length = android.os.Process.getGidForName("") + 54;
        Object[] result = new Object[1];
        // The reverse flag is true here, so after rotation the decoded characters are written out
        // back to front.
        unscrambleChars(rotation, true, offset, input, length, result);
        logger.logWarning(((String) result[0]).intern());
        int nextCounter = stateA + 117;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    /**
     * Update columns have no meaning for a delete. The list is not read, and only the warning text
     * depends on the counter's parity.
     */
    @Override
    public KNYBasePreparedStatementBuilder addUpdateColumnsMap(List<LinkedHashMap<String, Object>> arrayOfUpdateColumnMap) {
        int zero = 2 % 2;
        int counter = stateB + 83;
        stateA = counter % 128;
        KNYLoggerUtility logger;
        Object message;
        if (counter % 2 != 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            int rotation = 118 / View.combineMeasuredStates(0, 1);
            int offset = AndroidCharacter.getMirror('V') + 20854;
            char[] input = {};
            int length = 116 % Gravity.getAbsoluteGravity(0, 1);
            Object[] result = new Object[1];
            unscrambleChars(rotation, false, offset, input, length, result);
            message = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            int rotation = View.combineMeasuredStates(0, 0) + 21;
            int offset = 281 - AndroidCharacter.getMirror('0');
            char[] input = {};
            int length = Gravity.getAbsoluteGravity(0, 0) + 49;
            Object[] result = new Object[1];
            unscrambleChars(rotation, true, offset, input, length, result);
            message = result[0];
        }
        logger.logWarning(((String) message).intern());
        int nextCounter = stateA + 57;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Insert values are ignored: a warning is logged from decoded text and the builder is returned
     * unchanged.
     */
    @Override
    public KNYBasePreparedStatementBuilder addInsertValuesMap(List<LinkedHashMap<String, Object>> arrayOfInsertValuesMap) {
        int zero = 2 % 2;
        int counter = stateA + 69;
        stateB = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        byte[] indices = {};
        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeIndexedString(null, indices, null, offset, result);
        logger.logWarning(((String) result[0]).intern());
        int nextCounter = stateB + 55;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    /**
     * Both limit and offset are ignored, so no call here restricts how many rows the built delete
     * affects.
     */
    @Override
    public KNYBasePreparedStatementBuilder addLimitCondition(int limit, int offset) {
        int zero = 2 % 2;
        int counter = stateB + 1;
        stateA = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        byte[] indices = {};
        int decodeOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeIndexedString(null, indices, null, decodeOffset, result);
        logger.logWarning(((String) result[0]).intern());
        int nextCounter = stateB + 75;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    /**
     * Bulk insert values are not read; the valuesBuilder argument is neither stored nor consulted.
     */
    @Override
    public KNYBasePreparedStatementBuilder addBulkInsertColumnValues(KNYBulkInsertColumnValuesBuilder valuesBuilder) {
        int zero = 2 % 2;
        int counter = stateA + 49;
        stateB = counter % 128;
        KNYLoggerUtility logger;
        Object message;
        if (counter % 2 == 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            int rotation = 113 % (byte) KeyEvent.getModifierMetaStateMask();
            int offset = 2942 % TextUtils.getTrimmedLength("");
            char[] input = {};
            int length = 8 / (ViewConfiguration.getMaximumDrawingCacheSize() % 92);
            Object[] result = new Object[1];
            unscrambleChars(rotation, true, offset, input, length, result);
            message = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            int rotation = 52 - (byte) KeyEvent.getModifierMetaStateMask();
            int offset = TextUtils.getTrimmedLength("") + 238;
            char[] input = {};
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 74;
            Object[] result = new Object[1];
            unscrambleChars(rotation, false, offset, input, length, result);
            message = result[0];
        }
        logger.logWarning(((String) message).intern());
        return this;
    }

    /**
     * Logs a trace entry, then validates and builds. The new statement is stored in _statement and
     * also returned.
     */
    @Override
    public KNYPreparedStatement build() throws KNYDatabaseException {
        int zero = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        byte[] indices = {};
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = 128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeIndexedString(null, indices, null, offset, result);
        logger.logTrace(((String) result[0]).intern());

        try {
            // Both condition lists are validated before any text is built. An invalid list stops
            // the build with a KNYDatabaseException, and _statement keeps its earlier value.
            validateListOfMaps(this._whereConditionMap);
            validateListOfMaps(this._likeConditionMap);
            String stmt = this.buildQuery();
            // The statement text is paired with its bound values only here. The values come from
            // getPreparedStatementValues in whatever order the base builder keeps them.
            this._statement = new KNYCUDPreparedStatement(stmt, this.getPreparedStatementValues());
        } catch (KNYDatabaseException e) {
            // A KNYDatabaseException is logged behind a decoded prefix and rethrown as is, keeping
            // its own code and details.
            byte[] errorIndices = {};
            int errorOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] errorResult = new Object[1];
            decodeIndexedString(null, errorIndices, null, errorOffset, errorResult);
            String prefix = ((String) errorResult[0]).intern();
            String errMsg = new StringBuilder(prefix).append(e.getMessage()).toString();
            KNYLoggerUtility.getSharedInstance().logError(errMsg);
            throw e;
        } catch (RuntimeException e) {
            // Any other runtime failure is logged and then wrapped in a new KNYDatabaseException.
            // It gets code 2902, a decoded title, and details formatted from a decoded pattern
            // with two arguments: a decoded label and the original message. The original exception
            // is kept as the cause.
            Object[] formatArgs = new Object[2];
            byte[] logIndices = {};
            int logOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] logResult = new Object[1];
            decodeIndexedString(null, logIndices, null, logOffset, logResult);
            String prefix = ((String) logResult[0]).intern();
            String errMsg1 = new StringBuilder(prefix).append(e.getMessage()).toString();
            KNYLoggerUtility.getSharedInstance().logError(errMsg1);
            // getMessage may be null. StringBuilder appends a null message as the text null, so
            // the log lines above still form.
            String message = e.getMessage();
            int rotation = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            int charOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 240;
            char[] input = {};
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 41;
            Object[] labelResult = new Object[1];
            unscrambleChars(rotation, true, charOffset, input, length, labelResult);
            formatArgs[0] = ((String) labelResult[0]).intern();
            formatArgs[1] = message;
            byte[] titleIndices = {};
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            int titleOffset = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 127;
            Object[] titleResult = new Object[1];
            decodeIndexedString(null, titleIndices, null, titleOffset, titleResult);
            String title = ((String) titleResult[0]).intern();
            byte[] formatIndices = {};
            int formatOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] formatResult = new Object[1];
            decodeIndexedString(null, formatIndices, null, formatOffset, formatResult);
            String details = String.format(((String) formatResult[0]).intern(), formatArgs);
            throw new KNYDatabaseException(2902, title, details, e);
        }

        // Reached only when the try block completes, since both catch blocks throw, so _statement
        // holds the statement just built.
        KNYPreparedStatement statement = _statement;
        int counter = stateB + 81;
        stateA = counter % 128;
        int parity = counter % 2;
        return statement;
    }

    /**
     * The statement text is the constructor's prefix followed directly by the where condition text
     * the base builder produces. Nothing is inserted between the two.
     */
    private String buildQuery() {
        int zero = 2 % 2;
        String query = (_queryPrefix + buildWhereCondition());
        int counter = stateB + 103;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }

        return query;
    }

    // Decodes an obfuscated string by shifting, transforming, rotating and optionally reversing its characters.
    private static void unscrambleChars(int rotation, boolean reverse, int offset, char[] input, int length, Object[] out) {
        // Every Throwable, including checked ones from reflection, reaches the outer catch and is
        // rethrown unchecked through rethrow, so the method declares no exceptions.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The output buffer has exactly length slots. input must hold at least length codes,
            // because each pass reads input at the current index.
            char[] chars = new char[length];
            cursor.startTime = 0;
            // cursor.startTime serves as the loop index. This loop never increments it; it moves
            // only through the reflective call below that receives the cursor.
            while (cursor.startTime < length) {
                int counter = guardCounterB + 69;
                guardCounterA = counter % 128;
                int parity = counter % 2;
                cursor.repeatCount = input[cursor.startTime];
                // For example, an offset of 200 and an input code of 5 give code 205, which then
                // goes through the transform.
                chars[cursor.startTime] = (char) (offset + cursor.repeatCount);
                int index = cursor.startTime;
                char current = chars[index];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The transform is fetched from MethodLookup's cache by key and loaded only
                    // when the cache returns null. It takes the code and charKey and returns a
                    // Character that replaces the slot.
                    Object method = MethodLookup.getCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 3569), 1230 - KeyEvent.normalizeMetaState(0),
                                24 - KeyEvent.normalizeMetaState(0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps whatever the callee throws. The cause is rethrown
                    // when present, so callers see the callee's own failure; otherwise the
                    // Throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.getCachedMethod(716388514);
                    if (method == null) {
                        char hashChar = (char) (55685 - TextUtils.indexOf("", '0', 0, 0));
                        int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                        int count = 45 - View.MeasureSpec.getMode(0);
                        byte lengthArg = (byte) 0;
                        byte seedArg = (byte) lengthArg;
                        method = MethodLookup.loadMethod(hashChar, start, count, 955972656, false,
                                buildDataString(lengthArg, seedArg, (byte) seedArg), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places using a full copy. With length 5 and rotation 2,
            // abcde becomes cdeab: copy[0..1] goes to the last two slots and copy[2..4] to the
            // front. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                int counter = guardCounterA + 9;
                guardCounterB = counter % 128;
                int parity = counter % 2;
                cursor.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.repeatMode, cursor.repeatMode);
                System.arraycopy(copy, cursor.repeatMode, chars, 0, length - cursor.repeatMode);
            }
            // Reversal writes into a separate array and swaps it in at the end, so reads never see
            // partly reversed data.
            if (reverse) {
                int counter = guardCounterB + 103;
                guardCounterA = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                cursor.startTime = 0;
                while (cursor.startTime < length) {
                    int loopCounter = guardCounterA + 123;
                    guardCounterB = loopCounter % 128;
                    Throwable e;
                    if (loopCounter % 2 == 0) {
                        reversed[cursor.startTime] = chars[length % cursor.startTime >>> 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.getCachedMethod(716388514);
                            if (method == null) {
                                char hashChar = (char) (55685 - ExpandableListView.getPackedPositionChild(0L));
                                int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 2350;
                                int count = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte lengthArg = (byte) 0;
                                byte seedArg = (byte) lengthArg;
                                method = MethodLookup.loadMethod(hashChar, start, count, 955972656, false,
                                        buildDataString(lengthArg, seedArg, (byte) seedArg), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue skips the unwrap code after the branches, which therefore
                            // runs only when the call failed.
                            continue;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    } else {
                        // Mirror index: with length 5, slot 0 takes chars[4] and slot 4 takes
                        // chars[0].
                        reversed[cursor.startTime] = chars[length - cursor.startTime - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.getCachedMethod(716388514);
                            if (method == null) {
                                char hashChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55686);
                                int start = View.resolveSizeAndState(0, 0, 0) + 2350;
                                int count = 93 - AndroidCharacter.getMirror('0');
                                byte lengthArg = (byte) 0;
                                byte seedArg = (byte) lengthArg;
                                method = MethodLookup.loadMethod(hashChar, start, count, 955972656, false,
                                        buildDataString(lengthArg, seedArg, (byte) seedArg), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    }
                    // Shared unwrap for either branch: the wrapped cause is rethrown when there is
                    // one, otherwise the failure itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars = reversed;
            }
            // out must have at least one slot, because the finished characters become a String in
            // out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string by looking up indices in the (decoded) character table.
    private static void decodeIndexedString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] out) {
        // A labeled block sends every reflective failure through break decode to one unwrap site
        // after it, while each successful path returns from inside the block.
        try {
            int zero = 2 % 2;
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When charTable is set, each entry is passed through a reflective transform into
                // decodedTable, and the lookups below read that copy.
                if (table != null) {
                    int counter = guardCounterB + 81;
                    guardCounterA = counter % 128;
                    int tableSize;
                    char[] decodedTable;
                    if (counter % 2 != 0) {
                        tableSize = table.length;
                        decodedTable = new char[tableSize];
                    } else {
                        tableSize = table.length;
                        decodedTable = new char[tableSize];
                    }
                    int index = 0;
                    while (index < tableSize) {
                        int loopCounter = guardCounterB + 105;
                        guardCounterA = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            char entry = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) entry};
                                Object method = MethodLookup.getCachedMethod(357796806);
                                if (method == null) {
                                    char hashChar = (char) Color.green(0);
                                    int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2745;
                                    int count = 67 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte lengthArg = (byte) 0;
                                    byte seedArg = (byte) (lengthArg + 1);
                                    method = MethodLookup.loadMethod(hashChar, start, count, 119164756,
                                            false, buildDataString(lengthArg, seedArg, (byte) (seedArg - 1)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index <<= 1;
                            continue;
                        }
                        char entry = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodLookup.getCachedMethod(357796806);
                            if (method == null) {
                                char hashChar = (char) Color.red(0);
                                int start = android.os.Process.getGidForName("") + 2746;
                                float minVolume = AudioTrack.getMinVolume();
                                int count = 67 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte lengthArg = (byte) 0;
                                byte seedArg = (byte) (lengthArg + 1);
                                method = MethodLookup.loadMethod(hashChar, start, count, 119164756, false,
                                        buildDataString(lengthArg, seedArg, (byte) (seedArg - 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // The value subtracted below is not intKey itself but the Integer that a
                // reflective call returns for it.
                int key = intKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = MethodLookup.getCachedMethod(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodLookup.loadMethod((char) KeyEvent.keyCodeFromString(""),
                            TextUtils.indexOf("", "") + 1187, 15 - (ViewConfiguration.getScrollBarSize() >> 8),
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Byte indices are checked first. initDecodeTables sets both flags true, so every
                // call in this class lands here, and the null char and int arrays its callers pass
                // are never read.
                if (useByteIndexing) {
                    int counter = guardCounterB + 27;
                    guardCounterA = counter % 128;
                    char[] decodedChars;
                    int start;
                    if (counter % 2 != 0) {
                        compat.a = byteIndices.length;
                        decodedChars = new char[compat.a];
                        start = 1;
                    } else {
                        compat.a = byteIndices.length;
                        decodedChars = new char[compat.a];
                        start = 0;
                    }
                    compat.e = start;
                    while (compat.e < compat.a) {
                        // Fills the output from the end of the index list: with 3 indices, slot 0
                        // uses byteIndices[2]. Each index plus offset selects a table entry, whose
                        // code minus keyValue is stored; index 4 with offset 127 reads table[131],
                        // which the table must contain.
                        decodedChars[compat.e] = (char) (table[byteIndices[compat.a - 1 - compat.e] + offset] - keyValue);
                        try {
                            // compat.e is the loop position. The loop does not advance it; only
                            // this reflective call, which receives compat, can move it forward.
                            Object[] args = {compat, compat};
                            Object method = MethodLookup.getCachedMethod(1242745222);
                            if (method == null) {
                                char hashChar = (char) (android.os.Process.myTid() >> 22);
                                int lookupStart = 1490 - View.MeasureSpec.getMode(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int count = 43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte lengthArg = (byte) 0;
                                byte seedArg = (byte) (lengthArg + 3);
                                method = MethodLookup.loadMethod(hashChar, lookupStart, count, 1482362132, false,
                                        buildDataString(lengthArg, seedArg, (byte) (seedArg - 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // Returning here leaves the labeled block, so the failure handling after it
                    // runs only after a break.
                    out[0] = new String(decodedChars);
                    return;
                }
                if (useCharIndexing) {
                    int counter = guardCounterB + 117;
                    guardCounterA = counter % 128;
                    int parity = counter % 2;
                    compat.a = charIndices.length;
                    char[] decodedChars = new char[compat.a];
                    compat.e = 0;
                    int nextCounter = guardCounterB + 87;
                    guardCounterA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    while (compat.e < compat.a) {
                        // Char indices are shifted down by offset rather than up, then mapped and
                        // keyed as in the byte branch.
                        decodedChars[compat.e] = (char) (table[charIndices[compat.a - 1 - compat.e] - offset] - keyValue);
                        try {
                            Object[] args = {compat, compat};
                            Object method = MethodLookup.getCachedMethod(1242745222);
                            if (method == null) {
                                char hashChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int lookupStart = (quartSecDegrees > 0.0 ? 1
                                        : quartSecDegrees == 0.0 ? 0 : -1) + 1490;
                                int count = View.MeasureSpec.getMode(0) + 42;
                                byte lengthArg = (byte) 0;
                                byte seedArg = (byte) (lengthArg + 3);
                                method = MethodLookup.loadMethod(hashChar, lookupStart, count, 1482362132, false,
                                        buildDataString(lengthArg, seedArg, (byte) (seedArg - 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decodedChars);
                    return;
                }
                // Last resort over int indices: the same back-to-front, minus-offset lookup, but
                // the position is advanced directly with no reflective call, so this loop needs no
                // failure exit.
                int position = 0;
                compat.a = intIndices.length;
                char[] decodedChars = new char[compat.a];
                while (true) {
                    compat.e = position;
                    if (compat.e >= compat.a) {
                        break;
                    }
                    int counter = guardCounterA + 59;
                    guardCounterB = counter % 128;
                    int parity = counter % 2;
                    decodedChars[compat.e] = (char) (table[intIndices[compat.a - 1 - compat.e] - offset] - keyValue);
                    position = compat.e + 1;
                }
                out[0] = new String(decodedChars);
                return;
            }
            // Reached only through break decode. The reflective cause is preferred over its
            // wrapper when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave the method unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the decode table, both keys and both flags. The static initializer calls it before the
     * first decode, and calling it again restores the same values.
     */
    static void initDecodeTables() {
        charTable = new char[]{};
        intKey = 536432027;
        useCharIndexing = true;
        useByteIndexing = true;
        charKey = 2032332347;
    }

    /**
     * Builds a string of length*2+1 characters. The first code is 106 minus seed; each later code
     * is the previous one minus the next byte of encodedBytes14, read from index start*2+4 onward.
     * Every call here passes length 0, so the loop stores one value and returns before reading the
     * array.
     */
    private static String buildDataString(short length, int seed, int start) {
        byte[] data = encodedBytes14;
        int value = 106 - seed;
        int last = length * 2;
        int index = start * 2 + 4;
        byte[] result = new byte[last + 1];
        int position;
        // While encodedBytes14 stays the final non-null array above, this branch is not taken. It
        // would fold index into the first value and start reading one byte later.
        if (data == null) {
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char whose high
                // byte is zero, so no charset is involved.
                return new String(result, 0);
            }

            byte delta = data[index];
            position++;
            value = -delta + value;
            index++;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through unchanged. It never returns normally; the RuntimeException return type lets
     * callers write throw rethrow(x) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

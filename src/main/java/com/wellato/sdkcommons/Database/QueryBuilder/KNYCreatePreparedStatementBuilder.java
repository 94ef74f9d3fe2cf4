/*
 * Builds the SQL text and bound values for inserting rows into one table. The rows come either
 * from a list of single-entry column/value maps or from a bulk-insert object held by the base
 * builder. The constructor fixes the statement prefix. build() validates the column maps when no
 * bulk object is set, assembles the text through buildQuery and its two helpers, and pairs it with
 * getPreparedStatementValues() in a KNYCUDPreparedStatement. The inherited where, like, order,
 * projection, update and limit setters only log a warning and return this, so they leave the
 * statement unchanged. The prefix, warnings and error texts are produced at run time by
 * decodeString or decodeWithMask, which rebuild characters through methods looked up in
 * MethodCache and invoked by reflection. All calls share the static counter fields.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import decoder.CharCursor;
import decoder.CipherState;
import decoder.MethodCache;

public class KNYCreatePreparedStatementBuilder extends KNYBasePreparedStatementBuilder {
    /**
     * Empty byte table read by decodeKeyString as its message bytes; with the start and end of 0
     * that every caller here passes, no element of it is ever read.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Only read as keyLength >>> 2, which is 24 / 4 = 6, the code byte passed to decodeKeyString
     * when decodeWithMask resolves its per-character method.
     */
    private static final int keyLength = 24;
    /**
     * Step counters rewritten by the two decoders as a sum mod 128, so they stay in 0..127; being
     * static, they are shared by every call on every thread.
     */
    private static int sequenceStateA = 0;
    private static int sequenceStateB = 1;
    /**
     * Counters advanced by the builder methods in the same way: each new value is the other
     * counter plus a constant, mod 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key for decodeString: CipherState.prepare receives it XORed with a second constant, while
     * each per-character call receives it unchanged.
     */
    private static long xorKey = -3677129533511900398L;
    /**
     * Shared character table that decodeWithMask slices; each char is mapped through a resolved
     * method before the slice is taken, and a null table skips that mapping.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Package-private, so instances are created from within this package. The ignore flag chooses
     * between two decoded prefixes. Either way the query prefix becomes that prefix, then the
     * table name, then a closing "] ".
     */
    KNYCreatePreparedStatementBuilder(String tableName, boolean ignore) {
        super(tableName);
        int next;
        if (ignore) {
            char[] encoded = {};
            int offset = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            // intern() returns the pooled instance of the decoded text, so repeated builds share
            // one String per distinct prefix.
            String prefix = ((String) result[0]).intern();
            // Example: with table name Users the prefix becomes the decoded text followed by
            // "Users] "; buildQuery later starts every query from this value.
            _queryPrefix = new StringBuilder(prefix).append(tableName).append("] ").toString();
            next = counterB + 117;
            counterA = next % 128;
        } else {
            char[] encoded = {};
            int offset = TextUtils.getTrimmedLength("") + 1;
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            String prefix = ((String) result[0]).intern();
            _queryPrefix = new StringBuilder(prefix).append(tableName).append("] ").toString();
            next = counterA + 21;
            counterB = next % 128;
        }
        int parity = next % 2;
        int zero = 2 % 2;
    }

    /**
     * An insert takes no where clause. The argument is ignored, a decoded warning is logged, and
     * this is returned so call chains keep working.
     */
    @Override
    public KNYBasePreparedStatementBuilder addWhereConditionBuilder(KNYWhereConditionBuilder whereCondition) {
        int zero = 2 % 2;
        int next = counterA + 3;
        counterB = next % 128;
        int parity = next % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        char[] encoded = {};
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        logger.logWarning(((String) result[0]).intern());
        int after = counterB + 103;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 93 / 0;
        }
        return this;
    }

    /**
     * The raw condition text is dropped and only a warning is logged; the two branches decode the
     * warning with offsets computed in different ways.
     */
    @Override
    public KNYBasePreparedStatementBuilder addWhereConditionAsAString(String whereCondition) {
        int zero = 2 % 2;
        int next = counterA + 3;
        counterB = next % 128;
        KNYLoggerUtility logger;
        Object warning;
        if (next % 2 == 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            int offset = ExpandableListView.getPackedPositionGroup(1L) + 1;
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            warning = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            int offset = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            warning = result[0];
        }
        logger.logWarning(((String) warning).intern());
        return this;
    }

    /**
     * Ignores the condition list and logs a decoded warning; the list is never read, so null or
     * empty input behaves the same.
     */
    @Override
    public KNYBasePreparedStatementBuilder addWhereConditionMap(List<LinkedHashMap<String, Object>> whereConditionsMap) {
        int zero = 2 % 2;
        int next = counterA + 15;
        counterB = next % 128;
        int parity = next % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        char[] encoded = {};
        int offset = -android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        logger.logWarning(((String) result[0]).intern());
        int after = counterA + 39;
        counterB = after % 128;
        int afterParity = after % 2;
        return this;
    }

    // Decodes an obfuscated string literal into output[0].
    private static void decodeString(char[] encodedBytes, int offset, Object[] output) {
        // Any failure, including one thrown by a reflectively invoked method, leaves through
        // sneakyThrow as an undeclared throwable, so callers see it without a throws clause.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // prepare turns the encoded input into the working buffer. Its first four chars act as
            // a key block that later positions are XORed against, and the result is taken from
            // position 4 on.
            char[] decoded = CipherState.prepare(xorKey ^ 0x8adcf6a32406767L, encodedBytes, offset);
            // Decoding starts after the four-char key block; relativeIndex below counts from that
            // block, so index 4 gives 0.
            state.index = 4;
            int next = sequenceStateB + 49;
            sequenceStateA = next % 128;
            int parity = next % 2;
            // The loop body never increments state.index itself. Termination depends on the second
            // resolved method, which receives the state twice, to advance it.
            while (state.index < decoded.length) {
                int step = sequenceStateA + 117;
                sequenceStateB = step % 128;
                int stepParity = step % 2;
                state.relativeIndex = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the four key-block chars, chosen by index mod 4:
                // index 9 uses decoded[1]. Those four positions are never rewritten, because
                // writes start at index 4.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long relativeIndex = state.relativeIndex;
                long key = xorKey;
                Throwable failure;
                invocation: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = relativeIndex;
                        args[0] = mixed;
                        // When MethodCache.get yields null, the method is resolved from these
                        // fixed arguments and a one-char name from decodeKeyString, with a
                        // signature of three longs matching args.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char methodChar = (char) (KeyEvent.normalizeMetaState(0) + 33042);
                            int methodStart = (ViewConfiguration.getScrollBarSize() >> 8) + 3672;
                            int methodSize = View.getDefaultSize(0, 0) + 18;
                            byte codeByte = (byte) 1;
                            byte startByte = (byte) (codeByte - 1);
                            method = MethodCache.resolve(methodChar, methodStart, methodSize, 274510892, false,
                                    decodeKeyString(codeByte, startByte, (byte) startByte), new Class[]{long.class, long.class, long.class});
                        }
                        // The call is static (null receiver) and takes the mixed char, the
                        // relative index and the key; its Character result is unboxed and written
                        // back in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invocation;
                    }
                    decoded[position] = charValue;
                    try {
                        // Both arguments are the same CipherState, so the resolved method reads
                        // and updates the shared index through that one object.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char methodChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41334);
                            int methodStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3107;
                            int methodSize = 44 - TextUtils.indexOf("", '0', 0);
                            byte codeByte = (byte) 0;
                            byte startByte = (byte) codeByte;
                            method = MethodCache.resolve(methodChar, methodStart, methodSize, -867090755, false,
                                    decodeKeyString(codeByte, startByte, (byte) startByte), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps errors from the invoked method in InvocationTargetException,
                // so the cause is rethrown when present and the raw failure otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-char key block; a buffer of exactly four chars yields an empty
            // string, and a shorter one makes the String constructor throw
            // StringIndexOutOfBoundsException.
            output[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Ordering has no meaning for an insert, so the list is ignored; the branch only decides the
     * reverse flag passed to decodeWithMask for the warning text.
     */
    @Override
    public KNYBasePreparedStatementBuilder addOrderByMap(List<HashMap<String, Object>> orderingMap) {
        int zero = 2 % 2;
        int next = counterA + 47;
        counterB = next % 128;
        KNYLoggerUtility logger;
        Object warning;
        if (next % 2 == 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            int[] params = {};
            byte[] mask = {};
            Object[] result = new Object[1];
            decodeWithMask(true, params, mask, result);
            warning = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            int[] params = {};
            byte[] mask = {};
            Object[] result = new Object[1];
            decodeWithMask(false, params, mask, result);
            warning = result[0];
        }
        logger.logWarning(((String) warning).intern());
        return this;
    }

    /**
     * Projection columns are ignored for inserts; a decoded warning is logged and this is
     * returned.
     */
    @Override
    public KNYBasePreparedStatementBuilder addProjectionColumns(List<String> columns) {
        int zero = 2 % 2;
        int next = counterB + 77;
        counterA = next % 128;
        KNYLoggerUtility logger;
        Object warning;
        if (next % 2 != 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
            int offset = 1 << (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            warning = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            warning = result[0];
        }
        logger.logWarning(((String) warning).intern());
        int after = counterA + 65;
        counterB = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * Like conditions are ignored; the list is never read and a decoded warning is logged.
     */
    @Override
    public KNYBasePreparedStatementBuilder addLikeConditionMap(List<LinkedHashMap<String, Object>> whereConditionsMap) {
        int zero = 2 % 2;
        int next = counterA + 43;
        counterB = next % 128;
        int parity = next % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        char[] encoded = {};
        int offset = -ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        logger.logWarning(((String) result[0]).intern());
        int after = counterB + 69;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Update columns do not apply to an insert; the list is ignored, a warning is logged, and the
     * even branch passes offset 0 to decodeString.
     */
    @Override
    public KNYBasePreparedStatementBuilder addUpdateColumnsMap(List<LinkedHashMap<String, Object>> updateValuesMap) {
        int zero = 2 % 2;
        int next = counterA + 53;
        counterB = next % 128;
        KNYLoggerUtility logger;
        Object warning;
        if (next % 2 == 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            ViewConfiguration.getWindowTouchSlop();
            Object[] result = new Object[1];
            decodeString(encoded, 0, result);
            warning = result[0];
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            char[] encoded = {};
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            Object[] result = new Object[1];
            decodeString(encoded, offset, result);
            warning = result[0];
        }
        logger.logWarning(((String) warning).intern());
        int after = counterB + 5;
        counterA = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * A row limit has no meaning for an insert; min and max are ignored and a warning from
     * decodeWithMask is logged.
     */
    @Override
    public KNYBasePreparedStatementBuilder addLimitCondition(int min, int max) {
        int zero = 2 % 2;
        int next = counterA + 11;
        counterB = next % 128;
        int parity = next % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        decodeWithMask(true, params, mask, result);
        logger.logWarning(((String) result[0]).intern());
        int after = counterB + 37;
        counterA = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * Validates, assembles and stores the statement in _statement, then returns it; a failed build
     * throws before the assignment, leaving _statement as it was.
     */
    @Override
    public KNYPreparedStatement build() throws KNYDatabaseException {
        int zero = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        int[] traceParams = {};
        // decodeWithMask reads one mask entry per output char, so with this six-entry mask the
        // decoded slice must be at most six chars long.
        byte[] traceMask = {0, 1, 1, 1, 0, 0};
        Object[] traceResult = new Object[1];
        decodeWithMask(false, traceParams, traceMask, traceResult);
        // The trace is logged before validation, so it appears even for builds that then fail.
        logger.logTrace(((String) traceResult[0]).intern());
        try {
            // Column maps are validated only when no bulk insert object is set; otherwise
            // buildQuery takes the bulk object's own query text.
            if (_bulkInsertColumnValues == null) {
                int next = counterB + 87;
                counterA = next % 128;
                int parity = next % 2;
                validateInsertOrUpdateColumnsMap(_insertValuesMap);
                int after = counterB + 81;
                counterA = after % 128;
                int afterParity = after % 2;
            }
            // Query text and the values from getPreparedStatementValues are paired in one
            // statement object; the text holds one placeholder per entry of _insertValuesMap.
            String query = buildQuery();
            _statement = new KNYCUDPreparedStatement(query, getPreparedStatementValues());
        } catch (KNYDatabaseException ex) {
            char[] prefixChars = {};
            int prefixOffset = (android.os.Process.myTid() >> 22) + 1;
            Object[] prefixResult = new Object[1];
            decodeString(prefixChars, prefixOffset, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            String errorMessage = new StringBuilder(prefix).append(ex.getMessage()).toString();
            KNYLoggerUtility.getSharedInstance().logError(errorMessage);
            throw ex;
        } catch (RuntimeException ex) {
            Object[] formatArgs = new Object[2];
            char[] prefixChars = {};
            int prefixOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1;
            Object[] prefixResult = new Object[1];
            decodeString(prefixChars, prefixOffset, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            String errorMessage = new StringBuilder(prefix).append(ex.getMessage()).toString();
            KNYLoggerUtility.getSharedInstance().logError(errorMessage);
            String message = ex.getMessage();
            int[] argParams = {};
            byte[] argMask = {};
            Object[] argResult = new Object[1];
            decodeWithMask(true, argParams, argMask, argResult);
            formatArgs[0] = ((String) argResult[0]).intern();
            formatArgs[1] = message;
            char[] altChars = {};
            int altOffset = ExpandableListView.getPackedPositionType(0L) + 1;
            Object[] altResult = new Object[1];
            decodeString(altChars, altOffset, altResult);
            String altMessage = ((String) altResult[0]).intern();
            int[] formatParams = {};
            byte[] formatMask = {};
            Object[] formatResult = new Object[1];
            decodeWithMask(true, formatParams, formatMask, formatResult);
            // String.format fills the decoded pattern with the decoded label in slot 0 and the
            // caught message in slot 1 to form the exception details.
            String details = String.format(((String) formatResult[0]).intern(), formatArgs);
            throw new KNYDatabaseException(2902, altMessage, details, ex);
        }
        // Returns the statement just stored; each successful build replaces the previous one.
        return _statement;
    }

    /**
     * Concatenates the prefix with either the column list and values part, or the bulk object's
     * query; the bulk path never reads _insertValuesMap.
     */
    private String buildQuery() {
        int zero = 2 % 2;
        // Starts from the constructor's prefix, so each call rebuilds the text from scratch
        // instead of appending to earlier output.
        StringBuilder queryBuilder = new StringBuilder(_queryPrefix);
        if (_bulkInsertColumnValues == null) {
            int next = counterB + 3;
            counterA = next % 128;
            if (next % 2 != 0) {
                queryBuilder.append(buildColumnNamesSubstring());
                queryBuilder.append(buildValuesSubstring());
                int trap = 77 / 0;
            } else {
                // Column names must precede the values part; both are sized from the same list, so
                // their counts match.
                queryBuilder.append(buildColumnNamesSubstring());
                queryBuilder.append(buildValuesSubstring());
            }
        } else {
            queryBuilder.append(_bulkInsertColumnValues.getQuery());
        }
        return queryBuilder.toString();
    }

    /**
     * Builds "([a], [b]) " from the list: each map contributes only its first key, in the map's
     * iteration order, which for LinkedHashMap is insertion order.
     */
    private String buildColumnNamesSubstring() {
        int zero = 2 % 2;
        StringBuilder queryBuilder = new StringBuilder("(");
        Iterator<LinkedHashMap<String, Object>> iterator = _insertValuesMap.iterator();
        int next = counterA + 3;
        counterB = next % 128;
        int parity = next % 2;
        while (iterator.hasNext()) {
            int step = counterA + 33;
            counterB = step % 128;
            int stepParity = step % 2;
            Set<String> keys = iterator.next().keySet();
            queryBuilder.append('[');
            // An empty map makes next() throw NoSuchElementException, which build() wraps as error
            // 2902; any keys after the first are ignored.
            queryBuilder.append(keys.iterator().next());
            queryBuilder.append("], ");
        }
        // Removes the trailing ", " of the last entry. Example: maps {name}, {age} give "([name],
        // [age], ", which is trimmed to "([name], [age]" and closed as "([name], [age]) ". An
        // empty list leaves "(" of length 1, so delete gets start -1 and throws
        // StringIndexOutOfBoundsException.
        queryBuilder.delete(queryBuilder.length() - 2, queryBuilder.length());
        return queryBuilder.append(") ").toString();
    }

    /**
     * Appends one placeholder per map to a decoded prefix and closes it with ") "; for two maps
     * the helper is asked for a count of 2, matching the two column names.
     */
    private String buildValuesSubstring() {
        int zero = 2 % 2;
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        decodeWithMask(false, params, mask, result);
        String valuesPrefix = ((String) result[0]).intern();
        String values = new StringBuilder(valuesPrefix)
                .append(KNYQueryBuilderUtility.getPlaceholderStringForCount(_insertValuesMap.size())).append(") ")
                .toString();
        int next = counterB + 9;
        counterA = next % 128;
        int parity = next % 2;
        return values;
    }

    // Decodes a slice of the shared encoded table into result[0], optionally masked, rotated, reversed and shifted.
    private static void decodeWithMask(boolean reverse, int[] params, byte[] mask, Object[] result) {
        // params holds, in order, start index, slice length, shift and rotate count, so the array
        // needs at least four entries.
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            // Reads the shared table; a non-null table is mapped char by char into a fresh array,
            // leaving encodedChars itself unchanged.
            char[] data = encodedChars;
            Throwable failure;
            decoding: {
                if (data != null) {
                    int dataLen = data.length;
                    char[] obf = new char[dataLen];
                    for (int i = 0; i < dataLen; i++) {
                        int step = sequenceStateB + 61;
                        sequenceStateA = step % 128;
                        // Both parity branches look up the same cached id with a one-int
                        // signature; they differ only in how the fallback resolve arguments are
                        // computed.
                        if (step % 2 != 0) {
                            char obfChar = data[i];
                            char charValue;
                            try {
                                Object[] args = {(int) obfChar};
                                Object method = MethodCache.get(1907107854);
                                if (method == null) {
                                    char methodChar = (char) (14154 - (ViewConfiguration.getTouchSlop() >> 8));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 2961;
                                    int methodSize = 40 - KeyEvent.normalizeMetaState(0);
                                    byte codeByte = (byte) (keyLength >>> 2);
                                    byte startByte = (byte) 0;
                                    method = MethodCache.resolve(methodChar, methodStart, methodSize, 1676012700,
                                            false, decodeKeyString(codeByte, startByte, (byte) startByte), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            obf[i] = charValue;
                        } else {
                            char obfChar = data[i];
                            char charValue;
                            try {
                                Object[] args = {(int) obfChar};
                                Object method = MethodCache.get(1907107854);
                                if (method == null) {
                                    char methodChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14154);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int methodStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2960;
                                    int methodSize = KeyEvent.normalizeMetaState(0) + 40;
                                    byte codeByte = (byte) (keyLength >>> 2);
                                    byte startByte = (byte) 0;
                                    method = MethodCache.resolve(methodChar, methodStart, methodSize, 1676012700,
                                            false, decodeKeyString(codeByte, startByte, (byte) startByte), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            obf[i] = charValue;
                        }
                    }
                    data = obf;
                }
                char[] decoded = new char[length];
                // Copies length chars starting at start; a start plus length beyond the table
                // makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(data, start, decoded, 0, length);
                // With a mask, each output char comes from the current char and the previously
                // produced one, starting from the NUL char, so positions must be decoded in order.
                // Mask entry 1 selects one resolved method; any other value selects the second.
                if (mask != null) {
                    char[] tmp = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        if (mask[cursor.position] == 1) {
                            int target = cursor.position;
                            char current = decoded[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char methodChar = (char) View.MeasureSpec.getSize(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int methodStart = 3662
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodSize = 9
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    byte startByte = (byte) 0;
                                    method = MethodCache.resolve(methodChar, methodStart, methodSize, 283968623,
                                            false, decodeKeyString((byte) 7, startByte, (byte) startByte), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            tmp[target] = charValue;
                        } else {
                            int target = cursor.position;
                            char current = decoded[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    char methodChar = (char) (KeyEvent.getDeadChar(0, 0) + 41830);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolve(methodChar,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 907,
                                            72 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            tmp[target] = charValue;
                        }
                        // previous is the output char, not the input one, so each position depends
                        // on every earlier output.
                        previous = tmp[cursor.position];
                        try {
                            // The loop never increments cursor.position; the resolved method
                            // receives the cursor twice and is relied on to advance it.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char methodChar = (char) (28714 - View.resolveSizeAndState(0, 0, 0));
                                int methodStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 174;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve(methodChar, methodStart,
                                        73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    decoded = tmp;
                }
                // Rotates left by rotate places: chars from rotate onward move to the front and
                // the first rotate chars go to the end. Example: length 5, rotate 2 turns "abcde"
                // into "cdeab". rotate must not exceed length, or split goes negative and
                // arraycopy throws.
                if (rotate > 0) {
                    int step = sequenceStateA + 81;
                    sequenceStateB = step % 128;
                    int stepParity = step % 2;
                    char[] tmp2 = new char[length];
                    System.arraycopy(decoded, 0, tmp2, 0, length);
                    int split = length - rotate;
                    System.arraycopy(tmp2, 0, decoded, split, rotate);
                    System.arraycopy(tmp2, rotate, decoded, 0, split);
                }
                // Reversal runs after rotation, so with reverse true "cdeab" becomes "baedc".
                if (!!reverse) {
                    int step = sequenceStateB + 69;
                    sequenceStateA = step % 128;
                    int stepParity = step % 2;
                    char[] tmp3 = new char[length];
                    cursor.position = 0;
                    int next = sequenceStateA + 125;
                    sequenceStateB = next % 128;
                    int nextParity = next % 2;
                    while (cursor.position < length) {
                        tmp3[cursor.position] = decoded[length - cursor.position - 1];
                        cursor.position++;
                    }
                    decoded = tmp3;
                }
                // Shift is applied last: each char drops by params[2] code units, so with shift 3
                // a 'd' (100) becomes 'a' (97); a shift of zero or less skips this step.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.position = index;
                        if (cursor.position >= length) {
                            break;
                        }
                        decoded[cursor.position] = (char) (decoded[cursor.position] - params[2]);
                        index = cursor.position + 1;
                    }
                }
                // The step order is fixed: map table, slice, mask chain, rotate, reverse, shift.
                // Changing the order changes every decoded string.
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds the name string used to resolve a decoding method.
    private static String decodeKeyString(int obsCode, byte start, byte end) {
        // With start and end both 0, as in every call here, length and last are 0, so buf has one
        // slot.
        int length = end * 4;
        int key = obsCode + 112;
        byte[] msg = emptyBytes;
        // idx starts at 3 and is incremented before any use, so msg would be read only from the
        // second byte onward.
        int idx = 3 - start * 4;
        byte[] buf = new byte[1 - length];
        int last = 0 - length;
        int pos = -1;
        if (msg == null) {
            key = last + -idx;
            pos = -1;
        }
        while (true) {
            pos++;
            // The first byte is obsCode + 112; with obsCode 6 that is 118.
            buf[pos] = (byte) key;
            idx++;
            // Returns as soon as pos reaches last, which for a length of 0 is right after the
            // first byte, giving a one-char string.
            if (pos == last) {
                // The String(byte[], int hibyte) constructor makes each char ((hibyte & 0xff) <<
                // 8) | (byte & 0xff); hibyte 0 keeps byte values 0..255 as chars.
                return new String(buf, 0);
            }
            key += -msg[idx];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable, checked or not, is
        // rethrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}

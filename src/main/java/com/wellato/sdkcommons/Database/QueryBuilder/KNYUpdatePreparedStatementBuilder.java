/*
 * Builds the SQL text and prepared statement for an UPDATE on one table. The constructor wraps the
 * table name between two strings produced by decodeString and stores the result in _queryPrefix.
 * build then validates the update column map and the where and like condition lists, appends the
 * column assignments and the where clause to that prefix, and stores the statement in _statement
 * before returning it. Builder methods that do not apply to UPDATE log a warning and return this.
 * Query and log text comes from decodeString and decryptString, which pass static character data
 * through methods fetched by ReflectionLoader and update static counters shared by all instances.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import runtime.BlockCursor;
import runtime.DecodeCursor;
import runtime.ReflectionLoader;

/**
 * Build prepared statement to execute update operation query on database.
 *
 * Please use this prepared statement builder for UPDATE operations only.
 *
 * To build UPDATE query for existing table
 *      1. set name of table for update operation (through constructor)
 *      2. set columns and their values for update operation
 *      3. Set optional where clause and like clause conditions
 *      4. build prepared statement
 *
 * Update executes in form of prepared statement which is build using wrapper class {@link KNYPreparedStatement}
 * Throws instance of {@link KNYDatabaseException} if the prepared statement cannot be built.
 */

public class KNYUpdatePreparedStatementBuilder extends KNYBasePreparedStatementBuilder {
    /**
     * Byte table that unpackStringTable indexes only when it must produce more than one output
     * byte; the static block sets it to an empty array.
     */
    private static final byte[] encodedBytes15;
    private static final int xorMask;
    /**
     * Counters shared by decodeString and decryptString. Each update stores (other counter +
     * constant) % 128, so from the static-block start of 0 and 1 both stay in 0..127, and the
     * parity of the sum picks branches in those loops.
     */
    private static int counterLow;
    private static int counterHigh;
    /**
     * Counters shared by the builder methods, updated the same way: a constant is added to one and
     * the remainder mod 128 is stored in the other. For example, stateB 1 plus 95 gives 96 in
     * stateA.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Character table that decodeString copies from; each char is first passed through a reflected
     * one-argument method, and only then is the copy sliced by the offset and length coefficients.
     */
    private static char[] emptyCharTable;
    /**
     * Per-round key inputs for decryptString: keyCharC and keyCharD feed the step that rewrites
     * the second char of a pair, and keyCharA and keyCharB feed the step that rewrites the first.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private final String TAG = KNYUpdatePreparedStatementBuilder.class.getName();
    /**
     * initialize update builder instance with tableName
     *
     * @param tableName tableName to be used in update query to set query's table name
     */
    public KNYUpdatePreparedStatementBuilder(final String tableName) {
        // The base builder must be initialised first because the prefix below reads _tableName.
        super(tableName);
        Object[] prefixStart = new Object[1];
        // The boolean selects whether decodeString reverses the characters, and each mask entry
        // equal to 1 selects which of two reflected transforms is applied at that position.
        decodeString(false , new byte[]{1, 1, 0, 1, 1, 1, 1, 1}, new int[]{} , prefixStart);
        // The prefix is composed as first decoded string + _tableName + second decoded string, and
        // buildQuery puts it in front of the UPDATE text this builder produces.
        StringBuilder builder = new StringBuilder(((String) prefixStart[0]).intern()).append(_tableName);
        Object[] prefixEnd = new Object[1];
        decodeString(true , new byte[]{0, 1, 0, 1, 1, 1}, new int[]{} , prefixEnd);
        _queryPrefix = builder.append(((String) prefixEnd[0]).intern()).toString();
    }

    // Not supported for UPDATE; only logs a warning.
    @Override
    public KNYBasePreparedStatementBuilder addOrderByMap(List<HashMap<String, Object>> orderByMap) {
        int unused = 2 % 2;
        // The order-by list is neither stored nor read, so the query built later is unaffected;
        // returning this keeps chained builder calls working.
        int counter = stateB + 95;
        stateA = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] warning = new Object[1];
        decodeString(false , new byte[]{}, new int[]{} , warning);
        logger.logWarning(((String) warning[0]).intern());
        // stateA is overwritten here with (stateB + 25) % 128, so the value set a few lines above
        // does not survive this call.
        int nextCounter = stateB + 25;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    // Not supported for UPDATE; only logs a warning.
    @Override
    public KNYBasePreparedStatementBuilder addProjectionColumns(List<String> projectionColumns) {
        int unused = 2 % 2;
        // The projection list is dropped without being read; stateA and then stateB are advanced
        // mod 128 around the warning.
        int counter = stateB + 71;
        stateA = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] warning = new Object[1];
        decodeString(false , new byte[]{}, new int[]{} , warning);
        logger.logWarning(((String) warning[0]).intern());
        // This step reads the stateA just written, so starting from stateB 1 the call leaves
        // stateA 72 and stateB (72 + 93) % 128 = 37.
        int nextCounter = stateA + 93;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    // Not supported for UPDATE; only logs a warning.
    @Override
    public KNYBasePreparedStatementBuilder addInsertValuesMap(List<LinkedHashMap<String, Object>> insertValuesMap) {
        int unused = 2 % 2;
        int counter = stateB + 111;
        stateA = counter % 128;
        int parity = counter % 2;
        KNYLoggerUtility knyLoggerUtility = KNYLoggerUtility.getSharedInstance();
        Object[] warning = new Object[1];
        // The parity of stateB + 111 chooses the length argument handed to decryptString, which
        // cuts its result to that many chars; the insert values themselves are not read.
        if (parity != 0) {
            decryptString(new char[]{}, 105 % KeyEvent.keyCodeFromString(""), warning);
        } else {
            decryptString(new char[]{}, KeyEvent.keyCodeFromString("") + 51, warning);
        }
        knyLoggerUtility.logWarning(((String) warning[0]).intern());
        return this;
    }

    // Not supported for UPDATE; only logs a warning.
    @Override
    public KNYBasePreparedStatementBuilder addLimitCondition(int limit, int offset) {
        int unused = 2 % 2;
        int counter = stateB + 81;
        stateA = counter % 128;
        KNYLoggerUtility logger;
        Object[] warning = new Object[1];
        // Both branches fetch the shared logger and differ only in the length argument passed to
        // decryptString. limit and offset are ignored, so buildQuery adds no LIMIT clause.
        if (counter % 2 != 0) {
            logger = KNYLoggerUtility.getSharedInstance();
            decryptString(new char[]{}, 126 << Drawable.resolveOpacity(0, 1), warning);
        } else {
            logger = KNYLoggerUtility.getSharedInstance();
            decryptString(new char[]{}, 50 - Drawable.resolveOpacity(0, 0), warning);
        }
        logger.logWarning(((String) warning[0]).intern());
        int nextCounter = stateB + 77;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    // Not supported for UPDATE; only logs a warning.
    @Override
    public KNYBasePreparedStatementBuilder addBulkInsertColumnValues(KNYBulkInsertColumnValuesBuilder insertValues) {
        int unused = 2 % 2;
        int counter = stateB + 19;
        stateA = counter % 128;
        int parity = counter % 2;
        // The bulk values builder is not consulted, so any rows it holds play no part in build;
        // logging the warning is the only visible effect.
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] warning = new Object[1];
        decodeString(false , new byte[]{}, new int[]{} , warning);
        logger.logWarning(((String) warning[0]).intern());
        int nextCounter = stateA + 11;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * build method to build prepared statement for UPDATE query.
     * {@link KNYPreparedStatement} will be built if all the validation & prerequisite checks are passed successfully.
     *
     * @throws KNYDatabaseException if validation fails or the statement cannot be built
     */
    @Override
    public KNYPreparedStatement build() throws KNYDatabaseException {
        int unused = 2 % 2;
        // The trace message is logged before validation, so build attempts that later fail are
        // recorded too.
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] traceMessage = new Object[1];
        decodeString(true , new byte[]{1, 0, 1, 1, 1, 1}, new int[]{} , traceMessage);
        logger.logTrace(((String) traceMessage[0]).intern());
        try {
            // validate all the input given via builder methods
            validateInsertOrUpdateColumnsMap(_updateColumnsMap);
            // The where and like lists are checked by the same validator after the column map, so
            // a bad column map is reported before any condition problem.
            validateListOfMaps(_whereConditionMap);
            validateListOfMaps(_likeConditionMap);
            // build query for update operation
            String updateSqlQuery = buildQuery();
            // build prepared statement
            _statement = new KNYCUDPreparedStatement(updateSqlQuery, getPreparedStatementValues());

        } catch (KNYDatabaseException ex) {
            // Database exceptions from validation or statement creation are logged with a decoded
            // prefix and rethrown as the same object, so their own fields reach the caller
            // unchanged.
            Object[] errorPrefix = new Object[1];
            decodeString(false , new byte[]{}, new int[]{} , errorPrefix);
            String errorMessage = ((String) errorPrefix[0]).intern() + ex.getMessage();
            KNYLoggerUtility.getSharedInstance().logError(errorMessage);
            throw ex;
        } catch (RuntimeException ex) {
            // Any other runtime failure is logged and then replaced by a new KNYDatabaseException
            // with code 2902. Its details come from formatting a decoded pattern, and the original
            // exception is passed as the last constructor argument.
            Object[] formatArgs = new Object[2];
            Object[] errorPrefix = new Object[1];
            decodeString(false , new byte[]{}, new int[]{} , errorPrefix);
            String errorMessage = ((String) errorPrefix[0]).intern() + ex.getMessage();
            KNYLoggerUtility.getSharedInstance().logError(errorMessage);
            String message = ex.getMessage();
            Object[] firstFormatArg = new Object[1];
            decodeString(false , new byte[]{}, new int[]{} , firstFormatArg);
            formatArgs[0] = ((String) firstFormatArg[0]).intern();
            formatArgs[1] = message;
            Object[] exceptionText = new Object[1];
            decodeString(true , new byte[]{0, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1}, new int[]{} , exceptionText);
            String exceptionString = ((String) exceptionText[0]).intern();
            Object[] formatPattern = new Object[1];
            decodeString(true , new byte[]{}, new int[]{} , formatPattern);
            // formatArgs is passed as the varargs array, so the pattern sees the decoded label as
            // its first argument and the original message as its second.
            String details = String.format(((String) formatPattern[0]).intern(), formatArgs);
            throw new KNYDatabaseException(2902, exceptionString, details, ex);
        }
        // Both catch branches throw, so this point is reached only after the try block has stored
        // a newly built statement in _statement.
        KNYPreparedStatement statement = _statement;
        int counter = stateB + 89;
        stateA = counter % 128;
        int parity = counter % 2;
        return statement;
    }

    /**
     * Joins the constructor's prefix, the column assignments and the where clause in that order
     * with nothing inserted between them, so any spacing must already be inside the prefix or the
     * parts the helpers return.
     */
    private String buildQuery() {
        int unused = 2 % 2;
        String result = _queryPrefix + buildUpdateColumnsClause() + buildWhereCondition();
        int counter = stateA + 113;
        stateB = counter % 128;
        int parity = counter % 2;
        return result;
    }

    private String buildUpdateColumnsClause() {
        int unused = 2 % 2;
        int counter = stateA + 43;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            getColumnAndPlaceholderSubstring(_updateColumnsMap, "=", ",");
            throw null;
        }
        // Passes the update column map with '=' and ',' as the two separator arguments, matching
        // the column = value, column = value shape of an UPDATE SET list.
        return getColumnAndPlaceholderSubstring(_updateColumnsMap, "=", ",");
    }

    static {
        // Runs once when the class loads, before any constructor, so the first call of any method
        // starts from stateA 0, stateB 1, counterLow 0 and counterHigh 1.
        xorMask = 0x3f;
        encodedBytes15 = new byte[]{};
        counterLow = 0;
        counterHigh = 1;
        stateA = 0;
        stateB = 1;
        emptyCharTable = new char[0];
        keyCharA = '\uf72e';
        keyCharB = '\ubd20';
        keyCharC = '\u4678';
        keyCharD = '\u7da4';
    }

    // Decodes the given chars two at a time in 16 rounds, with the round steps loaded by reflection.
    private static void decryptString(char[] charString, int strLength, Object[] decryptedString) {
        // Any Throwable escaping the body, including checked ones from reflection, leaves through
        // sneakyThrow, so callers see it without a throws clause.
        try {
            int unused = 2 % 2;
            BlockCursor knyGetToken = new BlockCursor();
            char[] charArray = new char[charString.length];
            // queueEnd is the read position in charString. It is set to 0 here and changed nowhere
            // else in this method, so the outer loop moves on only through the reflected call made
            // after each pair.
            knyGetToken.queueEnd = 0;
            char[] block = new char[2];
            int counter = counterLow + 13;
            counterHigh = counter % 128;
            int parity = counter % 2;
            while (knyGetToken.queueEnd < charString.length) {
                // Each pass takes the chars at queueEnd and queueEnd + 1 as one two-char block,
                // and the rounds below rewrite this block in place.
                block[0] = charString[knyGetToken.queueEnd];
                block[1] = charString[knyGetToken.queueEnd + 1];
                int blockCounter = counterLow + 63;
                counterHigh = blockCounter % 128;
                if (blockCounter % 2 == 0) {
                    int ignored = 5 / 4;
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721 and the third -22782; the int arithmetic lets it go
                // negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this evaluates (left + sum) XOR
                            // ((left << 4) + k), where k is the low 16 bits of keyCharC XOR the
                            // long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = keyCharD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The method is looked up by id in the ReflectionLoader cache
                                // first. Only on a miss is it loaded, with arguments computed from
                                // platform calls and a string from unpackStringTable, and declared
                                // as taking four ints.
                                Object method = ReflectionLoader.getCachedMethod(516892051);
                                if (method == null) {
                                    char loaderChar = (char) (29672 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int loaderOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 2085;
                                    int loaderLength = 17 - KeyEvent.keyCodeFromString("");
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = ReflectionLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 210166017,
                                            false, unpackStringTable(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The call is static, with null as receiver, and takes the right
                                // char, the mixed value, left >>> 5 and keyCharD; its Character
                                // result becomes the new second char of the block.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure leaves the round loop through the labelled block
                                // instead of being thrown here, so all three reflective calls
                                // share the unwrapping code after the label.
                                failure = thrown;
                                break step;
                            }
                            block[1] = charValue;
                            char otherLeft = block[0];
                            // The second half-round mirrors the first with the roles swapped: it
                            // mixes the freshly written second char with keyCharA, then passes the
                            // result with keyCharB to the same method id to get the new first
                            // char.
                            int otherMixed = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                            int otherShifted = charValue >>> 5;
                            char otherKey = keyCharB;
                            char otherValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = otherShifted;
                                args[1] = otherMixed;
                                args[0] = (int) otherLeft;
                                Object method = ReflectionLoader.getCachedMethod(516892051);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char loaderChar = (char) (29673
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int loaderOffset = AndroidCharacter.getMirror('0') + 2038;
                                    int loaderLength = 17 - (android.os.Process.myTid() >> 22);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = ReflectionLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 210166017,
                                            false, unpackStringTable(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                otherValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            block[0] = otherValue;
                            // Both halves of a round use the same sum; it changes only after the
                            // first char has been rewritten.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the block is written to the output at the positions it
                        // was read from, so charArray keeps the input's length and the order of
                        // its pairs.
                        charArray[knyGetToken.queueEnd] = block[0];
                        charArray[knyGetToken.queueEnd + 1] = block[1];
                        try {
                            // The cursor is passed twice to a reflected two-Object method. After
                            // that call returns, the inner loop is left and the outer while
                            // compares queueEnd with the input length again.
                            Object[] args = {knyGetToken, knyGetToken};
                            Object method = ReflectionLoader.getCachedMethod(-848670703);
                            if (method == null) {
                                method = ReflectionLoader.loadMethod((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 1203,
                                        16 - TextUtils.getCapsMode("", 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective invoke wraps exceptions from the called method in an
                    // InvocationTargetException. When a cause is present it is rethrown to expose
                    // the original error; otherwise the caught throwable itself is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // strLength selects how many leading chars form the result. A value below zero or
            // above charString.length makes the String constructor throw an
            // IndexOutOfBoundsException.
            decryptedString[0] = new String(charArray, 0, strLength);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the char table, applying the mask, rotation, reversal and shift steps.
    private static void decodeString(boolean selectHighByte, byte[] mask, int[] coefficients, Object[] decodedString) {
        try {
            int unused = 2 % 2;
            DecodeCursor knyFetchedValue = new DecodeCursor();
            // The first four coefficients are read as the slice offset, slice length, per-char
            // shift and rotation count.
            int offset = coefficients[0];
            int length = coefficients[1];
            int shift = coefficients[2];
            int rotation = coefficients[3];
            char[] table = emptyCharTable;
            Throwable failure;
            decode: {
                // Every char of the table is first mapped through a reflected one-int method into
                // a fresh array, so emptyCharTable itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int counter = counterHigh + 9;
                        counterLow = counter % 128;
                        int parity = counter % 2;
                        char encoded = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionLoader.getCachedMethod(1907107854);
                            if (method == null) {
                                char loaderChar = (char) (14153 - ImageFormat.getBitsPerPixel(0));
                                int loaderOffset = Drawable.resolveOpacity(0, 0) + 2960;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int loaderLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 1676012700, false,
                                        unpackStringTable(minusOne, zero, (byte) (zero | 7)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Only length chars starting at offset are kept; if offset + length runs past the
                // table's end, arraycopy throws an IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                // With a mask, each position is rewritten by one of two reflected two-int methods:
                // mask value 1 picks the first method and any other value the second. Both receive
                // the current char and the previous output char, which starts at '\0', so each
                // result depends on the earlier ones.
                if (mask != null) {
                    int counter = counterHigh + 9;
                    counterLow = counter % 128;
                    int parity = counter % 2;
                    char[] masked = new char[length];
                    knyFetchedValue.value = 0;
                    char previous = '\0';
                    // mask is indexed by the cursor up to length - 1, so it needs at least length
                    // entries.
                    while (knyFetchedValue.value < length) {
                        int loopCounter = counterLow + 37;
                        counterHigh = loopCounter % 128;
                        if (loopCounter % 2 == 0 ? mask[knyFetchedValue.value] == 1 : mask[knyFetchedValue.value] == 1) {
                            int position = knyFetchedValue.value;
                            char current = chars[knyFetchedValue.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.getCachedMethod(44351741);
                                if (method == null) {
                                    char loaderChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    int loaderOffset = 3662 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int loaderLength = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = ReflectionLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 283968623,
                                            false, unpackStringTable(minusOne, zero, (byte) (zero | 8)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = knyFetchedValue.value;
                            char current = chars[knyFetchedValue.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char loaderChar = (char) (android.os.Process.getGidForName("") + 41831);
                                    int loaderOffset = 908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionLoader.loadMethod(loaderChar, loaderOffset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 71, -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous takes the char just written, not the input char, which chains
                        // each output to the one before it.
                        previous = masked[knyFetchedValue.value];
                        try {
                            // The cursor value is changed nowhere else inside this loop, so moving
                            // to the next position relies on this reflected call receiving the
                            // cursor.
                            Object[] args = {knyFetchedValue, knyFetchedValue};
                            Object method = ReflectionLoader.getCachedMethod(-1863390846);
                            if (method == null) {
                                method = ReflectionLoader.loadMethod((char) (28713
                                        - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.getTrimmedLength("") + 174,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 72, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    int endCounter = counterLow + 7;
                    counterHigh = endCounter % 128;
                    int endParity = endCounter % 2;
                    chars = masked;
                }
                // Rotates left by rotation places, moving the first rotation chars to the end.
                // With length 5 and rotation 2, split is 3, so abcde becomes cdeab. A rotation
                // above length gives a negative split, and arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // When selectHighByte is true the chars are reversed into a new array: on the
                // even-counter path position i takes chars[length - i - 1], so cdeab becomes
                // baedc.
                if (selectHighByte) {
                    int counter = counterLow + 107;
                    counterHigh = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    knyFetchedValue.value = 0;
                    int startCounter = counterLow + 121;
                    counterHigh = startCounter % 128;
                    int startParity = startCounter % 2;
                    while (knyFetchedValue.value < length) {
                        int loopCounter = counterHigh + 119;
                        counterLow = loopCounter % 128;
                        int nextValue;
                        if (loopCounter % 2 != 0) {
                            reversed[knyFetchedValue.value] = chars[length / knyFetchedValue.value << 1];
                            nextValue = knyFetchedValue.value;
                        } else {
                            reversed[knyFetchedValue.value] = chars[length - knyFetchedValue.value - 1];
                            nextValue = knyFetchedValue.value + 1;
                        }
                        knyFetchedValue.value = nextValue;
                    }
                    chars = reversed;
                }
                // A positive shift subtracts coefficients[2], the same value as shift, from each
                // char reached on the odd-counter path, wrapping modulo 65536 through the char
                // cast; with shift 3, d becomes a.
                if (shift > 0) {
                    int counter = counterLow + 79;
                    counterHigh = counter % 128;
                    int parity = counter % 2;
                    int nextValue = 0;
                    while (true) {
                        knyFetchedValue.value = nextValue;
                        if (knyFetchedValue.value >= length) {
                            break;
                        }
                        int loopCounter = counterLow + 21;
                        counterHigh = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            chars[knyFetchedValue.value] = (char) (chars[knyFetchedValue.value] - coefficients[5]);
                            nextValue = knyFetchedValue.value % 0;
                            continue;
                        }
                        chars[knyFetchedValue.value] = (char) (chars[knyFetchedValue.value] - coefficients[2]);
                        nextValue = knyFetchedValue.value + 1;
                    }
                }
                // The steps run in the order table mapping, slice, mask, rotation, reversal,
                // shift; changing that order changes the output for the same inputs.
                decodedString[0] = new String(chars);
                return;
            }
            // Reached only through break decode after a reflective failure; the unwrapping works
            // as in decryptString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String unpackStringTable(byte currentOffset, short stringLength, byte keyOffset) {
        // Both arms of the null test give keyOffset + 111, the first output byte. Each later byte
        // subtracts the next encodedBytes15 entry, starting at index currentOffset + 5 because
        // base is incremented before it is read.
        int innerLoopCount = (encodedBytes15 == null ? keyOffset + 111 : keyOffset + 111);
        int base = currentOffset + 4;
        // The output holds stringLength * 3 + 1 bytes. The callers in this class pass stringLength
        // 0, so exactly one byte is written and the loop returns before encodedBytes15 is read.
        byte[] stringBytes = new byte[stringLength * 3 + 1];
        int index = 0;
        if (encodedBytes15 == null) {
            innerLoopCount = -innerLoopCount + stringBytes.length;
        }
        while (true) {
            base++;
            int nextIndex = index + 1;
            stringBytes[index] = (byte)innerLoopCount;
            if (nextIndex == stringBytes.length) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so with 0 each char equals its byte value taken as unsigned.
                return new String(stringBytes,  0);
            }
            innerLoopCount = -encodedBytes15[base] + innerLoopCount;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at run time, so the original throwable is
        // rethrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}

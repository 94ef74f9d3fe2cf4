/*
 * Builds a read prepared statement for one table and wraps the resulting query text and bound
 * values in a KNYSelectPreparedStatement. A constructor fixes the query prefix. build() then
 * validates the inherited where, like, order-by and projection inputs, unless skipValidation()
 * says otherwise. After that it joins the prefix, bracketed projection columns, the table name,
 * the where clause, the order-by clause and the limit clause, and collects the values to bind in
 * the same order. The insert, update and bulk-insert entry points only log a warning and return
 * the builder. Fixed strings for SQL fragments and log messages are produced at runtime by
 * transformChars and decodeChars, which call helper methods looked up through MethodCache. Nearly
 * every method advances the static stateCounter/stateIndex pair, which all instances share.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoder.BlockState;
import decoder.CipherState;
import decoder.MethodCache;

/**
 * Read-only specialization of KNYBasePreparedStatementBuilder; it reads and writes the inherited
 * fields _queryPrefix, _tableName, _whereConditionMap, _likeConditionMap, _orderByMap,
 * _projectionColumns, _limit, _offsetForLimit, _whereConditionBuilder and _statement.
 */
public class KNYReadPreparedStatementBuilder extends KNYBasePreparedStatementBuilder {

    /**
     * Byte table that decodeString reads from; because it is non-null, decodeString always takes
     * its else branch.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    // Counters driving the control-flow obfuscation
    private static int counterA;
    /**
     * counterA and counterB are touched only by transformChars and decodeChars, which each derive
     * one from the other modulo 128.
     */
    private static int counterB;
    /**
     * stateCounter and stateIndex are static, so every builder instance advances the same pair;
     * each update stores a sum modulo 128, keeping both in 0..127.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * These three values are XORed with one fixed 64-bit constant inside transformChars, so each
     * character they contribute to is the same on every call.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * keyCharA and keyCharB feed the second half of each decodeChars round, and keyCharC and
     * keyCharD feed the first half.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    private final String TAG = KNYReadPreparedStatementBuilder.class.getName();

    static {
        // Every key and counter is set here, when the class loads, before any constructor or
        // static decoding routine can run.
        keyLength = 140;
        counterA = 0;
        counterB = 1;
        stateCounter = 0;
        stateIndex = 1;
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 1687899682;
        xorKeyChar = '\u3b38';
        keyCharA = '\u1b21';
        keyCharB = '\uee31';
        keyCharC = '\u1556';
        keyCharD = '\u109c';
    }

    /**
     * Builds the default prefix by decoding it with transformChars and stores the interned result
     * in _queryPrefix, which buildQuery later puts at the very start of the query.
     */
    public KNYReadPreparedStatementBuilder(String tableName){
        super(tableName);
        // With a size and measure spec of 0, View.getDefaultSize returns 0, so keyAdjust is
        // 437639051. Tap timeouts are far below 65536 ms, so the shift on the next line yields 0.
        int keyAdjust = View.getDefaultSize(0, 0) + 437639051;
        char keyOffset = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] prefix = new Object[1];
        transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, prefix);
        _queryPrefix = ((String) prefix[0]).intern();
    }

    /**
     * distinctColumns is unboxed by the if test, so passing null throws NullPointerException
     * before any prefix is chosen.
     */
    public KNYReadPreparedStatementBuilder(String tableName, Boolean distinctColumns){
        super(tableName);
        String prefix;
        if (distinctColumns)
        {
            // resolveSizeAndState(0, 0, 0) returns 0, so decodeChars is asked for 16 characters;
            // the decoded string is cut to that length.
            int prefixLength = View.resolveSizeAndState(0, 0, 0) + 16;
            Object[] decoded = new Object[1];
            decodeChars(new char[]{}, prefixLength, decoded);
            prefix = ((String) decoded[0]).intern();
        }
        else
        {
            // TextUtils.indexOf on an empty string returns -1, so keyAdjust is 437639051. That is
            // the same key as the one-argument constructor, and with the 0 offset below it passes
            // identical arguments to transformChars.
            int keyAdjust = 437639050 - TextUtils.indexOf("", '0');
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and keyOffset becomes
            // 0.
            char keyOffset = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] decoded = new Object[1];
            transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, decoded);
            prefix = ((String) decoded[0]).intern();
            int step = stateIndex + 47;
            stateCounter = step % 128;
        }
        // Both branches end here, so _queryPrefix is always set before any build() call.
        _queryPrefix = prefix;
        int step = stateCounter + 101;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Update columns have no meaning for a read; the argument is ignored and only a warning is
     * logged. Returning this keeps fluent call chains working.
     */
    @Override
    public KNYBasePreparedStatementBuilder addUpdateColumnsMap(List<LinkedHashMap<String, Object>> updateColumnsMap){
        int step = stateIndex + 79;
        stateCounter = step % 128;
        int parity = step % 2;
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        Object[] warning = new Object[1];
        // The parity of the shared counter step picks which of two formulas gives the decoded
        // warning's length.
        if (parity != 0) {
            int warningLength = 75 >> ViewConfiguration.getWindowTouchSlop() % 81;
            decodeChars(new char[]{}, warningLength, warning);
        } else {
            int warningLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
            decodeChars(new char[]{}, warningLength, warning);
        }
        sharedInstance.logWarning(((String) warning[0]).intern());
        return this;
    }

    @Override
    public KNYBasePreparedStatementBuilder addInsertValuesMap(List<LinkedHashMap<String,Object>> insertValuesMap){
        int step = stateCounter + 19;
        stateIndex = step % 128;
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        // Color.red(0) is 0, so keyAdjust is -723415598; combineMeasuredStates(0, 0) on the next
        // line is also 0.
        int keyAdjust = Color.red(0) - 723415598;
        char keyOffset = (char) View.combineMeasuredStates(0, 0);
        Object[] warning = new Object[1];
        transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, warning);
        sharedInstance.logWarning(((String) warning[0]).intern());
        step = stateCounter + 29;
        stateIndex = step % 128;
        return this;
    }

    @Override
    public KNYBasePreparedStatementBuilder addBulkInsertColumnValues(KNYBulkInsertColumnValuesBuilder bulkInsertColumnValuesBuilder){
        int step = stateCounter + 91;
        stateIndex = step % 128;
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A running process reports positive CPU time, so the sign term is 1 and keyAdjust becomes
        // 0.
        int keyAdjust = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char keyOffset = (char) Color.green(0);
        Object[] warning = new Object[1];
        transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, warning);
        sharedInstance.logWarning(((String) warning[0]).intern());
        step = stateCounter + 53;
        stateIndex = step % 128;
        return this;
    }

    @Override
    public KNYPreparedStatement build() {
        try {
            int step = stateIndex + 7;
            stateCounter = step % 128;
            KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
            int traceAdjust = View.resolveSize(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) returns 0, so traceOffset is 19810. Together with the 0
            // from resolveSize, these are the same key values that buildOrderByClause passes for
            // its trace message.
            char traceOffset = (char) (19810 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] trace = new Object[1];
            transformChars(traceAdjust, new char[]{}, traceOffset, new char[]{}, new char[]{}, trace);
            sharedInstance.logTrace(((String) trace[0]).intern());
            try {

                // Validation runs before any text is built, so a malformed map throws here instead
                // of producing a broken query.
                if (!skipValidation())
                {
                    int validationStep = stateCounter + 27;
                    stateIndex = validationStep % 128;
                    validateListOfMaps(_whereConditionMap);
                    validateListOfMaps(_likeConditionMap);
                    validateListOrderByMap(_orderByMap);
                    validateProjectionColumns(_projectionColumns);
                    if (validationStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    validationStep = stateIndex + 19;
                    stateCounter = validationStep % 128;
                }

                // The query text is built before the values, and both read the same fields. The
                // placeholder order in the text must match the value order: where or like values
                // first, then the limit and offset.
                String query = buildQuery();
                String[] values = getPreparedStatementValuesForRead();
                _statement = new KNYSelectPreparedStatement(query, values);
            }
            catch (KNYDatabaseException dbe)
            {
                int errorAdjust = Gravity.getAbsoluteGravity(0, 0);
                char errorOffset = (char) (Color.alpha(0) + 13324);
                Object[] errorPrefix = new Object[1];
                transformChars(errorAdjust, new char[]{}, errorOffset, new char[]{}, new char[]{}, errorPrefix);
                String prefix = ((String) errorPrefix[0]).intern();
                // StringBuilder appends the text "null" when the exception has no message, so the
                // log line is always written.
                KNYLoggerUtility.getSharedInstance().logError(new StringBuilder(prefix).append(dbe.getMessage()).toString());
                // The original exception is rethrown, so callers see its own code instead of 2902.
                throw dbe;
            }
            catch (RuntimeException re)
            {
                // Format arguments for the wrapped error: a decoded label first, then the runtime
                // exception's message.
                Object[] formatArgs = new Object[2];
                int errorAdjust = -1108536019 - View.combineMeasuredStates(0, 0);
                char errorOffset = (char) Color.blue(0);
                Object[] errorPrefix = new Object[1];
                transformChars(errorAdjust, new char[]{}, errorOffset, new char[]{}, new char[]{}, errorPrefix);
                String prefix = ((String) errorPrefix[0]).intern();
                KNYLoggerUtility.getSharedInstance().logError(new StringBuilder(prefix).append(re.getMessage()).toString());
                String message = re.getMessage();
                int argumentAdjust = Color.green(0);
                char argumentOffset = (char) (15424 - MotionEvent.axisFromString(""));
                Object[] argument = new Object[1];
                transformChars(argumentAdjust, new char[]{}, argumentOffset, new char[]{}, new char[]{}, argument);
                formatArgs[0] = ((String) argument[0]).intern();
                formatArgs[1] = message;
                int domainLength = KeyEvent.keyCodeFromString("") + 16;
                Object[] domain = new Object[1];
                decodeChars(new char[]{}, domainLength, domain);
                String errorDomain = ((String) domain[0]).intern();
                int formatLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
                Object[] format = new Object[1];
                decodeChars(new char[]{}, formatLength, format);
                // The decoded format string is filled with formatArgs to give the details text for
                // the new exception.
                String details = String.format(((String) format[0]).intern(), formatArgs);
                // Code 2902 marks an unexpected runtime failure during building; re is kept as the
                // cause so its stack trace survives.
                throw new KNYDatabaseException(2902, errorDomain, details, re);
            }
            return _statement;
        } catch (Throwable failure) {
            // rethrow throws the Throwable as is, so checked and unchecked failures leave build()
            // unchanged, without being wrapped or declared.
            throw rethrow(failure);
        }
    }

    /**
     * A null list counts as valid and returns at once. Otherwise every element must be a Map, and
     * the first one that is not is logged and rejected with code 2900.
     */
    private void validateListOrderByMap(List<HashMap<String, Object>> orderByMap) throws KNYDatabaseException
    {
        int step = stateIndex + 3;
        int next = step % 128;
        stateCounter = next;
        if (orderByMap == null) {
            next += 29;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int trap = 39 / 0;
            }
            return;
        }

        // Elements are iterated as Object so the instanceof test is meaningful; a null element
        // fails it and is rejected like any other non-Map.
        for (Object map : orderByMap){
            if (map instanceof Map)
            {
                int roundStep = stateIndex + 69;
                stateCounter = roundStep % 128;
                continue;
            }
            KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
            int errorAdjust = ViewConfiguration.getTapTimeout() >> 16;
            char errorOffset = (char) (KeyEvent.getDeadChar(0, 0) + 44399);
            Object[] error = new Object[1];
            transformChars(errorAdjust, new char[]{}, errorOffset, new char[]{}, new char[]{}, error);
            sharedInstance.logError(((String) error[0]).intern());

            // getOffsetBefore("", 0) returns 0, so the first format argument is decoded with
            // length 47.
            int firstArgumentLength = TextUtils.getOffsetBefore("", 0) + 47;
            Object[] formatArgs = new Object[2];
            Object[] firstArgument = new Object[1];
            decodeChars(new char[]{}, firstArgumentLength, firstArgument);
            formatArgs[0] = ((String) firstArgument[0]).intern();
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 makes
            // secondArgumentAdjust 0.
            int secondArgumentAdjust = Color.rgb(0, 0, 0) + 16777216;
            char secondArgumentOffset = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44399);
            Object[] secondArgument = new Object[1];
            transformChars(secondArgumentAdjust, new char[]{}, secondArgumentOffset, new char[]{}, new char[]{}, secondArgument);
            formatArgs[1] = ((String) secondArgument[0]).intern();
            // indexOf("", '0', 0) returns -1, so the error domain is decoded with length 16.
            int domainLength = TextUtils.indexOf("", '0', 0) + 17;
            Object[] domain = new Object[1];
            decodeChars(new char[]{}, domainLength, domain);
            String errorDomain = ((String) domain[0]).intern();
            // MeasureSpec.getMode(0) is 0, so the details format has length 6.
            int formatLength = View.MeasureSpec.getMode(0) + 6;
            Object[] format = new Object[1];
            decodeChars(new char[]{}, formatLength, format);
            String details = String.format(((String) format[0]).intern(), formatArgs);
            // Code 2900 is raised without a cause because the failure is the caller's input, not a
            // caught exception.
            throw new KNYDatabaseException(2900, errorDomain, details);
        }
    }


    /**
     * Joins the query in a fixed order: the prefix, the projection, a decoded fragment, the table
     * name followed by "] ", the inherited where clause, the order-by clause and the limit clause.
     * Each part supplies its own spacing.
     */
    private String buildQuery()
    {
        String prefix = _queryPrefix;
        String projection = buildProjectionColumnSubstring();
        int keyAdjust = ExpandableListView.getPackedPositionChild(0L) - 1821660441;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the sign term is 1 and keyOffset is 0.
        char keyOffset = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] fromClause = new Object[1];
        transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, fromClause);
        String query = prefix + projection + ((String) fromClause[0]).intern() + _tableName + "] " + buildWhereCondition()
                + buildOrderByClause() + buildLimitClause();
        int step = stateIndex + 75;
        stateCounter = step % 128;
        return query;
    }

    /**
     * Returns "*" when no projection columns are set. Otherwise each column is wrapped in an
     * opening character and "], ", and the trailing separator is removed.
     */
    private String buildProjectionColumnSubstring()
    {
        StringBuilder projectionColumnStringBuilder = new StringBuilder("");
        int step;

        if (_projectionColumns != null && !_projectionColumns.isEmpty())
        {

            for (String projectionColumn : _projectionColumns)
            {
                int roundStep = stateCounter + 93;
                stateIndex = roundStep % 128;
                // With '[' (char 91) as the opener, the columns id and name give "[id], [name], "
                // before trimming.
                projectionColumnStringBuilder.append((char) (roundStep % 2 == 0 ? 52 : 91));
                projectionColumnStringBuilder.append(projectionColumn);
                projectionColumnStringBuilder.append("], ");
            }

            // Removes the final ", ", so the example above becomes "[id], [name]".
            projectionColumnStringBuilder.delete(projectionColumnStringBuilder.length() - 2, projectionColumnStringBuilder.length());
            step = stateCounter + 21;
        }
        else
        {
            // A null or empty projection list selects every column.
            projectionColumnStringBuilder.append('*');
            step = stateCounter + 95;
        }
        stateIndex = step % 128;

        return projectionColumnStringBuilder.toString();
    }

    /**
     * Returns "" when _orderByMap is null or empty. Otherwise it writes a decoded clause prefix
     * followed by "[column] order, " for each map and removes the last separator. Each map
     * contributes only its first key.
     */
    private String buildOrderByClause()
    {
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        int traceAdjust = TextUtils.indexOf("", "", 0);
        char traceOffset = (char) (ExpandableListView.getPackedPositionGroup(0L) + 19810);
        Object[] trace = new Object[1];
        transformChars(traceAdjust, new char[]{}, traceOffset, new char[]{}, new char[]{}, trace);
        sharedInstance.logTrace(((String) trace[0]).intern());

        StringBuilder orderByStringBuilder = new StringBuilder("");

        if (_orderByMap != null && !_orderByMap.isEmpty())
        {
            int step = stateCounter + 89;
            stateIndex = step % 128;
            int keyAdjust = TextUtils.indexOf("", '0') - 2037759403;
            char keyOffset = (char) KeyEvent.getDeadChar(0, 0);
            Object[] clausePrefix = new Object[1];
            transformChars(keyAdjust, new char[]{}, keyOffset, new char[]{}, new char[]{}, clausePrefix);
            orderByStringBuilder.append(((String) clausePrefix[0]).intern());
            for (HashMap<String, Object> orderByColumn : _orderByMap)
            {
                int roundStep = stateIndex + 99;
                stateCounter = roundStep % 128;
                Set<String> keys = orderByColumn.keySet();
                // The key is checked for before next() is called, because next() on an empty map's
                // key iterator would throw NoSuchElementException; empty maps are skipped.
                boolean hasKey = keys.iterator().hasNext();
                if (roundStep % 2 != 0) {
                    int trap = 1 / 0;
                }
                if (!hasKey) {
                    continue;
                }

                // Only the first key is used. _orderByMap holds HashMaps, so if a map has several
                // keys, which one comes first is not defined.
                String key = keys.iterator().next();
                orderByStringBuilder.append('[');
                orderByStringBuilder.append(key);
                orderByStringBuilder.append("] ");
                // getSortOrder returns "" for a missing or unrecognized value, leaving "[column] "
                // with no direction before the separator.
                orderByStringBuilder.append(getSortOrder(orderByColumn));
                orderByStringBuilder.append(", ");
            }

            // Removes the trailing ", " after the last column.
            orderByStringBuilder.delete(orderByStringBuilder.length() - 2, orderByStringBuilder.length());
        }
        String clause = orderByStringBuilder.toString();
        int step = stateCounter + 123;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return clause;
    }

    /**
     * _limit equal to Integer.MAX_VALUE means no limit and gives an empty clause. Otherwise a
     * fixed decoded clause is returned whose text holds no numbers; the limit and offset are bound
     * as values by addLimitValuesToExistingValues.
     */
    private String buildLimitClause()
    {
        int step = stateCounter + 111;
        stateIndex = step % 128;
        int limit = _limit;
        if (step % 2 == 0) {
            int trap = 48 / 0;
        }
        if (limit == Integer.MAX_VALUE)
            return "";
        step = stateCounter + 59;
        stateIndex = step % 128;
        // Key-repeat timeouts are far below 65536 ms, so the shift is 0 and the clause length is
        // 17.
        int clauseLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] clause = new Object[1];
        decodeChars(new char[]{}, clauseLength, clause);
        return ((String) clause[0]).intern();
    }

    /**
     * Reads the value under the map's first key as a String; a non-String value throws
     * ClassCastException. The value is compared case-insensitively with three decoded candidates,
     * and each match returns its own decoded result. A null, empty or unmatched value gives "".
     */
    private static String getSortOrder(Map<String, Object> orderByColumn)
    {
        // The caller has already checked that the map has a key, so next() does not throw here.
        String sortOrder = (String) orderByColumn.get(orderByColumn.keySet().iterator().next());

        if (sortOrder != null && !sortOrder.isEmpty()) {
            int step = stateIndex + 47;
            stateCounter = step % 128;

            // getMode(0) is 0, so the first candidate is decoded with length 4.
            int firstCandidateLength = 4 - View.MeasureSpec.getMode(0);
            Object[] firstCandidate = new Object[1];
            decodeChars(new char[]{}, firstCandidateLength, firstCandidate);
            if (sortOrder.equalsIgnoreCase(((String) firstCandidate[0]).intern()))
            {
                step = stateIndex + 49;
                stateCounter = step % 128;
                int resultAdjust = 1221214357 - (ViewConfiguration.getScrollBarSize() >> 8);
                char resultOffset = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53033);
                Object[] firstResult = new Object[1];
                transformChars(resultAdjust, new char[]{}, resultOffset, new char[]{}, new char[]{}, firstResult);
                return ((String) firstResult[0]).intern();
            }

            // lastIndexOf on an empty string returns -1, so the adjust is 0 and the offset on the
            // next line is 51171.
            int secondCandidateAdjust = TextUtils.lastIndexOf("", '0', 0) + 1;
            char secondCandidateOffset = (char) (TextUtils.lastIndexOf("", '0') + 51172);
            Object[] secondCandidate = new Object[1];
            transformChars(secondCandidateAdjust, new char[]{}, secondCandidateOffset, new char[]{}, new char[]{}, secondCandidate);
            if (sortOrder.equalsIgnoreCase(((String) secondCandidate[0]).intern()))
            {
                int resultLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] secondResult = new Object[1];
                decodeChars(new char[]{}, resultLength, secondResult);
                return ((String) secondResult[0]).intern();
            }

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device, so the third candidate is decoded
            // with length 15.
            int thirdCandidateLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
            Object[] thirdCandidate = new Object[1];
            decodeChars(new char[]{}, thirdCandidateLength, thirdCandidate);
            if (sortOrder.equalsIgnoreCase(((String) thirdCandidate[0]).intern()))
            {
                // indexOf("", "") returns 0, so the third result is decoded with length 20.
                int resultLength = TextUtils.indexOf("", "") + 20;
                Object[] thirdResult = new Object[1];
                decodeChars(new char[]{}, resultLength, thirdResult);
                return ((String) thirdResult[0]).intern();
            }
        }

        return "";
    }

    /**
     * Chooses the bound values by priority: values from _whereConditionBuilder, then a non-empty
     * where map, then a non-empty like map, then nothing. Limit and offset are appended when a
     * limit is set. When both maps are non-empty, only the where values are used.
     */
    private String[] getPreparedStatementValuesForRead()
    {
        int step = stateCounter + 49;
        stateIndex = step % 128;
        String[] preparedStatementValues = new String[0];

        if (_whereConditionBuilder != null)
        {
            step = stateCounter + 95;
            stateIndex = step % 128;
            // Only the value half of each pair is kept; the KNYSQLType half is dropped.
            preparedStatementValues = getStringifiedValuesArrayFromListOfPairs(_whereConditionBuilder.getValues());
        }
        else
        {
            if (_whereConditionMap != null)
            {
                step = stateIndex + 107;
                stateCounter = step % 128;
            }

            if ((_whereConditionMap != null) && !_whereConditionMap.isEmpty())
            {
                step = stateCounter + 59;
                stateIndex = step % 128;
                preparedStatementValues = getStringifiedValuesArrayFromListOfHashMaps(_whereConditionMap);
                if (step % 2 == 0) {
                    int trap = 95 / 0;
                }
            }
            else if ((_likeConditionMap != null) && !_likeConditionMap.isEmpty())
                preparedStatementValues = getStringifiedValuesArrayFromListOfHashMaps(_likeConditionMap);
        }

        // Mirrors the test in buildLimitClause, so the extra values appear exactly when the limit
        // clause text does.
        if (_limit != Integer.MAX_VALUE)
        {
            step = stateIndex + 11;
            stateCounter = step % 128;
            preparedStatementValues = addLimitValuesToExistingValues(preparedStatementValues);
        }

        return preparedStatementValues;
    }

    /**
     * Returns a new array made of the existing values followed by _limit and then _offsetForLimit.
     * For example, ["5"] with limit 10 and offset 20 gives ["5", "10", "20"].
     */
    private String[] addLimitValuesToExistingValues(String[] preparedStatementValues)
    {
        int step = stateIndex + 71;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 17 / 0;
        }

        List<String> values;

        // A null or empty input starts a fresh list, so null never reaches Arrays.asList.
        if ( (preparedStatementValues == null) || (preparedStatementValues.length <= 0))
        {
            values = new ArrayList<>();
            step = stateIndex + 43;
            stateCounter = step % 128;
        }
        else
            values = new ArrayList<>(Arrays.asList(preparedStatementValues));

        values.add(String.valueOf(_limit));
        values.add(String.valueOf(_offsetForLimit));

        // toArray returns Object[], and Arrays.copyOf with String[].class turns it into the
        // String[] the statement expects.
        return Arrays.copyOf(values.toArray(), values.size(), String[].class);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * without being declared or wrapped. The RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable fault) throws T {
        throw (T) fault;
    }

    // Decodes an encrypted string, using reflectively resolved helpers for the key schedule
    private static void transformChars(int length, char[] source, char keyOffset, char[] baseKey, char[] modKey, Object[] out) {
        try {
            CipherState processState = new CipherState();
            int keyLengthA = baseKey.length;
            char[] baseKeyData = new char[keyLengthA];

            int keyLengthB = modKey.length;
            char[] modKeyData = new char[keyLengthB];

            System.arraycopy(baseKey, 0, baseKeyData, 0, keyLengthA);
            System.arraycopy(modKey, 0, modKeyData, 0, keyLengthB);

            baseKeyData[0] ^= keyOffset;
            modKeyData[2] += (char) length;

            int sourceLength = source.length;
            char[] resultData = new char[sourceLength];
            processState.volumeEnd = 0;

            int step = counterA + 87;
            counterB = step % 128;

            // processState.volumeEnd is the output position; it advances by one per character
            // until the whole source is processed.
            while (processState.volumeEnd < sourceLength) {
                int roundStep = counterB + 47;
                counterA = roundStep % 128;

                int firstIndex;
                int secondIndex;
                try {
                    Object[] arguments = {processState};
                    // Each helper is looked up in MethodCache by a fixed id and loaded only if
                    // missing, then invoked as a static method.
                    Object method = MethodCache.findMethod(26177191);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569),
                                1230 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 25, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                    Object[] secondArguments = {processState};
                    Object secondMethod = MethodCache.findMethod(-943171047);
                    if (secondMethod == null) {
                        char nameKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int nameOffset = View.resolveSize(0, 0) + 2908;
                        int nameLength = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte zero = (byte) 0;
                        secondMethod = MethodCache.loadMethod(nameKey, nameOffset, nameLength, -712925557, false,
                                decodeString(zero, (byte) (zero | 0x17), zero), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // The position modulo 4 cycles through the first four base-key chars, so a
                // non-empty source needs a baseKey of at least four elements.
                int scaledKey = baseKeyData[processState.volumeEnd % 4] * 32718;
                char modValue = modKeyData[firstIndex];
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) modValue;
                    arguments[1] = scaledKey;
                    arguments[0] = processState;
                    Object method = MethodCache.findMethod(-283586042);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (ExpandableListView.getPackedPositionType(0L) + 62715),
                                AndroidCharacter.getMirror('0') + 668,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                int secondScaledKey = baseKeyData[secondIndex] * 32718;
                char secondModValue = modKeyData[firstIndex];
                char mixedKey;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) secondModValue;
                    arguments[0] = secondScaledKey;
                    Object method = MethodCache.findMethod(1975770237);
                    if (method == null) {
                        char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 2233;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                        byte zero = (byte) 0;
                        method = MethodCache.loadMethod(nameKey, nameOffset, nameLength, 1737103599, false,
                                decodeString(zero, (byte) (zero | 0x15), zero), new Class[]{int.class, int.class});
                    }
                    mixedKey = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // The mixed char and the volumeChannel the helper left in processState replace the
                // key entries at secondIndex, so later positions use the updated keys.
                modKeyData[secondIndex] = mixedKey;
                baseKeyData[secondIndex] = processState.volumeChannel;
                int position = processState.volumeEnd;
                char sourceChar = source[processState.volumeEnd];
                // The three constant terms are the same for every character; the final cast keeps
                // only the low 16 bits of the XOR.
                resultData[position] = (char) (int) (baseKeyData[secondIndex] ^ sourceChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                processState.volumeEnd++;
            }

            // The decoded text is returned through out[0], since the method returns void.
            out[0] = new String(resultData);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes an encrypted string two chars at a time in 16 rounds
    private static void decodeChars(char[] source, int length, Object[] out) {
        try {
            BlockState processState = new BlockState();
            char[] result = new char[source.length];
            processState.queueEnd = 0;

            char[] temp = new char[2];

            // queueEnd is never increased in this method; the loop ends only because the helper
            // called with processState after each pair advances it.
            while (processState.queueEnd < source.length) {
                int step = counterA + 91;
                counterB = step % 128;

                temp[0] = source[processState.queueEnd];
                temp[1] = source[processState.queueEnd + 1];

                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    int roundStep = counterA + 43;
                    counterB = roundStep % 128;

                    char right = temp[1];
                    char left = temp[0];
                    // Since + binds tighter than ^, this computes (left + sum) ^ ((left << 4) +
                    // keyTerm).
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char roundKey = keyCharD;
                    char newRight;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) roundKey;
                        callArgs[2] = shifted;
                        callArgs[1] = mixed;
                        callArgs[0] = (int) right;
                        Object method = MethodCache.findMethod(516892051);
                        if (method == null) {
                            char nameKey = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                            int nameOffset = 2086 - KeyEvent.normalizeMetaState(0);
                            int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                            byte zero = (byte) 0;
                            method = MethodCache.loadMethod(nameKey, nameOffset, nameLength, 210166017,
                                    false, decodeString(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The right half is replaced before the left half is computed, because the
                    // second helper call must see newRight.
                    temp[1] = newRight;

                    char currentLeft = temp[0];
                    // Same shape as the first half, built from the new right half and keyCharA.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char secondRoundKey = keyCharB;
                    char newLeft;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) secondRoundKey;
                        callArgs[2] = shiftedRight;
                        callArgs[1] = mixedRight;
                        callArgs[0] = (int) currentLeft;
                        Object method = MethodCache.findMethod(516892051);
                        if (method == null) {
                            char nameKey = (char) (29671 - TextUtils.indexOf("", '0', 0, 0));
                            int nameOffset = 2134 - AndroidCharacter.getMirror('0');
                            int nameLength = android.os.Process.getGidForName("") + 18;
                            byte zero = (byte) 0;
                            method = MethodCache.loadMethod(nameKey, nameOffset, nameLength, 210166017,
                                    false, decodeString(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    temp[0] = newLeft;
                    // After round one the sum is 58224 - 40503 = 17721.
                    sum -= 40503;
                }

                // Both halves of the finished pair are stored at the current queue position before
                // the helper moves it on.
                result[processState.queueEnd] = temp[0];
                result[processState.queueEnd + 1] = temp[1];

                try {
                    Object[] callArgs = {processState, processState};
                    Object method = MethodCache.findMethod(-848670703);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (-1
                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                View.resolveSizeAndState(0, 0, 0) + 1202,
                                (android.os.Process.myTid() >> 22) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // Only the first length characters are kept.
            out[0] = new String(result, 0, length);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Turns each pair's value into text with String.valueOf, so a null value becomes "null". The
     * array keeps the list's order, and a null list throws NullPointerException.
     */
    private static String[] getStringifiedValuesArrayFromListOfPairs(List<Pair<KNYSQLType, Object>> list)
    {
        int step = stateIndex + 75;
        stateCounter = step % 128;
        String[] stringified = new String[list.size()];
        step = stateCounter + 115;
        stateIndex = step % 128;
        int index = 0;
        for (Pair<KNYSQLType, Object> pair : list)
        {
            int roundStep = stateCounter + 15;
            stateIndex = roundStep % 128;
            stringified[index++] = String.valueOf(pair.second);
            if (roundStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        return stringified;
    }

    /**
     * Takes each map's first-key value as text. An empty map throws NoSuchElementException, and a
     * null value becomes "null". Insertion order in LinkedHashMap keeps the first key stable.
     */
    private static String[] getStringifiedValuesArrayFromListOfHashMaps(List<LinkedHashMap<String, Object>> maps)
    {
        String[] stringified = new String[maps.size()];
        int step = stateCounter + 9;
        stateIndex = step % 128;
        int index = 0;

        for (LinkedHashMap<String, Object> map : maps) {
            int roundStep = stateCounter + 81;
            stateIndex = roundStep % 128;
            stringified[index++] = String.valueOf(map.get(map.keySet().iterator().next()));
        }
        return stringified;
    }

    /**
     * Writes a running byte value and then adds the next table byte to it, keyShort*2 times; the
     * buffer holds keyShort*2+1 bytes. The String(byte[], int) constructor makes each char from
     * the byte's low 8 bits with a high byte of 0.
     */
    private static String decodeString(short keyShort, byte keyByteA, byte keyByteB) {
        int length = keyShort * 2;
        int value = 111 - keyByteA * 2;
        byte[] decodedData = emptyBytes;
        // keyByteB picks the table start: reading begins at index keyByteB*2+4.
        int dataIndex = keyByteB * 2 + 4;
        byte[] buffer = new byte[length + 1];
        int position;
        if (decodedData == null) {
            int previousIndex = dataIndex;
            position = 0;
            dataIndex++;
            value += previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            // The stop check comes after the write and before the table read, so the last write
            // does not read past the needed entries.
            if (position == length) return new String(buffer, 0);
            position++;
            byte delta = decodedData[dataIndex];
            dataIndex++;
            value += delta;
        }
    }
}

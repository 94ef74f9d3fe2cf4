package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * Builds SQL text for the sync metadata tables: a multi-row rewrite of one column, a schema
 * version update, and a condition that selects records by their tracking action codes.
 */
public class KSQueryGenerator {

    private static int branchState;
    private static int branchStateSeed;
    private final static String TAG;

    /**
     * Builds a query that rewrites the values of one column on multiple rows
     * (table), mapping each current value to its new value.
     *
     * @param tableName
     * @param primaryKeyColumnName
     * @param primaryKeyColumnValues current values of the column
     * @param columnValuesForUpdate new values, in the same order
     * @return update query, or an empty string for invalid input
     */
    public static String getUpdateQueryOnMultipleRows(String tableName,
                                                      String primaryKeyColumnName,
                                                      List<String> primaryKeyColumnValues,
                                                      List<String> columnValuesForUpdate) {
        int ignored = 2 % 2;
        // All four arguments are logged at debug level before any validation, so even rejected
        // calls leave a trace of their input.
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tableLabelKey = (char) View.MeasureSpec.getMode(0);
        int tableLabelLength = (KeyEvent.getMaxKeyCode() >> 16) + 55;
        int tableLabelOffset = 2239 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] tableLabel = new Object[1];
        decryptString(tableLabelKey, tableLabelLength, tableLabelOffset, tableLabel);
        String tableLabelText = ((String) tableLabel[0]).intern();
        StringBuilder logBuilder = new StringBuilder(tableLabelText).append(tableName);
        char keyColumnLabelKey = (char) Color.blue(0);
        int keyColumnLabelLength = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int keyColumnLabelOffset = View.MeasureSpec.getSize(0) + 2294;
        Object[] keyColumnLabel = new Object[1];
        decryptString(keyColumnLabelKey, keyColumnLabelLength, keyColumnLabelOffset, keyColumnLabel);
        StringBuilder keyColumnLogBuilder = logBuilder.append(((String) keyColumnLabel[0]).intern())
                .append(primaryKeyColumnName);
        char keyValuesLabelKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int keyValuesLabelLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
        int keyValuesLabelOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2307;
        Object[] keyValuesLabel = new Object[1];
        decryptString(keyValuesLabelKey, keyValuesLabelLength, keyValuesLabelOffset, keyValuesLabel);
        StringBuilder keyValuesLogBuilder = keyColumnLogBuilder.append(((String) keyValuesLabel[0]).intern())
                .append(primaryKeyColumnValues);
        char updateValuesLabelKey = (char) (AndroidCharacter.getMirror('0') + 64183);
        int updateValuesLabelLength = TextUtils.getOffsetAfter("", 0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        int updateValuesLabelOffset = 2323 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] updateValuesLabel = new Object[1];
        decryptString(updateValuesLabelKey, updateValuesLabelLength, updateValuesLabelOffset, updateValuesLabel);
        logger.logDebug(tag, keyValuesLogBuilder.append(((String) updateValuesLabel[0]).intern())
                .append(columnValuesForUpdate).toString());

        // This stays empty on every rejected path, so callers get "" both for invalid input and
        // for input where no pair survives filtering.
        StringBuilder queryStartString = new StringBuilder("");

        // The checks run in a fixed order: table name, column name, empty key list, empty value
        // list, then size mismatch. Only the first failing check is logged.
        if (CommonUtils.isNullOrEmptyString(tableName)) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int prefixLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int prefixOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2337;
            Object[] prefix = new Object[1];
            decryptString(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(tableName);
            char suffixKey = (char) (38813 - Color.blue(0));
            int suffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
            int suffixOffset = View.resolveSize(0, 0) + 2348;
            Object[] suffix = new Object[1];
            decryptString(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        if (CommonUtils.isNullOrEmptyString(primaryKeyColumnName)) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (android.os.Process.getGidForName("") + 15662);
            float length = PointF.length(0.0F, 0.0F);
            int prefixLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12;
            long uptimeMillis = SystemClock.uptimeMillis();
            int prefixOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2356;
            Object[] prefix = new Object[1];
            decryptString(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnName);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char suffixKey = (char) (38813 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int suffixLength = android.os.Process.getGidForName("") + 10;
            int suffixOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2348;
            Object[] suffix = new Object[1];
            decryptString(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        // A null key list passes this check but fails the null test further down, so it also
        // yields "" (with no log message).
        if (primaryKeyColumnValues != null && primaryKeyColumnValues.size() == 0) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (57434 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int prefixLength = View.combineMeasuredStates(0, 0) + 14;
            int prefixOffset = TextUtils.indexOf("", '0', 0, 0) + 2370;
            Object[] prefix = new Object[1];
            decryptString(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnValues);
            char suffixKey = (char) (44236 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int suffixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            int suffixOffset = TextUtils.indexOf("", "", 0, 0) + 2383;
            Object[] suffix = new Object[1];
            decryptString(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        // A null value list likewise passes here and is turned away by the null test below,
        // returning "".
        if (columnValuesForUpdate != null && columnValuesForUpdate.size() == 0) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (TextUtils.getCapsMode("", 0, 0) + 18640);
            int prefixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
            int prefixOffset = MotionEvent.axisFromString("") + 2394;
            Object[] prefix = new Object[1];
            decryptString(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(columnValuesForUpdate);
            char suffixKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44236);
            float complexToFloat = TypedValue.complexToFloat(0);
            int suffixLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
            int suffixOffset = 2383 - View.MeasureSpec.getMode(0);
            Object[] suffix = new Object[1];
            decryptString(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        if (primaryKeyColumnValues != null) {
            int nextState = branchStateSeed + 123;
            branchState = nextState % 128;
            int parity = nextState % 2;
            if (columnValuesForUpdate != null) {
                // Keys and values are paired by index, so the lists must be the same length. On a
                // mismatch, both sizes are logged and nothing is built.
                if (primaryKeyColumnValues.size() != columnValuesForUpdate.size()) {
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    char prefixKey = (char) TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int prefixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 69;
                    int prefixOffset = KeyEvent.normalizeMetaState(0) + 2407;
                    Object[] prefix = new Object[1];
                    decryptString(prefixKey, prefixLength, prefixOffset, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnValues.size());
                    char middleKey = (char) (KeyEvent.normalizeMetaState(0) + 41967);
                    int middleLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int middleOffset = 2477 - Color.green(0);
                    Object[] middle = new Object[1];
                    decryptString(middleKey, middleLength, middleOffset, middle);
                    infoLogger.logInfo(tag,
                            messageBuilder.append(((String) middle[0]).intern())
                                    .append(columnValuesForUpdate.size()).toString());

                    return queryStartString.toString();
                }

                StringBuilder queryMiddleString = new StringBuilder("");
                StringBuilder queryEndString = new StringBuilder("");
                // A pair is emitted only when both its key and its new value are non-null and
                // non-empty. Other pairs are left out of both the value mapping and the IN list,
                // so those rows are not touched.
                for (int index = 0; index < primaryKeyColumnValues.size(); index++) {
                    String pkColumnVlaue = primaryKeyColumnValues.get(index);
                    String columnValue = columnValuesForUpdate.get(index);
                    if (!CommonUtils.isNullOrEmptyString(pkColumnVlaue)) {
                        int loopState = branchState + 3;
                        branchStateSeed = loopState % 128;
                        if (loopState % 2 == 0) {
                            CommonUtils.isNullOrEmptyString(columnValue);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!CommonUtils.isNullOrEmptyString(columnValue)) {
                            char whenKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int whenLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
                            int whenOffset = 2497 - TextUtils.getOffsetBefore("", 0);
                            Object[] when = new Object[1];
                            decryptString(whenKey, whenLength, whenOffset, when);
                            queryMiddleString.append(((String) when[0]).intern());
                            // Values are quoted literals, so embedded single quotes must be
                            // doubled before appending. The table and column names are appended as
                            // given.
                            queryMiddleString.append(escapeSqlLiteral(pkColumnVlaue));
                            char thenKey = (char) (android.os.Process.getGidForName("") + 39113);
                            int thenLength = AndroidCharacter.getMirror('0') - 40;
                            int thenOffset = (android.os.Process.myTid() >> 22) + 2503;
                            Object[] then = new Object[1];
                            decryptString(thenKey, thenLength, thenOffset, then);
                            queryMiddleString.append(((String) then[0]).intern());
                            queryMiddleString.append(escapeSqlLiteral(columnValue));
                            // Each branch ends with the closing quote of the new value and a
                            // space, so the next branch or "END " can follow directly.
                            queryMiddleString.append("' ");

                            // The IN list repeats the same escaped key. With keys ["a", "o'k"] it
                            // reads 'a', 'o''k'.
                            queryEndString.append('\'');
                            queryEndString.append(escapeSqlLiteral(pkColumnVlaue));
                            queryEndString.append('\'');
                            if (index < primaryKeyColumnValues.size() - 1) {
                                int separatorState = branchStateSeed + 91;
                                branchState = separatorState % 128;
                                if (separatorState % 2 != 0) {
                                    queryEndString.append(", ");
                                    int trap = 26 / 0;
                                } else {
                                    queryEndString.append(", ");
                                }
                            }
                        }
                    }
                }

                // An empty mapping means no pair survived filtering. Emitting an update with no
                // branches and an empty IN() would not be valid, so "" is returned instead.
                if (!CommonUtils.isNullOrEmptyString(queryMiddleString.toString())) {
                    char whereKey = (char) (TextUtils.indexOf("", '0', 0) + 8863);
                    int whereLength = View.combineMeasuredStates(0, 0) + 6;
                    int whereOffset = 2511 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] where = new Object[1];
                    decryptString(whereKey, whereLength, whereOffset, where);
                    String whereText = ((String) where[0]).intern();
                    // The IN list is wrapped in parentheses and the statement ends with ";". With
                    // keys ["a", "b"] the tail is " IN('a', 'b');".
                    String whereClause = new StringBuilder(whereText).append(primaryKeyColumnName).append(" IN")
                            .toString() + "(" + queryEndString + ");";
                    char caseKey = (char) (34188 - KeyEvent.getDeadChar(0, 0));
                    int caseLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
                    int caseOffset = 2517 - ExpandableListView.getPackedPositionType(0L);
                    Object[] caseText = new Object[1];
                    decryptString(caseKey, caseLength, caseOffset, caseText);
                    // The column name appears twice around the decoded fragment. It is both the
                    // column being set and the expression the branches are matched against.
                    String setClause = "SET " + primaryKeyColumnName + ((String) caseText[0]).intern()
                            + primaryKeyColumnName + " ";
                    char updateKey = (char) (64050 - ExpandableListView.getPackedPositionGroup(0L));
                    int updateLength = View.combineMeasuredStates(0, 0) + 7;
                    int updateOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1896;
                    Object[] update = new Object[1];
                    decryptString(updateKey, updateLength, updateOffset, update);
                    // Assembly order is fixed: leading fragment, table name, SET clause, branches,
                    // "END ", then WHERE. Reordering breaks the statement.
                    queryStartString.append(((String) update[0]).intern());
                    queryStartString.append(tableName);
                    queryStartString.append(setClause);
                    queryStartString.append(queryMiddleString);
                    queryStartString.append("END ");
                    queryStartString.append(whereClause);
                }

                return queryStartString.toString();
            }
        }

        return queryStartString.toString();
    }

    /**
     * @param newSchemaVersion
     * @return update query
     * @brief Query to update the database schema version
     */
    public static String getDatabaseSchemaVersionUpdateQuery(int newSchemaVersion) {
        int ignored = 2 % 2;
        char prefixKey = (char) TextUtils.indexOf("", "", 0, 0);
        int prefixLength = AndroidCharacter.getMirror('0') + 43;
        int prefixOffset = 715 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] prefix = new Object[1];
        decryptString(prefixKey, prefixLength, prefixOffset, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder updateQueryStringBuilder = new StringBuilder(prefixText).append(newSchemaVersion);
        float complexToFloat = TypedValue.complexToFloat(0);
        char suffixKey = (char) (37701 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        float minVolume = AudioTrack.getMinVolume();
        int suffixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        int suffixOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 806;
        Object[] suffix = new Object[1];
        decryptString(suffixKey, suffixLength, suffixOffset, suffix);
        String updateQueryString = updateQueryStringBuilder.append(((String) suffix[0]).intern()).toString();
        int nextState = branchStateSeed + 43;
        branchState = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 33 / 0;
        }

        return updateQueryString;
    }

    /**
     * The argument must contain an entry under the decoded key whose value is a Map of column to
     * value. A missing entry makes putAll throw NullPointerException, and a non-Map value causes a
     * ClassCastException.
     */
    public static String whereConditionToGetRecordWithTrackIntermediateUpdateSetToOff(Map<String, Object>
                                                                                              clauseColumn) {
        int ignored = 2 % 2;
        // Copying into a new HashMap means the caller's nested map is only read, never passed on
        // for changes.
        Map<String, Object> clauseColumns = new HashMap<String, Object>();
        char keyKey = (char) (Color.rgb(0, 0, 0) + 16787702);
        int keyLength = TextUtils.lastIndexOf("", '0') + 12;
        int keyOffset = Color.green(0) + 2598;
        Object[] key = new Object[1];
        decryptString(keyKey, keyLength, keyOffset, key);
        clauseColumns.putAll((Map<? extends String, ?>) clauseColumn.get(((String) key[0]).intern()));

        // Column conditions are joined with AND, so a record must match every supplied column
        // before the action-code clause is applied.
        String condition = buildWhereConditionForColumnsWithDataAndJoinType(clauseColumns, "AND");
        char actionClauseKey = (char) (3784 - KeyEvent.normalizeMetaState(0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int actionClauseLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27;
        int actionClauseOffset = View.MeasureSpec.getMode(0) + 2609;
        Object[] actionClause = new Object[1];
        decryptString(actionClauseKey, actionClauseLength, actionClauseOffset, actionClause);
        String actionClauseText = ((String) actionClause[0]).intern();
        int actionCode = SDKObjectRecordAction.deferredAndDontTrackIntermediateUpdates.getActionCode();
        char separatorKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 38775);
        int separatorLength = TextUtils.indexOf("", '0') + 28;
        int separatorOffset = 2637 - View.combineMeasuredStates(0, 0);
        Object[] separator = new Object[1];
        decryptString(separatorKey, separatorLength, separatorOffset, separator);
        // The two action codes come from SDKObjectRecordAction at call time, so the condition
        // follows any change to those codes. The text ends with "')" after the second code.
        String query = condition + actionClauseText + actionCode + ((String) separator[0]).intern()
                + SDKObjectRecordAction.dontTrackIntermediateUpdates.getActionCode() + "')";
        int nextState = branchState + 43;
        branchStateSeed = nextState % 128;
        int parity = nextState % 2;

        return query;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
     * "O'Brien" becomes "O''Brien".
     */
    private static String escapeSqlLiteral(String value) {
        // Throws NullPointerException on null. The caller in this class passes only values already
        // checked to be non-empty.
        return value.replace("'", "''");
    }

}

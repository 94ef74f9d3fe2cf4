package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;

/*
 * Builds SQL query strings for reading records from the history table, decoding its fixed
 * text fragments on the way.
 */
public class KSQueryGenerator {
    private static int rotatingState;
    private static int rotatingIndex;

    /**
     * Builds a parenthesised filter on the record action of rows under tableAlias. For update it
     * adds a second comparison against dontTrackIntermediateUpdates, joined by operatorToBeUsed.
     * Any other action gives exactly one comparison.
     */
    private static String buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(SDKObjectRecordAction sdkRecordAction, String operatorToBeUsed, String condition, String tableAlias) {
        int remainder = 2 % 2;
        StringBuilder whereCondition = new StringBuilder();
        whereCondition.append("(");

        Object[] arr = new Object[1];
        decodeFragment((char) (-1 - ImageFormat.getBitsPerPixel(0)), 19 + TextUtils.indexOf("", "", 0), 141 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), arr);
        // tableAlias goes straight in front of the fragment, so callers must pass the bare alias.
        // Both callers pass a single letter that matches the aliases used elsewhere in the query.
        whereCondition.append(tableAlias + ((String) arr[0]).intern());
        whereCondition.append(condition);
        whereCondition.append(String.valueOf(sdkRecordAction.getActionCode()));
        // Only update rows need the extra code. An update may be stored as the
        // dontTrackIntermediateUpdates action, so both codes must be matched, or both excluded.
        if (sdkRecordAction == SDKObjectRecordAction.update) {
            // With " AND " and "!=", both codes are excluded. With " OR " and "=", either code
            // matches.
            whereCondition.append(operatorToBeUsed);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] arr2 = new Object[1];
            decodeFragment((char) (1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), 19 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 141 - TextUtils.getCapsMode("", 0, 0), arr2);
            whereCondition.append(tableAlias + ((String) arr2[0]).intern());
            whereCondition.append(condition);
            whereCondition.append(String.valueOf(SDKObjectRecordAction.dontTrackIntermediateUpdates.getActionCode()));
            int nextState = rotatingIndex + 107;
            rotatingState = nextState % 128;
            int parity = nextState % 2;
        }
        // The closing parenthesis keeps an OR pair grouped when the result is joined to other
        // terms with " and ".
        whereCondition.append(")");
        String whereConditionString = whereCondition.toString();
        int nextIndex = rotatingState + 99;
        rotatingIndex = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            int trap = 58 / 0;
        }
        return whereConditionString;
    }

    /**
     * Returns one semicolon-terminated query for a flat object's history table. It filters on the
     * given action codes and the RSN bounds in batchParams, and appends the batch's free slot
     * count last.
     */
    public static String getQueryForReadingRecordsFromHistoryTableForFlatObject(SDKObject sdkObject, List<SDKObjectRecordAction> list, UploadBatchParams batchParams) {
        int remainder = 2 % 2;
        int lastRSNOfUploadPayload = batchParams.getLastRSNOfUploadPayload();
        int numberOfFreeSlotsInCurrentBatch = batchParams.getNumberOfFreeSlotsInCurrentBatch();
        int lastRSNOfPreviousBatch = batchParams.getLastRSNOfPreviousBatch();
        String tableNameforSql = getTableNameforSql(sdkObject.getMetadata(), TableType.History);
        char firstKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31453);
        float pointLength = PointF.length(0.0f, 0.0f);
        Object[] fragment = new Object[1];
        decodeFragment(firstKey, 23 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), 1217 - View.resolveSizeAndState(0, 0, 0), fragment);
        String field = ((String) fragment[0]).intern();
        // The action-code list is built here first, but it only enters the final query after the
        // table name and fragment4. The output order follows the appends on lines 108 to 116, not
        // the order of these statements.
        StringBuilder queryString = new StringBuilder(field);
        int i = 0;
        // Codes are joined by commas with no trailing comma. For codes 1, 4 and 7 this gives
        // "1,4,7". An empty list adds no codes at all.
        while (i < list.size()) {
            int nextIndex = rotatingState + 87;
            rotatingIndex = nextIndex % 128;
            int parity = nextIndex % 2;
            queryString.append(list.get(i).getActionCode());
            i++;
            if (i < list.size()) {
                int nextState = rotatingIndex + 101;
                rotatingState = nextState % 128;
                int commaParity = nextState % 2;
                queryString.append(',');
            }
        }
        long currentThreadTime = SystemClock.currentThreadTimeMillis();
        char previousBatchKey = (char) ((currentThreadTime < -1L ? -1 : (currentThreadTime == -1L ? 0 : 1)) - 1);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] fragment1 = new Object[1];
        decodeFragment(previousBatchKey, 29 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1240, fragment1);
        // Both RSN bounds are appended as plain decimal ints, with no quoting.
        queryString.append(((String) fragment1[0]).intern()).append(lastRSNOfPreviousBatch);
        char uploadPayloadKey = (char) (KeyEvent.keyCodeFromString("") + 45035);
        int uploadPayloadLength = 29 - View.resolveSize(0, 0);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        Object[] fragment2 = new Object[1];
        decodeFragment(uploadPayloadKey, uploadPayloadLength, 1270 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)), fragment2);
        queryString.append(((String) fragment2[0]).intern()).append(lastRSNOfUploadPayload);
        char selectKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] fragment3 = new Object[1];
        decodeFragment(selectKey, 15 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 1298 - (ViewConfiguration.getKeyRepeatDelay() >> 16), fragment3);
        StringBuilder selectQuery = new StringBuilder(((String) fragment3[0]).intern()).append(tableNameforSql);
        Object[] fragment4 = new Object[1];
        decodeFragment((char) (ViewConfiguration.getTapTimeout() >> 16), 7 - KeyEvent.keyCodeFromString(""), 1210 - TextUtils.getTrimmedLength(""), fragment4);
        selectQuery.append(((String) fragment4[0]).intern()).append((Object) queryString);
        long uptime = SystemClock.uptimeMillis();
        char limitKey = (char) (1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)));
        Object[] fragment5 = new Object[1];
        decodeFragment(limitKey, 40 - TextUtils.lastIndexOf("", '0', 0, 0), 1312 - Drawable.resolveOpacity(0, 0), fragment5);
        // The free slot count is the last value before the terminating ';'. Nothing may be
        // appended after it.
        selectQuery.append(((String) fragment5[0]).intern()).append(numberOfFreeSlotsInCurrentBatch).append(';');
        return selectQuery.toString();
    }

    /**
     * Builds the history-table query for a root parent object. Outer rows use alias "a" and the
     * min-RSN subquery uses alias "b". skipLesserThanMRSN decides whether rows at or above the
     * parent minimum RSN are kept, or only rows below it.
     */
    public static String getQueryForReadingRecordsFromHistoryTableOfRootParentObject(SDKObject sdkObject, SDKObjectRecordAction operation, UploadBatchParams batchParams, boolean skipLesserThanMRSN) {
        int remainder = 2 % 2;
        SparseBooleanArray datastoreIds = batchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
        int numberOfFreeSlotsInCurrentBatch = batchParams.getNumberOfFreeSlotsInCurrentBatch();
        int lastRSNOfUploadPayload = batchParams.getLastRSNOfUploadPayload();
        List<String> primaryKeyNames = sdkObject.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
        // The join and group-by conditions are built with this alias. The subquery's action filter
        // on line 144 passes the same literal "b", so both must change together.
        String tableName = "b";
        String[] joinConditionsAndGroupByString = getJoinConditionAndGroupByCondition(primaryKeyNames, tableName);
        String joinCondition = joinConditionsAndGroupByString[0];
        String groupByString = joinConditionsAndGroupByString[1];

        String andOr;
        String comparisonOperator;
        // The connective and comparison switch as a pair. With ">=" each parent condition is ORed
        // in. With "<" each is ANDed, so every parent bound must hold.
        if (skipLesserThanMRSN) {
            int nextState = rotatingIndex + 121;
            rotatingState = nextState % 128;
            int parity = nextState % 2;
            andOr = "or";
            comparisonOperator = ">=";
        } else {
            andOr = "and";
            comparisonOperator = "<";
        }

        // The subquery excludes the operation's code (and, for update,
        // dontTrackIntermediateUpdates) on alias "b".
        String nonNullOperationWhereCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(operation, " AND ", "!=", "b");
        String tableAliasA1 = "a";
        // The outer query matches the operation's code (or, for update, either code) on alias "a".
        String nullOperationWhereCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(operation, " OR ", "=", tableAliasA1);
        String tableNameforSql = getTableNameforSql(sdkObject.getMetadata(), TableType.History);
        long currentThreadTime = SystemClock.currentThreadTimeMillis();
        char field = (char) (1 - (currentThreadTime < -1L ? -1 : (currentThreadTime == -1L ? 0 : 1)));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] arr = new Object[1];
        decodeFragment(field, 41 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1353, arr);
        // Subquery order: fragment, table, fragment, join condition, " and ", action filter,
        // upload RSN, replay sequence numbers, group-by. The appends below keep that order.
        StringBuilder mrsnSubQuery = new StringBuilder(((String) arr[0]).intern());
        mrsnSubQuery.append(tableNameforSql);
        char joinKey = (char) (Color.alpha(0) + 12696);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] arr1 = new Object[1];
        decodeFragment(joinKey, 10 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 1393 - KeyEvent.getDeadChar(0, 0), arr1);
        mrsnSubQuery.append(((String) arr1[0]).intern()).append(joinCondition).append(" and ").append(nonNullOperationWhereCondition);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        char uploadPayloadKey = (char) (1 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)));
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int uploadPayloadLength = (quartSecDegrees > 0.0 ? 1 : (quartSecDegrees == 0.0 ? 0 : -1)) + 31;
        float complexFloat = TypedValue.complexToFloat(0);
        Object[] arr2 = new Object[1];
        decodeFragment(uploadPayloadKey, uploadPayloadLength, 1402 - (complexFloat > 0.0f ? 1 : (complexFloat == 0.0f ? 0 : -1)), arr2);
        mrsnSubQuery.append(((String) arr2[0]).intern()).append(lastRSNOfUploadPayload);
        float complexFloat1 = TypedValue.complexToFloat(0);
        char sequenceNumbersKey = (char) (7383 - (complexFloat1 > 0.0f ? 1 : (complexFloat1 == 0.0f ? 0 : -1)));
        Object[] arr3 = new Object[1];
        decodeFragment(sequenceNumbersKey, 36 - TextUtils.getCapsMode("", 0, 0), 1433 - (ViewConfiguration.getDoubleTapTimeout() >> 16), arr3);
        mrsnSubQuery.append(((String) arr3[0]).intern()).append(commaSeparatedReplaySequenceNumber(datastoreIds));
        double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char groupByKey = (char) (quartSecDegrees1 > 0.0 ? 1 : (quartSecDegrees1 == 0.0 ? 0 : -1));
        Object[] arr4 = new Object[1];
        decodeFragment(groupByKey, TextUtils.lastIndexOf("", '0', 0) + 12, Color.red(0) + 1469, arr4);
        // The finished subquery is held as a String. It is embedded once, after the comparison
        // operator on line 219.
        String subQueryToSelectMinRSNForParentRecords = mrsnSubQuery.append(((String) arr4[0]).intern()).append(groupByString).toString();
        String[] sortedConditionsForRootParentRecords = getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(sdkObject, batchParams);
        StringBuilder mrsnCondition = new StringBuilder("");
        // Each parent condition adds a leading space, the connective, the operator and the
        // condition, between three fragments. An empty array leaves mrsnCondition empty.
        for (String sortedParentCondition : sortedConditionsForRootParentRecords) {
            mrsnCondition.append(' ');
            mrsnCondition.append(andOr);
            Object[] conditionStart = new Object[1];
            decodeFragment((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 23 + (ViewConfiguration.getFadingEdgeLength() >> 16), 1480 + (android.os.Process.myPid() >> 22), conditionStart);
            mrsnCondition.append(((String) conditionStart[0]).intern());
            mrsnCondition.append(comparisonOperator);
            Object[] conditionMiddle = new Object[1];
            decodeFragment((char) KeyEvent.normalizeMetaState(0), AndroidCharacter.getMirror('0') - 39, 1503 + (ViewConfiguration.getFadingEdgeLength() >> 16), conditionMiddle);
            mrsnCondition.append(((String) conditionMiddle[0]).intern());
            mrsnCondition.append(sortedParentCondition);
            Object[] conditionEnd = new Object[1];
            decodeFragment((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 22 - TextUtils.lastIndexOf("", '0'), 1512 - KeyEvent.normalizeMetaState(0), conditionEnd);
            mrsnCondition.append(((String) conditionEnd[0]).intern());
        }
        Object[] arr5 = new Object[1];
        decodeFragment((char) (MotionEvent.axisFromString("") + 1), 14 - View.MeasureSpec.getSize(0), 1298 - View.MeasureSpec.makeMeasureSpec(0, 0), arr5);
        // Outer query order: fragment, table, fragment, outer action filter, upload RSN, replay
        // sequence numbers, comparison operator, subquery, parent conditions, free slots.
        StringBuilder query1 = new StringBuilder(((String) arr5[0]).intern());
        query1.append(tableNameforSql);
        Object[] arr6 = new Object[1];
        decodeFragment((char) (1486 - (byte) KeyEvent.getModifierMetaStateMask()), 9 + View.MeasureSpec.getMode(0), 1535 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), arr6);
        query1.append(((String) arr6[0]).intern()).append(nullOperationWhereCondition);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] arr7 = new Object[1];
        decodeFragment((char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), 31 - ExpandableListView.getPackedPositionGroup(0L), -16775672 - Color.rgb(0, 0, 0), arr7);
        query1.append(((String) arr7[0]).intern()).append(lastRSNOfUploadPayload);
        char sequenceNumbersKey1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int sequenceNumbersLength = 36 - KeyEvent.getDeadChar(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] arr8 = new Object[1];
        decodeFragment(sequenceNumbersKey1, sequenceNumbersLength, 1575 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), arr8);
        query1.append(((String) arr8[0]).intern()).append(commaSeparatedReplaySequenceNumber(datastoreIds));
        Object[] arr9 = new Object[1];
        decodeFragment((char) (51957 - ExpandableListView.getPackedPositionGroup(0L)), 29 - View.combineMeasuredStates(0, 0), 1611 + TextUtils.getOffsetBefore("", 0), arr9);
        // The same comparisonOperator is used here and inside each parent condition. Both flip
        // together with skipLesserThanMRSN.
        query1.append(((String) arr9[0]).intern()).append(comparisonOperator);
        char subQueryKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float pointLength = PointF.length(0.0f, 0.0f);
        Object[] arr10 = new Object[1];
        decodeFragment(subQueryKey, 9 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), 1503 - ExpandableListView.getPackedPositionType(0L), arr10);
        query1.append(((String) arr10[0]).intern()).append(subQueryToSelectMinRSNForParentRecords);
        Object[] arr11 = new Object[1];
        decodeFragment((char) (TextUtils.indexOf("", '0') + 1), 23 + Color.red(0), 1513 + TextUtils.indexOf("", '0', 0, 0), arr11);
        // When mrsnCondition is empty, only the fragment before it is appended. The query still
        // proceeds to the free-slot suffix.
        query1.append(((String) arr11[0]).intern()).append((Object) mrsnCondition);
        float fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] arr12 = new Object[1];
        decodeFragment((char) (fraction1 > 0.0f ? 1 : (fraction1 == 0.0f ? 0 : -1)), 43 + Color.green(0), 1640 - (ViewConfiguration.getKeyRepeatDelay() >> 16), arr12);
        // As in the flat-object query, the free slot count followed by ';' ends the statement.
        query1.append(((String) arr12[0]).intern()).append(numberOfFreeSlotsInCurrentBatch).append(';');
        String query = query1.toString();
        int nextState = rotatingIndex + 89;
        rotatingState = nextState % 128;
        int parity = nextState % 2;
        return query;
    }

}

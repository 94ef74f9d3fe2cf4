package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;

/**
 * Builds SQL text for the sync tables. Most fragments are stored encoded and rebuilt by
 * decodeString, so the query only reads correctly when the pieces are appended in the order shown.
 */
public class KSQueryGenerator {
    // Counters updated while queries are being built.
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;

    /**
     * Builds the query that reads, from the history table, the child records related to the
     * given parent record and to the current upload payload.
     * The query fragments are stored encoded and decoded at runtime.
     *
     * @param object child object whose history table is read
     * @param objectRecordType action of the record
     * @param objectRecord record whose parent relationship values are matched
     * @param uploadBatchParams parameters of the current upload batch
     * @param considerReplaySequence whether later replay sequence numbers are included
     * @return query which fetches the related child records
     */
    public static String getQueryForReadingRelatedChildRecordsFromHistoryTable(SDKObject object, SDKObjectRecordAction objectRecordType,
                                                                               SDKObjectRecord objectRecord,
                                                                               UploadBatchParams uploadBatchParams,
                                                                               boolean considerReplaySequence) {
        try {
            int unused = 2 % 2;
            SparseBooleanArray replaySequenceNumberLookUpMap = uploadBatchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
            int lastRSNOfUploadPayload = uploadBatchParams.getLastRSNOfUploadPayload();
            Relationship relationship = MetadataUtils.getRelationshipObjectBetweenObjectsByName(object.getMetadata().getParentRelationships(),
                    objectRecord.getParentObject().getName(),
                    object.getName());
            // A child with no parent relationship to this record's parent object cannot be
            // matched. That case ends in error 2466, whose message names both objects.
            if (relationship != null) {
                List<ObjectAttribute> sourceAttributes = relationship.getSourceAttributes();
                List<ObjectAttribute> targetAttributes = relationship.getTargetAttributes();
                // Source and target attributes are paired by index, so both lists must have the
                // same length. When they differ, no query is built and error 2467 is thrown
                // instead.
                if (sourceAttributes.size() == targetAttributes.size()) {
                    int counter = byteArrayToBitmap + 121;
                    deleteDirectoryFromInternalStoragedefault = counter % 128;
                    int parity = counter % 2;
                    List<String> primaryKeyAttributes = object.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
                    String tagForSource = "b";
                    // The inner query works on alias "b" and the outer query on alias "a". The
                    // primary key join and group by come from the "b" side, so the two aliases
                    // must stay distinct.
                    String joinCondition[] = getJoinConditionAndGroupByCondition(primaryKeyAttributes, tagForSource);
                    String allPrimaryKeyValuesConditions = joinCondition[0];
                    String groupByCondition = joinCondition[1];
                    StringBuilder pkAttribute = new StringBuilder("");
                    int size = sourceAttributes.size();
                    String equalsOrGreterThanEqualsOperator;
                    String andOrOR;
                    // These two values always change together. Including later replay sequences
                    // uses ">=" and joins the parent subqueries with "or". Otherwise "<" is used
                    // and the subqueries are joined with "and".
                    if (considerReplaySequence) {
                        equalsOrGreterThanEqualsOperator = ">=";
                        andOrOR = "or";
                    } else {
                        equalsOrGreterThanEqualsOperator = "<";
                        andOrOR = "and";
                    }
                    for (int j = 0; j < size; j++) {
                        counter = byteArrayToBitmap + 51;
                        deleteDirectoryFromInternalStoragedefault = counter % 128;
                        parity = counter % 2;
                        Object attributeValue = objectRecord.objectForKey(sourceAttributes.get(j).getName());
                        // Each relationship pair adds a condition on alias "a", matching the
                        // child's target column to the parent record's source value. The value is
                        // escaped and quoted, and the pairs are joined with " and ". For example,
                        // two pairs give a.[t1]='v1' and a.[t2]='v2'. If the record has no value
                        // for a source attribute, toString() throws, and the catch at the end
                        // hands that to rethrow$.
                        pkAttribute.append("a.[").append(targetAttributes.get(j).getName()).append("]='").append(escapedValueFor(attributeValue.toString())).append('\'');
                        if (j + 1 < size) {
                            counter = byteArrayToBitmap + 53;
                            deleteDirectoryFromInternalStoragedefault = counter % 128;
                            parity = counter % 2;
                            pkAttribute.append(" and ");
                        }
                    }
                    String tableName = getTableNameforSql(object.getMetadata(), TableType.History);
                    // The inner condition on "b" is built with " AND " and "!=". The outer
                    // condition on "a" uses " OR " and "=" for the same record action, so each
                    // query filters change types in its own form.
                    String changeTypeCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(
                            objectRecordType,
                            " AND ",
                            "!=",
                            tagForSource);
                    String changeTypeConditionForOuterQuery = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(
                            objectRecordType,
                            " OR ",
                            "=",
                            "a");

                    // Inner query selecting the latest replay sequence number per record
                    Object[] decoded = new Object[1];
                    // Each decodeString call fills a fresh one-slot array, and the text it yields
                    // depends on the exact key, length and offset passed. Changing any of these
                    // expressions changes the SQL.
                    decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            39 - ExpandableListView.getPackedPositionChild(0L),
                            View.combineMeasuredStates(0, 0) + 1353, decoded);
                    // The inner query is assembled as follows: a fragment, the history table, a
                    // fragment, the primary key join, " and ", the change type condition, a
                    // fragment, the last RSN of the payload, a fragment, the comma-separated
                    // replay sequence numbers, a fragment, and the group by list.
                    StringBuilder innerQuery = new StringBuilder(((String) decoded[0]).intern()).append(tableName);
                    decoded = new Object[1];
                    decodeString((char) (ImageFormat.getBitsPerPixel(0) + 12697),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 9,
                            1393 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                    innerQuery.append(((String) decoded[0]).intern()).append(allPrimaryKeyValuesConditions).append(" and ")
                            .append(changeTypeCondition);
                    decoded = new Object[1];
                    decodeString((char) Color.red(0),
                            ExpandableListView.getPackedPositionType(0L) + 31,
                            1402 - (android.os.Process.myPid() >> 22), decoded);
                    innerQuery.append(((String) decoded[0]).intern()).append(lastRSNOfUploadPayload);
                    decoded = new Object[1];
                    decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 7383),
                            36 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            1433 - TextUtils.indexOf("", "", 0), decoded);
                    innerQuery.append(((String) decoded[0]).intern())
                            .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberLookUpMap));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char scrollFrictionKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int quartSecLength = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 11;
                    decoded = new Object[1];
                    decodeString(scrollFrictionKey, quartSecLength, View.combineMeasuredStates(0, 0) + 1469, decoded);
                    // innerQueryText is complete at this point and is later spliced into the outer
                    // query as a single unit.
                    String innerQueryText = innerQuery.append(((String) decoded[0]).intern()).append(groupByCondition).toString();

                    StringBuilder replaySequenceConditions = new StringBuilder("");
                    // Each parent subquery adds one clause, starting with a space and the chosen
                    // "and"/"or". The operator and the subquery sit between decoded fragments. If
                    // the list is empty, no clause is added and the outer query ends without
                    // replay sequence conditions on parents.
                    for (String queryOnReplaySequence : getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(object, uploadBatchParams)) {
                        counter = byteArrayToBitmap + 25;
                        deleteDirectoryFromInternalStoragedefault = counter % 128;
                        parity = counter % 2;
                        replaySequenceConditions.append(' ');
                        replaySequenceConditions.append(andOrOR);
                        decoded = new Object[1];
                        decodeString((char) (android.os.Process.myPid() >> 22),
                                23 - (KeyEvent.getMaxKeyCode() >> 16),
                                1480 - TextUtils.getCapsMode("", 0, 0), decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                        replaySequenceConditions.append(equalsOrGreterThanEqualsOperator);
                        float minVolume = AudioTrack.getMinVolume();
                        char minVolumeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        double loopQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int loopQuartSecLength = (loopQuartSecDegrees > 0.0 ? 1 : loopQuartSecDegrees == 0.0 ? 0 : -1) + 9;
                        decoded = new Object[1];
                        decodeString(minVolumeKey, loopQuartSecLength,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1503, decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                        replaySequenceConditions.append(queryOnReplaySequence);
                        char measureSpecKey = (char) View.MeasureSpec.getSize(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeoutLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22;
                        decoded = new Object[1];
                        decodeString(measureSpecKey, timeoutLength,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1512, decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                    }

                    // Outer query
                    char drawingCacheKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int packedPositionLength = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    decoded = new Object[1];
                    decodeString(drawingCacheKey, packedPositionLength,
                            ExpandableListView.getPackedPositionGroup(0L) + 1298, decoded);
                    // The outer query repeats the inner layout over alias "a". It adds the change
                    // type condition, the parent value match, the last RSN, the replay sequence
                    // numbers, the chosen operator, then the inner query, then the parent clauses
                    // built above.
                    StringBuilder fullQuery = new StringBuilder(((String) decoded[0]).intern()).append(tableName);
                    decoded = new Object[1];
                    decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1487),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                            ImageFormat.getBitsPerPixel(0) + 1536, decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(changeTypeConditionForOuterQuery).append(" and ")
                            .append((Object) pkAttribute);
                    char touchSlopKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int touchSlopLength = View.combineMeasuredStates(0, 0) + 31;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int cpuTimeOffset = 1545 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    decoded = new Object[1];
                    decodeString(touchSlopKey, touchSlopLength, cpuTimeOffset, decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(lastRSNOfUploadPayload);
                    long secondElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char cpuTimeKey = (char) (1 - (secondElapsedCpuTime < 0L ? -1 : secondElapsedCpuTime == 0L ? 0 : 1));
                    int flingLength = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int realtimeOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1574;
                    decoded = new Object[1];
                    decodeString(cpuTimeKey, flingLength, realtimeOffset, decoded);
                    fullQuery.append(((String) decoded[0]).intern())
                            .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberLookUpMap));
                    decoded = new Object[1];
                    decodeString((char) TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 28,
                            1683 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
                    // This is the point where considerReplaySequence takes effect on the outer
                    // query, through the operator placed before the inner query text.
                    fullQuery.append(((String) decoded[0]).intern()).append(equalsOrGreterThanEqualsOperator);
                    decoded = new Object[1];
                    decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 9,
                            1503 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(innerQueryText);
                    float minVolume = AudioTrack.getMinVolume();
                    char minVolumeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int threadTimeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22;
                    decoded = new Object[1];
                    decodeString(minVolumeKey, threadTimeLength, TextUtils.lastIndexOf("", '0', 0) + 1513, decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append((Object) replaySequenceConditions);
                    decoded = new Object[1];
                    decodeString((char) (21962 - AndroidCharacter.getMirror('0')),
                            Drawable.resolveOpacity(0, 0) + 37,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1711, decoded);
                    // The closing fragment completes the statement. Nothing is appended after it.
                    return fullQuery.append(((String) decoded[0]).intern()).toString();
                } else {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] decodedDomain = new Object[1];
                    decodeString((char) (63590 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1071, decodedDomain);
                    String domain = ((String) decodedDomain[0]).intern();
                    Object[] decodedMessage = new Object[1];
                    decodeString((char) (40656 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 92,
                            1748 - (ViewConfiguration.getScrollBarSize() >> 8), decodedMessage);
                    String message = ((String) decodedMessage[0]).intern();
                    // Error 2467 reports that the relationship's source and target attribute
                    // counts do not match.
                    throw new OfflineObjectsException(2467, domain, message);
                }
            } else {
                Object[] formatArgs = new Object[2];
                String parentName = objectRecord.getParentObject().getName();
                char separatorKey = (char) (15258 - (KeyEvent.getMaxKeyCode() >> 16));
                int separatorLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int separatorOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1839;
                Object[] decodedSeparator = new Object[1];
                decodeString(separatorKey, separatorLength, separatorOffset, decodedSeparator);
                // The message argument joins the parent object name and the child object name with
                // a decoded separator, naming the relationship that was looked up.
                String relationshipDescription = parentName + ((String) decodedSeparator[0]).intern() + object.getName();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char firstArgKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                float minVolume = AudioTrack.getMinVolume();
                int firstArgLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49;
                Object[] decodedFirstArg = new Object[1];
                decodeString(firstArgKey, firstArgLength, 1847 - KeyEvent.normalizeMetaState(0), decodedFirstArg);
                formatArgs[0] = ((String) decodedFirstArg[0]).intern();
                formatArgs[1] = relationshipDescription;
                Object[] decodedDomain = new Object[1];
                decodeString((char) (63589 - (byte) KeyEvent.getModifierMetaStateMask()),
                        19 - (android.os.Process.myTid() >> 22),
                        1071 - View.combineMeasuredStates(0, 0), decodedDomain);
                String domain = ((String) decodedDomain[0]).intern();
                char formatKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54031);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int formatLength = 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decodedFormat = new Object[1];
                decodeString(formatKey, formatLength, ImageFormat.getBitsPerPixel(0) + 1091, decodedFormat);
                // The decoded format string receives two arguments: a decoded text and the
                // relationship description built above.
                String message = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2466, domain, message);
            }
        } catch (Throwable undeclared$) {
            // Any Throwable raised above, including both OfflineObjectsException cases, is passed
            // on through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the join condition on the primary keys between the given alias and its counterpart,
     * and the matching group by list.
     *
     * @return the join condition at index 0 and the group by condition at index 1
     */
    private static String[] getJoinConditionAndGroupByCondition(List<String> primaryKeyNames, String tableAlias) {
        // Returns the join condition at index 0 and the group by list at index 1. Both are built
        // over the same primary key names and in the same order. An empty key list yields two
        // empty strings.
        int unused = 2 % 2;
        StringBuilder joinCondition = new StringBuilder("");
        StringBuilder groupByCondition = new StringBuilder("");
        int index = 0;
        while (index < primaryKeyNames.size()) {
            groupByCondition.append(tableAlias);
            groupByCondition.append(".[");
            groupByCondition.append(primaryKeyNames.get(index));
            groupByCondition.append(']');
            // Each key name appears twice in the join condition, around a decoded fragment, and
            // stays inside one pair of brackets. For keys id and ver under alias "b", the join
            // condition reads b.[id…id] and b.[ver…ver], while the group by list holds b.[id] and
            // b.[ver].
            joinCondition.append(tableAlias);
            joinCondition.append(".[");
            joinCondition.append(primaryKeyNames.get(index));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 919;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            joinCondition.append(((String) decoded[0]).intern());
            joinCondition.append(primaryKeyNames.get(index));
            joinCondition.append(']');
            // The index is advanced before the check below, so separators are added only between
            // entries and never after the last one.
            index++;
            if (index < primaryKeyNames.size()) {
                int counter = byteArrayToBitmap + 29;
                deleteDirectoryFromInternalStoragedefault = counter % 128;
                int separator;
                if (counter % 2 == 0) {
                    joinCondition.append(" and ");
                    separator = 84;
                } else {
                    joinCondition.append(" and ");
                    separator = 44;
                }
                groupByCondition.append((char) separator);
                int nextCounter = byteArrayToBitmap + 21;
                deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
                int parity = nextCounter % 2;
            }
        }
        return new String[]{joinCondition.toString(), groupByCondition.toString()};
    }
}

package sync.kony.com.syncv2library.Android.MetadataParser;

import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSQueryBuilder;
import sync.kony.com.syncv2library.Android.Database.KSSQLQueryType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;

/**
 * Builds SQL text for offline sync. It reads parent records by relationship, builds history
 * subqueries filtered by replay sequence numbers, and builds column where conditions.
 */
public class KSQueryGenerator {
    // Counters shared across the class, stepped on every call
    private static int byteArrayToBitmap;
    /**
     * Every update reduces these with % 128, so both stay within 0 to 127.
     */
    private static int deleteDirectoryFromInternalStoragedefault;

    /**
     * Joins the keys whose flag is true and skips keys mapped to false. SparseBooleanArray yields
     * keys in ascending order. An empty map returns "". In the quoted form, {3:true, 5:false,
     * 7:true} gives '3','7'.
     */
    private static String commaSeparatedReplaySequenceNumber(SparseBooleanArray replaySequenceNumberMap) {
        StringBuilder s = new StringBuilder("");
        for (int i = 0; i < replaySequenceNumberMap.size(); i++) {
            byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 1) % 128;
            int rsn = replaySequenceNumberMap.keyAt(i);
            if (replaySequenceNumberMap.get(rsn)) {
                int step = deleteDirectoryFromInternalStoragedefault + 45;
                byteArrayToBitmap = step % 128;
                if (step % 2 != 0) {
                    s.append('D').append(rsn).append('L');
                    if (i - 1 >= replaySequenceNumberMap.size()) {
                        continue;
                    }
                } else {
                    s.append('\'').append(rsn).append('\'');
                    // The comma is left off only when this entry sits at the map's last index.
                    if (i + 1 >= replaySequenceNumberMap.size()) {
                        continue;
                    }
                }
                s.append(',');
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 47) % 128;
            }
        }
        return s.toString();
    }

    /**
     * Builds a SELECT on the parent's table, chosen by tableType, matching the parent rows related
     * to sdkRecord. It throws OfflineObjectsException 2466 when no parent relationship links the
     * two objects by name, and 2467 when that relationship's source and target attribute counts
     * differ.
     */
    public static String getQueryForReadingRelatedParentRecordsFromMainTable(
            SDKObjectRecord sdkRecord, SDKObject sdkObject, SDKObject parentSDKObject,
            TableType tableType) throws OfflineObjectsException {
        //Below code can throw if objects relation is not correct
        Relationship parentRelationship = MetadataUtils
                .getRelationshipObjectBetweenObjectsByName(
                        sdkObject.getMetadata()
                                .getParentRelationships(),
                        parentSDKObject.getName(),
                        sdkObject.getName());
        if (null != parentRelationship) {
            byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 35) % 128;
            // Attributes are paired by index, so both sides must have the same count.
            if (parentRelationship.getSourceAttributes().size() ==
                    parentRelationship.getTargetAttributes().size()) {
                // The lists are passed crossed on purpose. Values are read from sdkRecord under
                // the relationship's target attribute names and compared against columns named by
                // its source attributes. Swapping them would look up the wrong keys in the record.
                String whereConditionString = sourceAttributeEqualsTargetAttributeCondition(
                        new ArrayList<ObjectAttribute>() {{
                            addAll(parentRelationship.getTargetAttributes());
                        }},
                        new ArrayList<ObjectAttribute>() {{
                            addAll(parentRelationship.getSourceAttributes());
                        }},
                        sdkRecord);

                String query;

                try {
                    query = new KSQueryBuilder(KSSQLQueryType.Select,
                            getTableNameforSql(parentSDKObject.getMetadata(), tableType))
                            .addWhereCondition(whereConditionString).build();
                } catch (KNYDatabaseException e) {
                    // The builder's failure is rethrown with its error code, domain and message
                    // kept, and the original attached as the cause.
                    throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
                }

                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 97) % 128;
                return query;
            } else {
                float zeroLength = PointF.length(0.0F, 0.0F);
                // Each decryptString result is read back from element 0 of its one-element array
                // and interned.
                Object[] domain = new Object[1];
                decryptString((char) (63590 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        View.MeasureSpec.getMode(0) + 19,
                        1071 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1), domain);
                Object[] message = new Object[1];
                decryptString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40656),
                        92 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.combineMeasuredStates(0, 0) + 1748, message);
                throw new OfflineObjectsException(2467, ((String) domain[0]).intern(),
                        ((String) message[0]).intern());

            }
        } else {
            Object[] formatArgs = new Object[2];
            String parentName = parentSDKObject.getName();
            double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] separator = new Object[1];
            decryptString((char) ((zeroDegrees > 0.0 ? 1 : zeroDegrees == 0.0 ? 0 : -1) + 15258),
                    Color.green(0) + 7,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1840, separator);
            // The message names both objects, parent first, joined by a separator.
            String objectNames = parentName + ((String) separator[0]).intern() + sdkObject.getName();
            Object[] firstArg = new Object[1];
            decryptString((char) View.resolveSize(0, 0),
                    Color.argb(0, 0, 0, 0) + 49,
                    1846 - android.os.Process.getGidForName(""), firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            formatArgs[1] = objectNames;
            long uptime = SystemClock.uptimeMillis();
            Object[] domain = new Object[1];
            decryptString((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 63589),
                    TextUtils.indexOf("", "", 0, 0) + 19,
                    TextUtils.getOffsetAfter("", 0) + 1071, domain);
            String domainString = ((String) domain[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] format = new Object[1];
            decryptString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 54031),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5,
                    1090 - KeyEvent.normalizeMetaState(0), format);
            throw new OfflineObjectsException(2466, domainString,
                    String.format(((String) format[0]).intern(), formatArgs));

        }
    }

    /**
     * Returns one subquery per parent relationship of the payload object, each run against the
     * source object's History table. Every loop pass fills exactly one slot, so no entry stays
     * null.
     */
    private static String[] getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(SDKObject sdkPayloadObject, UploadBatchParams uploadBatchParams) {
        deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 99) % 128;
        SparseBooleanArray replaySequenceNumberList = uploadBatchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
        int lastRSNOfUploadPayload = uploadBatchParams.getLastRSNOfUploadPayload();
        List<Relationship> requiredParentLookUpRelationships = sdkPayloadObject.getMetadata().getParentRelationships();
        // The array is sized to the relationship count, so an object with no parent relationships
        // returns an empty array.
        String subQueries[] = new String[requiredParentLookUpRelationships.size()];
        int subQueriesArrayIndex = 0;
        for (Relationship relationShip : requiredParentLookUpRelationships) {
            String parentTableName = getTableNameforSql(relationShip.getSourceObject(), TableType.History);
            List<ObjectAttribute> sourceColumnsList = new ArrayList<>(relationShip.getSourceAttributes());
            List<ObjectAttribute> targetColumnList = new ArrayList<>(relationShip.getTargetAttributes());
            List<ObjectAttribute> sourceColumnList,
                    targetColumnsList;

            // OneToMany keeps the attribute lists as they are, and ManyToOne swaps them. Any other
            // relationship type gets empty lists, which leaves the join condition empty.
            if (relationShip.getType() == RelationshipType.OneToMany) {
                sourceColumnList = sourceColumnsList;
                targetColumnsList = targetColumnList;
            } else if (relationShip.getType() == RelationshipType.ManyToOne) {
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 15) % 128;
                byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 69) % 128;
                sourceColumnList = targetColumnList;
                targetColumnsList = sourceColumnsList;
            } else {
                sourceColumnList = new ArrayList<>();
                targetColumnsList = new ArrayList<>();
            }
            StringBuilder relatedColumnsCondition = new StringBuilder("");
            for (int currentParentLookUpRelationshipAttributeIndex = 0; currentParentLookUpRelationshipAttributeIndex < sourceColumnList.size(); currentParentLookUpRelationshipAttributeIndex++) {
                ObjectAttribute currentSourceAttribute = sourceColumnList.get(currentParentLookUpRelationshipAttributeIndex);
                ObjectAttribute currentTargetAttribute = targetColumnsList.get(currentParentLookUpRelationshipAttributeIndex);
                // Each pair renders as a.[target]=T.[source], where T is the parent history table.
                // For example, target "id", source "pid" and table T give a.[id]=T.[pid]. The
                // target list is indexed by the source list's size, so a shorter target list
                // throws IndexOutOfBoundsException.
                relatedColumnsCondition.append("a.[").append(currentTargetAttribute.getName()).append("]=").append(parentTableName).append(".[")
                        .append(currentSourceAttribute.getName()).append(']');
                if (currentParentLookUpRelationshipAttributeIndex + 1 < sourceColumnList.size()) {
                    byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 85) % 128;
                    relatedColumnsCondition.append(" and ");
                }
            }

            // Renders the parent's primary key columns qualified by table and separated by commas,
            // for example T.[k1],T.[k2].
            StringBuilder parentTableKeyColumns = new StringBuilder("");
            List<String> parentObjectPrimaryKeyNames = relationShip.getSourceObject().getPrimaryKey().getPrimaryKeyNamesList();
            for (int i = 0; i < parentObjectPrimaryKeyNames.size(); i++) {
                parentTableKeyColumns.append(parentTableName).append(".[").append(parentObjectPrimaryKeyNames.get(i)).append(']');
                if (i + 1 < parentObjectPrimaryKeyNames.size()) {
                    parentTableKeyColumns.append(',');
                }
            }

            String clause = "";
            // The extra clause applies only when the payload object is itself the relationship's
            // source object, compared case-insensitively. It ends with lastRSNOfUploadPayload.
            if (sdkPayloadObject.getName().equalsIgnoreCase(relationShip.getSourceObject().getName())) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] clauseStart = new Object[1];
                decryptString((char) Drawable.resolveOpacity(0, 0),
                        31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2070, clauseStart);
                StringBuilder clauseBuilder = new StringBuilder(((String) clauseStart[0]).intern()).append(parentTableName);
                Object[] clauseMiddle = new Object[1];
                decryptString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51424),
                        26 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2102, clauseMiddle);
                clauseBuilder.append(((String) clauseMiddle[0]).intern()).append(parentTableName);
                float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] clauseEnd = new Object[1];
                decryptString((char) (13263 - View.resolveSize(0, 0)),
                        TextUtils.lastIndexOf("", '0') + 26,
                        2128 - (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1), clauseEnd);
                clause = clauseBuilder.append(((String) clauseEnd[0]).intern()).append(lastRSNOfUploadPayload).toString();

            }
            Object[] part1 = new Object[1];
            decryptString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    -16777205 - Color.rgb(0, 0, 0),
                    2153 - TextUtils.indexOf("", "", 0, 0), part1);
            StringBuilder subquery = new StringBuilder(((String) part1[0]).intern()).append(parentTableName);
            Object[] part2 = new Object[1];
            decryptString((char) (13767 - Gravity.getAbsoluteGravity(0, 0)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28,
                    2164 - (KeyEvent.getMaxKeyCode() >> 16), part2);
            subquery.append(((String) part2[0]).intern()).append(parentTableName).append(' ').append(parentTableName);
            Object[] part3 = new Object[1];
            decryptString((char) (24924 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    Color.rgb(0, 0, 0) + 16777223,
                    2192 - Color.green(0), part3);
            subquery.append(((String) part3[0]).intern()).append(relatedColumnsCondition)
                    .append(" and ").append(parentTableName);
            Object[] part4 = new Object[1];
            decryptString((char) (View.getDefaultSize(0, 0) + 13263),
                    (KeyEvent.getMaxKeyCode() >> 16) + 25,
                    (byte) KeyEvent.getModifierMetaStateMask() + 2129, part4);
            subquery.append(((String) part4[0]).intern()).append(lastRSNOfUploadPayload)
                    .append(" and ").append(parentTableName);
            Object[] part5 = new Object[1];
            decryptString((char) (android.os.Process.getGidForName("") + 56104),
                    30 - TextUtils.indexOf("", "", 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2200, part5);
            // The replay sequence numbers go into the list, ')' closes it, and then the
            // self-relation clause follows, which is empty unless set above.
            subquery.append(((String) part5[0]).intern())
                    .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberList)).append(')').append(clause);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] part6 = new Object[1];
            decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2229, part6);
            // The subquery ends with the parent's key columns, and the slot index advances once
            // per relationship.
            subQueries[subQueriesArrayIndex++] = subquery.append(((String) part6[0]).intern())
                    .append(parentTableKeyColumns).toString();
            deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 71) % 128;
        }
        return subQueries;
    }

    /**
     * Builds "col=value" pairs joined by " and ", pairing the two lists by index. The second list
     * must be at least as long as the first. Values go through
     * DatabaseUtils.sqlEscapeString(String.valueOf(data)), so a missing value becomes the quoted
     * text 'null', not SQL NULL. Column names are not escaped. For example, name to "Bob" gives
     * name='Bob'. An empty list gives "".
     */
    private static String sourceAttributeEqualsTargetAttributeCondition(List<ObjectAttribute> sourceAttributeList, List<ObjectAttribute> targetAttributeList, SDKObjectRecord sdkRecord) {
        StringBuilder whereConditionString = new StringBuilder("");
        for (int attrCount = 0; attrCount < sourceAttributeList.size(); attrCount++) {
            ObjectAttribute sourceAttribute = sourceAttributeList.get(attrCount);
            ObjectAttribute targetAttribute = targetAttributeList.get(attrCount);
            Object data = sdkRecord.objectForKey(sourceAttribute.getName());
            whereConditionString.append(targetAttribute.getName()).append('=')
                    .append(DatabaseUtils.sqlEscapeString(String.valueOf(data)));
            if ((attrCount + 1) < sourceAttributeList.size()) {
                byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 15) % 128;
                whereConditionString.append(" and ");
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 35) % 128;
            }

        }
        String condition = whereConditionString.toString();
        byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 45) % 128;
        return condition;
    }

    /**
     * Returns "" when columnObjectMap is null or empty. Otherwise the columns are joined with AND,
     * followed by a formatted part carrying the deferred action codes. The text ends with joinType
     * immediately followed by sameType.
     */
    public static String buildWhereConditionForGivenColumnsWithRowIdAndOperationAsCriteria(Map<String,
            Object> columnObjectMap, int sameType, String joinType) {
        int step = deleteDirectoryFromInternalStoragedefault + 3;
        byteArrayToBitmap = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        String whereConditionString = "";
        if (columnObjectMap != null && columnObjectMap.size() > 0) {
            whereConditionString = buildWhereConditionForColumnsWithDataAndJoinType
                    (columnObjectMap,
                            "AND");
            Object[] formatArgs = new Object[4];
            // The deferred action codes are wrapped in single quotes so they go into the formatted
            // text as one quoted string.
            String operationTypes = "'" + MarkForUploadUtils.getDeferredActionCodesAsString() + "'";
            Object[] firstColumn = new Object[1];
            decryptString((char) (50737 - (android.os.Process.myTid() >> 22)),
                    (ViewConfiguration.getTapTimeout() >> 16) + 18,
                    82 - (ViewConfiguration.getTouchSlop() >> 8), firstColumn);
            formatArgs[0] = ((String) firstColumn[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] secondValue = new Object[1];
            decryptString((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                    5 - TextUtils.lastIndexOf("", '0', 0),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 100, secondValue);
            formatArgs[1] = ((String) secondValue[0]).intern();
            formatArgs[2] = operationTypes;
            formatArgs[3] = "AND";
            Object[] format = new Object[1];
            decryptString((char) (Drawable.resolveOpacity(0, 0) + 56766),
                    15 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getTouchSlop() >> 8) + 106, format);
            whereConditionString += "AND" + String.format(((String) format[0]).intern(), formatArgs);
            float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] operationColumn = new Object[1];
            decryptString((char) (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 20,
                    120 - MotionEvent.axisFromString(""), operationColumn);
            whereConditionString += ((String) operationColumn[0]).intern() + joinType + sameType;
            deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 3) % 128;
        }
        return whereConditionString;
    }
}

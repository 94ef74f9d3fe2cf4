package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;

/**
 * Shared record-building and lookup helpers for the ORM layer: merging key maps into records,
 * foreign-key change checks, and the deferred-upload flag and action handling.
 */
public abstract class KSBaseORMManager {
    // Counters that drive the parity checks guarding the branches below.
    private static int branchCounter;
    private static int branchState;
    private final String TAG = KSBaseORMManager.class.getName();

    /**
     * Builds a new record whose data is the given record's fields plus one nested map taken from
     * parentFields. The input record is not modified, and the result keeps the same parent object.
     */
    static SDKObjectRecord addPrimaryKeysToSDKRecord(SDKObjectRecord sdkObjectRecord, Map<String, Object> parentFields) {
        int i = 2 % 2;
        HashMap<String, Object> sdkRecordForSDKObject = new HashMap<>(32);
        // The record's own fields go in first so the parent map is applied on top. Any key present
        // in both ends up with the parent's value.
        sdkRecordForSDKObject.putAll(sdkObjectRecord.getData());
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int length = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // HashMap.putAll throws NullPointerException when parentFields has no entry for this key.
        // The nested value must be a Map.
        sdkRecordForSDKObject.putAll((Map) parentFields.get(((String) decoded[0]).intern()));
        SDKObjectRecord result = new SDKObjectRecord(sdkRecordForSDKObject, sdkObjectRecord.getParentObject());
        int counter = branchState + 15;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Fetches Main-table rows whose columns match the key/value map that getKeyValueMap builds
     * from the record and the two constraint sets. Every failure leaves this method as an
     * OfflineObjectsException.
     */
    ArrayList<HashMap<String, Object>> getRelatedRecordsForGivenRecord(SDKObjectRecord record, ObjectMetadata metadata,
            LinkedHashSet<ObjectAttribute> foreignConstraints, LinkedHashSet<ObjectAttribute> sourceConstraints) {
        try {
            int i = 2 % 2;
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char tagKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int tagLength = 33 - TextUtils.lastIndexOf("", '0');
            int tagOffset = MotionEvent.axisFromString("") + 2097;
            Object[] decodedTag = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, decodedTag);
            String logTag = tag + ((String) decodedTag[0]).intern();
            char messageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 48698);
            int messageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            int messageOffset = KeyEvent.normalizeMetaState(0) + 752;
            Object[] decodedMessage = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, decodedMessage);
            logger.logTrace(logTag, ((String) decodedMessage[0]).intern());
            metadata.getFullyQualifiedName();
            ArrayList<HashMap<String, Object>> arrayList;
            try {
                // The where map is built inside the try, so a RuntimeException from getKeyValueMap
                // is wrapped in the same way as one from the query.
                HashMap<String, Object> whereCondition = getKeyValueMap(record, foreignConstraints, sourceConstraints);
                arrayList = (ArrayList) KSSyncDatabaseHelper.getRecordsInTableByWhereCondition(TableType.Main,
                        whereCondition, metadata);
            } catch (OfflineObjectsException ex) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTag = TAG;
                char errorKey = (char) View.MeasureSpec.getSize(0);
                int errorLength = 34 - View.resolveSizeAndState(0, 0, 0);
                int errorOffset = Gravity.getAbsoluteGravity(0, 0) + 2096;
                Object[] decodedError = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, decodedError);
                errorLogger.logError(errorTag + ((String) decodedError[0]).intern(), ex.getMessage());
                throw ex;
            } catch (RuntimeException exe) {
                Object[] formatArgs = new Object[2];
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTag = TAG;
                char errorKey = (char) (android.os.Process.myPid() >> 22);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int errorLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33;
                float errorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int errorOffset = (errorFraction > 0.0F ? 1 : errorFraction == 0.0F ? 0 : -1) + 2096;
                Object[] decodedError = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, decodedError);
                errorLogger.logError(errorTag + ((String) decodedError[0]).intern(), exe.getMessage());
                String message = exe.getMessage();
                char argKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int argLength = Gravity.getAbsoluteGravity(0, 0) + 38;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int argOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1219;
                Object[] decodedArg = new Object[1];
                decodeString(argKey, argLength, argOffset, decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                formatArgs[1] = message;
                char titleKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44869);
                int titleLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int titleOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 282;
                Object[] decodedTitle = new Object[1];
                decodeString(titleKey, titleLength, titleOffset, decodedTitle);
                String errorTitle = ((String) decodedTitle[0]).intern();
                char formatKey = (char) View.MeasureSpec.getMode(0);
                int formatLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int formatOffset = 303 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] decodedFormat = new Object[1];
                decodeString(formatKey, formatLength, formatOffset, decodedFormat);
                String errorDetail = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2300, errorTitle, errorDetail, exe);
            }
            int counter = branchCounter + 49;
            branchState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reports whether the record brings foreign-key values that differ from the stored Main row.
     * Only foreign attributes whose names are keys in the record's data take part.
     */
    static boolean areForeignKeyValuesUpdated(SDKObjectRecord sdkObjectRecord, LinkedHashSet<ObjectAttribute> foreignConstraints)
            throws OfflineObjectsException {
        int i = 2 % 2;
        ObjectMetadata metadata = sdkObjectRecord.getParentObject().getMetadata();
        HashMap<String, Object> attributeWithRecordValue = new HashMap<>(32);
        for (ObjectAttribute attribute : foreignConstraints) {
            // The check uses containsKey, so an attribute that is present with a null value still
            // counts and is matched against the stored row.
            if (sdkObjectRecord.getData().containsKey(attribute.getName())) {
                int counter = branchState + 43;
                branchCounter = counter % 128;
                int parity = counter % 2;
                Object value = sdkObjectRecord.objectForKey(attribute.getName());
                attributeWithRecordValue.put(attribute.getName(), value);
            }
        }
        boolean empty = attributeWithRecordValue.isEmpty();
        boolean result = false;
        // When none of the foreign attributes were sent, the result is false and the database is
        // never queried.
        if (empty) {
            int counter = branchState + 69;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return false;
        }
        // Primary-key values are added only after the empty check, so that check reflects foreign
        // keys alone. The query then matches one row by its key plus every sent foreign value.
        attributeWithRecordValue.putAll(sdkObjectRecord.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey().getPrimaryKeyNamesList()));
        ArrayList<HashMap<String, Object>> records = (ArrayList) KSSyncDatabaseHelper.getRecordsInTableByWhereCondition(TableType.Main,
                attributeWithRecordValue, metadata);
        // No matching row means at least one sent foreign value differs from what is stored, or
        // the row is absent. In both cases the result is true. A null result is treated the same
        // as an empty list.
        if (records == null || records.size() <= 0) {
            int counter = branchCounter + 109;
            branchState = counter % 128;
            int parity = counter % 2;
            result = true;
        }
        return result;
    }

    /**
     * True only when every foreign attribute name is a key in the record's data. An empty
     * constraint set yields true.
     */
    private static boolean areAllForeignKeyValuesSentForUpdate(SDKObjectRecord sdkObjectRecord,
            LinkedHashSet<ObjectAttribute> foreignConstraints) {
        int i = 2 % 2;
        Iterator<ObjectAttribute> iterator = foreignConstraints.iterator();
        int counter = branchCounter + 43;
        branchState = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 4 / 2;
        }
        while (iterator.hasNext()) {
            int loopCounter = branchState + 107;
            branchCounter = loopCounter % 128;
            if (loopCounter % 2 != 0) {
                ObjectAttribute fc = iterator.next();
                sdkObjectRecord.getData().containsKey(fc.getName());
                ((Object) null).hashCode();
                throw null;
            }
            ObjectAttribute fc = iterator.next();
            if (!sdkObjectRecord.getData().containsKey(fc.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Merges the source record's fields under the given record's fields into a new record. The
     * source is applied first, so the given record's own values win on shared keys. The parent
     * object comes from sdkObjectRecord.
     */
    private static SDKObjectRecord addForeignKeysToSDKRecord(SDKObjectRecord sdkObjectRecord, SDKObjectRecord sourceRecord) {
        int i = 2 % 2;
        HashMap<String, Object> sdkRecordForSDKObject = new HashMap<>(32);
        sdkRecordForSDKObject.putAll(sourceRecord.getData());
        sdkRecordForSDKObject.putAll(sdkObjectRecord.getData());
        SDKObjectRecord result = new SDKObjectRecord(sdkRecordForSDKObject, sdkObjectRecord.getParentObject());
        int counter = branchCounter + 19;
        branchState = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Decides from the user's local map whether the record should be held back from upload. The
     * record is deferred only when the looked-up field holds a Boolean false.
     */
    public boolean isSDKRecordToBeDeferredFromUpload(Map<String, Object> sdkRecordFromUserLocal) {
        int i = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int tagLength = 36 - (ViewConfiguration.getTouchSlop() >> 8);
        int tagOffset = 2692 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decodedTag = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, decodedTag);
        String logTag = tag + ((String) decodedTag[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char messageKey = (char) (10958 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int messageLength = 13 - View.resolveSize(0, 0);
        int messageOffset = android.os.Process.getGidForName("") + 2729;
        Object[] decodedMessage = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, decodedMessage);
        String message = ((String) decodedMessage[0]).intern();
        logger.logTrace(logTag, new StringBuilder(message).append(sdkRecordFromUserLocal).toString());
        boolean isToBeDeferred;
        // A null map, a missing field, or a non-Boolean value all give false. For example, the
        // String "false" does not defer the record.
        if (sdkRecordFromUserLocal != null) {
            char fieldKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13434);
            int fieldLength = (byte) KeyEvent.getModifierMetaStateMask() + 14;
            int fieldOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 141;
            Object[] decodedField = new Object[1];
            decodeString(fieldKey, fieldLength, fieldOffset, decodedField);
            Object v = sdkRecordFromUserLocal.get(((String) decodedField[0]).intern());
            if (v != null) {
                int counter = branchState + 43;
                branchCounter = counter % 128;
                int parity = counter % 2;
                if (v instanceof Boolean) {
                    // The value is negated, so a flag of true means upload and false means defer.
                    isToBeDeferred = !Boolean.parseBoolean(v.toString());
                    int nextCounter = branchState + 17;
                    branchCounter = nextCounter % 128;
                    if (nextCounter % 2 != 0) {
                        int quotient = 5 / 2;
                    }
                } else {
                    isToBeDeferred = false;
                }
            } else {
                isToBeDeferred = false;
            }
        } else {
            isToBeDeferred = false;
        }
        SyncLogger resultLogger = SyncLogger.getSharedInstance();
        String resultTag = TAG;
        char resultKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int resultLength = Color.red(0) + 36;
        int resultOffset = 2692 - View.resolveSize(0, 0);
        Object[] decodedResult = new Object[1];
        decodeString(resultKey, resultLength, resultOffset, decodedResult);
        // The decision is logged before it is returned, so trace output shows every outcome,
        // including the null-map case.
        resultLogger.logTrace(resultTag + ((String) decodedResult[0]).intern(), String.valueOf(isToBeDeferred));
        return isToBeDeferred;
    }

    /**
     * Looks in the History table for a deferred-action row with this record's primary key. It
     * returns false or throws; it never returns true.
     */
    public boolean checkIfRecordIsAlreadyDeferredFromUpload(SDKObjectRecord record) {
        try {
            int i = 2 % 2;
            ObjectMetadata metadata = record.getParentObject().getMetadata();
            String whereCondition = KSQueryGenerator.buildWhereConditionForColumnsWithDataAndJoinType(record.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey()
                    .getPrimaryKeyNamesList()), "AND");
            String query;
            // An empty primary-key condition means no query is built, and the method falls through
            // to return false.
            if (whereCondition.length() > 0) {
                char selectKey = (char) (7014 - TextUtils.indexOf("", '0', 0, 0));
                int selectLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                int selectOffset = 940 - TextUtils.indexOf("", "", 0);
                Object[] decodedSelect = new Object[1];
                decodeString(selectKey, selectLength, selectOffset, decodedSelect);
                String select = ((String) decodedSelect[0]).intern();
                StringBuilder builder = new StringBuilder(select)
                        .append(CommonUtils.getSQLTableName(metadata.getFullyQualifiedName(), TableType.History));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char actionKey = (char) (61731 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                int actionLength = 32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int actionOffset = 955 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] decodedAction = new Object[1];
                decodeString(actionKey, actionLength, actionOffset, decodedAction);
                StringBuilder withActions = builder.append(((String) decodedAction[0]).intern())
                        .append(MarkForUploadUtils.getDeferredActionCodesAsString());
                char joinKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56835);
                int joinLength = (android.os.Process.myTid() >> 22) + 8;
                int joinOffset = 986 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decodedJoin = new Object[1];
                decodeString(joinKey, joinLength, joinOffset, decodedJoin);
                // The primary-key condition is joined with AND across all key columns, as built at
                // line 275.
                StringBuilder withCondition = withActions.append(((String) decodedJoin[0]).intern()).append(whereCondition);
                char endKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float floatValue = TypedValue.complexToFloat(0);
                int endLength = 8 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                int endOffset = TextUtils.getCapsMode("", 0, 0) + 995;
                Object[] decodedEnd = new Object[1];
                decodeString(endKey, endLength, endOffset, decodedEnd);
                query = withCondition.append(((String) decodedEnd[0]).intern()).toString();
            } else {
                query = null;
            }
            if (query != null) {
                int counter = branchState + 107;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    KSSyncDatabaseHelper.executeSelectQuery(query).isEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                List<HashMap<String, Object>> records = KSSyncDatabaseHelper.executeSelectQuery(query);
                // A returned row is reported as error 2314, with an error title and detail taken
                // from fixed strings.
                if (!records.isEmpty() && !records.get(0).containsKey(1)) {
                    char titleKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44868);
                    int titleLength = 19 - TextUtils.indexOf("", "", 0, 0);
                    int titleOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 283;
                    Object[] decodedTitle = new Object[1];
                    decodeString(titleKey, titleLength, titleOffset, decodedTitle);
                    String errorTitle = ((String) decodedTitle[0]).intern();
                    char detailKey = (char) (KeyEvent.keyCodeFromString("") + 9034);
                    int detailLength = 110 - TextUtils.lastIndexOf("", '0', 0);
                    int detailOffset = 1003 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] decodedDetail = new Object[1];
                    decodeString(detailKey, detailLength, detailOffset, decodedDetail);
                    String errorDetail = ((String) decodedDetail[0]).intern();
                    throw new OfflineObjectsException(2314, errorTitle, errorDetail);
                }
            }
            int counter = branchCounter + 29;
            branchState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rewrites the record's action to its deferred counterpart in place, logging at debug level
     * which path was taken. Nothing is persisted here.
     */
    public void markSDKRecordAsDeferredFromUpload(SDKObjectRecord record) {
        int i = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char messageKey = (char) (47882 - ExpandableListView.getPackedPositionGroup(0L));
        int messageLength = 48 - TextUtils.indexOf("", "", 0, 0);
        int messageOffset = 3109 - View.resolveSizeAndState(0, 0, 0);
        Object[] decodedMessage = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, decodedMessage);
        String message = ((String) decodedMessage[0]).intern();
        logger.logTrace(tag, new StringBuilder(message).append(record).toString());
        // The branches switch on the enum ordinal, not the constant, so reordering
        // SDKObjectRecordAction changes which action becomes deferredcreate, deferredupdate or
        // deferreddelete.
        int actionOrdinal = record.getAction().ordinal();
        switch (actionOrdinal) {
            // Ordinal 1 becomes deferredcreate.
            case 1:
                {
                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                    String debugTag = TAG;
                    char debugKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    float floatValue = TypedValue.complexToFloat(0);
                    int debugLength = 56 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    int debugOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3314;
                    Object[] decodedDebug = new Object[1];
                    decodeString(debugKey, debugLength, debugOffset, decodedDebug);
                    debugLogger.logDebug(debugTag, ((String) decodedDebug[0]).intern());
                    record.setAction(SDKObjectRecordAction.deferredcreate);
                    break;
                }
            default:
                {
                    int counter = branchCounter + 95;
                    branchState = counter % 128;
                    deferUpdate: {
                        if (counter % 2 == 0) {
                            switch (actionOrdinal) {
                                case 3:
                                    break deferUpdate;
                                default:
                                    break;
                            }
                        } else {
                            switch (actionOrdinal) {
                                case 0:
                                    break deferUpdate;
                                default:
                                    break;
                            }
                        }
                        switch (actionOrdinal) {
                            // Ordinal 3 becomes deferreddelete and returns at once.
                            case 3:
                                {
                                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                                    String debugTag = TAG;
                                    char debugKey = (char) (61067 - ImageFormat.getBitsPerPixel(0));
                                    float floatValue = TypedValue.complexToFloat(0);
                                    int debugLength = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 56;
                                    int debugOffset = Color.argb(0, 0, 0, 0) + 3202;
                                    Object[] decodedDebug = new Object[1];
                                    decodeString(debugKey, debugLength, debugOffset, decodedDebug);
                                    debugLogger.logDebug(debugTag, ((String) decodedDebug[0]).intern());
                                    record.setAction(SDKObjectRecordAction.deferreddelete);
                                    return;
                                }
                            // Any other ordinal that reaches this branch is only logged, and the
                            // record's action stays as it was.
                            default:
                                {
                                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                                    String debugTag = TAG;
                                    char debugKey = (char) TextUtils.indexOf("", "", 0);
                                    int debugLength = 45 - KeyEvent.normalizeMetaState(0);
                                    int debugOffset = View.resolveSizeAndState(0, 0, 0) + 3157;
                                    Object[] decodedDebug = new Object[1];
                                    decodeString(debugKey, debugLength, debugOffset, decodedDebug);
                                    debugLogger.logDebug(debugTag, ((String) decodedDebug[0]).intern());
                                    return;
                                }
                        }
                    }
                    // The labelled block exits here to set deferredupdate.
                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                    String debugTag = TAG;
                    char debugKey = (char) (34610 - TextUtils.getOffsetAfter("", 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int debugLength = 57 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int debugOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3258;
                    Object[] decodedDebug = new Object[1];
                    decodeString(debugKey, debugLength, debugOffset, decodedDebug);
                    debugLogger.logDebug(debugTag, ((String) decodedDebug[0]).intern());
                    record.setAction(SDKObjectRecordAction.deferredupdate);
                    int nextCounter = branchState + 67;
                    branchCounter = nextCounter % 128;
                    int parity = nextCounter % 2;
                    break;
                }
        }
    }
}

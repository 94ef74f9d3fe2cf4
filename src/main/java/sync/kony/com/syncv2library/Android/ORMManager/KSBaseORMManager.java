/*
 * Validates SDK object records against their object metadata, and reads and writes the local sync
 * database for the concrete managers that extend this abstract class. Record data is checked
 * attribute by attribute (isRecordDataValid), where-condition options are checked and classified
 * (isWhereConditionValid, setCriteriaInOptions, areOptionsValid), and parent references are
 * confirmed by isReferentialIntegrityValid. That check chains areForeignKeyValuesUpdated,
 * areAllForeignKeyValuesSentForUpdate, addForeignKeysToSDKRecord, getRelatedRecordsForGivenRecord
 * and getKeyValueMap. Reads go through KNYPreparedStatementBuilderFactory and
 * KSSyncDatabaseHelper, while the insert helpers only build statements for original and history
 * tables and leave running them to the caller. Log tags, messages, option keys and error texts
 * come from decodeString through one-element out arrays, and rejected input surfaces as
 * OfflineObjectsException with a numeric code.
 */
package sync.kony.com.syncv2library.Android.ORMManager;

import java.nio.ByteBuffer;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetaInfoUtils;
import sync.kony.com.syncv2library.Android.Database.QueryBuilder.CRUDConstants;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import java.util.Iterator;
import java.util.LinkedHashSet;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;
import sync.kony.com.syncv2library.Android.Utils.ValidationUtils;
import android.graphics.ImageFormat;
import java.util.ArrayList;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;

/**
 * Abstract base of the managers: subclasses supply perform and performDBOperation, while the
 * package-private helpers here do the shared validation and statement building. Several static int
 * fields are read and rewritten by many methods, so they are state shared by every instance and
 * thread.
 */
public abstract class KSBaseORMManager {
    private static final byte[] decodeKey = {};
    private static final int seedOffset;
    private static int callSeedA;
    private static int callSeedB;
    private static int baseIndex;
    private static int baseStep;
    private static char[] decodedChars;
    private static long decodeSeed;
    /**
     * Built from KSBaseORMManager.class rather than getClass(), so every subclass logs under the
     * base class name; most log calls append a decoded suffix to it.
     */
    private final String TAG = KSBaseORMManager.class.getName();

    // Loads the encoded character table and the seed used to decode it.
    static {
        try {
            seedOffset = 178;
            callSeedA = 0;
            callSeedB = 1;
            baseIndex = 0;
            baseStep = 1;
            char[] chars = new char[3760];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3760);
            decodedChars = chars;
            decodeSeed = 8097774535995429174L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Reads the rows of the given table that match the criteria held in the
     * filter map. The kind of criteria decides whether the where condition is
     * built from a key/value map, from a plain string, or left out.
     *
     * @param filterCriteria holds the criteria kind and its condition
     * @param objectMetaData is used to order the key/value pairs of a condition map
     * @param tableName      the table to read from
     * @return the rows returned by the select statement
     */
     List<HashMap<String, Object>> getRecordsByCriteria(Map<String, Object> filterCriteria,
                                                        ObjectMetadata objectMetaData, String tableName) {
        // This outer try catches every Throwable, including the OfflineObjectsException thrown by
        // the inner handler, and hands it to rethrow, which throws it again unchanged. Callers
        // therefore see the original exception type.
        try {
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] traceTag = new Object[1];
            decodeString((char) ExpandableListView.getPackedPositionType(0L),
                    24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    1982 - AndroidCharacter.getMirror('0'), traceTag);
            // decodeString returns nothing and puts its result in slot 0 of the array passed last;
            // every caller here reads that slot, casts it to String and interns it. The trace tag
            // is TAG followed by the decoded suffix.
            String traceLogTag = TAG + ((String) traceTag[0]).intern();
            Object[] traceMessage = new Object[1];
            decodeString((char) (48698 - View.resolveSize(0, 0)), TextUtils.indexOf("", "", 0, 0) + 5,
                    (android.os.Process.myPid() >> 22) + 752, traceMessage);
            traceLogger.logTrace(traceLogTag, ((String) traceMessage[0]).intern());

            try {
                // A single read builder for the table is created before the criteria are examined.
                // Each case of the switch adds at most one where clause to it and then calls
                // build.
                KNYBasePreparedStatementBuilder preparedStatementReadBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);

                Object[] criteriaKey = new Object[1];
                decodeString((char) View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 8,
                        TextUtils.lastIndexOf("", '0') + 1958, criteriaKey);
                KNYSelectPreparedStatement preparedStatement;
                // The stored criteria is cast to CRUDConstants.Criteria before the switch. If the
                // entry is missing, the switch throws NullPointerException. If the value has
                // another type, the cast throws ClassCastException. Neither error is a
                // KNYDatabaseException, so both pass through the outer catch unchanged.
                switch ((CRUDConstants.Criteria) filterCriteria.get(((String) criteriaKey[0]).intern())) {
                    case PRIMARY_KEY: {
                        Object[] conditionKey = new Object[1];
                        decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 11,
                                -1 - (byte) KeyEvent.getModifierMetaStateMask(), conditionKey);
                        // The primary-key map is turned by
                        // CommonUtils.convertToOrderedKeyValuePairs into pairs ordered by the
                        // object metadata, so the where clause lists its columns in metadata order
                        // and not in the map's own iteration order.
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs((Map) filterCriteria.get(((String) conditionKey[0]).intern()), objectMetaData)).build();
                        break;
                    }
                    case WHERE_CONDITION: {
                        char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] conditionKey = new Object[1];
                        decodeString(keyChar,
                                15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                1989 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                conditionKey);
                        // This case is built exactly like the primary-key case but reads a
                        // different entry of the filter map, so both end up as an ordered map
                        // condition on the same builder.
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs((Map) filterCriteria.get(((String) conditionKey[0]).intern()), objectMetaData)).build();
                        break;
                    }
                    case WHERE_CONDITION_AS_A_STRING: {
                        String conditionString = null;
                        char keyChar = (char) (40975 - TextUtils.lastIndexOf("", '0', 0));
                        int keyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] conditionKey = new Object[1];
                        decodeString(keyChar, keyLength,
                                1966 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                conditionKey);
                        // If the entry is missing, conditionString stays null and is passed to
                        // addWhereConditionAsAString as it is. Any non-null value, not only a
                        // String, becomes text through String.valueOf; for example, an Integer 5
                        // becomes "5".
                        Object obj = filterCriteria.get(((String) conditionKey[0]).intern());
                        if (obj != null) {
                            conditionString = String.valueOf(obj);
                        }
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionAsAString(conditionString).build();
                        break;
                    }
                    case NO_CRITERIA:
                        // NO_CRITERIA builds the read statement without any where clause.
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.build();
                        break;
                    default:
                        // Any other constant leaves the statement null, and the null is still
                        // passed on to executeSelectPreparedStatement below.
                        preparedStatement = null;
                        break;
                }
                List<HashMap<String, Object>> recordFetched = KSSyncDatabaseHelper.executeSelectPreparedStatement(preparedStatement);

                // An empty or null result is not an error here. It is only logged at info level
                // with the table name appended, and the same value is returned, so callers must
                // handle both a null and an empty list.
                if (recordFetched == null || recordFetched.isEmpty()) {
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    char tagChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int tagLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                    Object[] infoTag = new Object[1];
                    decodeString(tagChar, tagLength,
                            (elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) + 1933, infoTag);
                    String infoLogTag = TAG + ((String) infoTag[0]).intern();
                    Object[] infoMessage = new Object[1];
                    decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 32 - (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2002, infoMessage);
                    infoLogger.logInfo(infoLogTag, ((String) infoMessage[0]).intern() + tableName);
                }
                return recordFetched;

            } catch (KNYDatabaseException exp) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                Object[] errorTag = new Object[1];
                decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        23 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0') + 1935, errorTag);
                String errorLogTag = TAG + ((String) errorTag[0]).intern();
                Object[] errorPrefix = new Object[1];
                decodeString((char) KeyEvent.keyCodeFromString(""), 38 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2034, errorPrefix);
                // The error text is a decoded prefix, then the table name, then a decoded suffix
                // appended at the logError call.
                StringBuilder errorMessage = new StringBuilder(((String) errorPrefix[0]).intern()).append(tableName);
                char suffixChar = (char) View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] errorSuffix = new Object[1];
                decodeString(suffixChar,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                        2072 - TextUtils.getCapsMode("", 0, 0), errorSuffix);
                errorLogger.logError(errorLogTag, errorMessage.append(((String) errorSuffix[0]).intern()).toString());

                // The domain and message of the database exception are kept, so the wrapping
                // exception still carries where the failure came from.
                String domain = exp.getDomain();
                String message = exp.getMessage();
                Object[] formatArgument = new Object[1];
                decodeString((char) View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0) + 39,
                        TextUtils.getOffsetBefore("", 0) + 1895, formatArgument);
                String argument = ((String) formatArgument[0]).intern();
                float length = PointF.length(0.0F, 0.0F);
                Object[] format = new Object[1];
                decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                        302 - ExpandableListView.getPackedPositionType(0L), format);
                // Database failures always leave this method as OfflineObjectsException code 2000.
                // The original exception is the cause, and the detail text is a decoded format
                // filled with a decoded argument and the original message.
                throw new OfflineObjectsException(2000, domain,
                        String.format(((String) format[0]).intern(), argument, message), exp);
            }
        } catch (Throwable thrown) {
            // passes checked exceptions on without declaring them
            throw rethrow(thrown);
        }

    }
    // Counters that drive the opaque branch checks
    private static int branchCounter;
    private static int branchCounterPeer;

    /**
     * Checks each key of the record's data against the attributes of its parent object's metadata.
     * The method either returns true or throws OfflineObjectsException; it never returns false.
     * Unknown keys give code 2310, and null values for non-nullable attributes give code 2308.
     */
    boolean isRecordDataValid(SDKObjectRecord record) {
        try {
            Object[] tagSuffix = new Object[1];
            decodeString((char) (53138 - KeyEvent.getDeadChar(0, 0)), TextUtils.getCapsMode("", 0, 0) + 20,
                    View.MeasureSpec.getSize(0) + 2130, tagSuffix);
            String traceTag = TAG + ((String) tagSuffix[0]).intern();
            Object[] traceMessage = new Object[1];
            decodeString((char) (View.combineMeasuredStates(0, 0) + 48698), 5 - KeyEvent.keyCodeFromString(""),
                    TextUtils.getOffsetAfter("", 0) + 752, traceMessage);
            SyncLogger.getSharedInstance().logTrace(traceTag, ((String) traceMessage[0]).intern());

            // The data map and the metadata both come from the record, so a record whose parent
            // object has no metadata cannot be checked.
            HashMap<String, Object> data = record.getData();
            ObjectMetadata objectMetadata = record.getParentObject().getMetadata();
            Iterator<Map.Entry<String, Object>> iterator = data.entrySet().iterator();
            int step = branchCounterPeer + 33;
            branchCounter = step % 128;

            while (iterator.hasNext()) {
                step = branchCounterPeer + 41;
                branchCounter = step % 128;
                // Only keys that are present in the data are examined. A non-nullable attribute
                // that is absent from the data is not reported here; only an explicit null value
                // is.
                String key = iterator.next().getKey();
                ObjectAttribute attribute = objectMetadata.getAttributes().get(key);
                // A data key without a matching metadata attribute rejects the whole record with
                // code 2310. The logged message and the formatted detail both end with the
                // offending key.
                if (attribute == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] messagePrefix = new Object[1];
                    decodeString((char) (60718 - Drawable.resolveOpacity(0, 0)), 26 - TextUtils.indexOf("", '0', 0),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2250,
                            messagePrefix);
                    String errorMessage = new StringBuilder(((String) messagePrefix[0]).intern()).append(key).toString();
                    Object[] errorTagSuffix = new Object[1];
                    decodeString((char) (53138 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            19 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2130, errorTagSuffix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) errorTagSuffix[0]).intern(), errorMessage);

                    Object[] formatArgs = new Object[2];
                    Object[] argText = new Object[1];
                    decodeString((char) (29910 - TextUtils.getCapsMode("", 0, 0)),
                            47 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 2277, argText);
                    formatArgs[0] = ((String) argText[0]).intern();
                    formatArgs[1] = key;

                    char titleKey = (char) (TextUtils.indexOf("", "", 0) + 44868);
                    int titleLength = Color.alpha(0) + 19;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] errorTitle = new Object[1];
                    decodeString(titleKey, titleLength, 284 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            errorTitle);
                    String errorType = ((String) errorTitle[0]).intern();
                    Object[] formatPattern = new Object[1];
                    decodeString((char) Color.red(0), KeyEvent.getDeadChar(0, 0) + 6,
                            TextUtils.indexOf("", '0') + 303, formatPattern);
                    String errorDetails = String.format(((String) formatPattern[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2310, errorType, errorDetails);
                }

                step = branchCounterPeer + 63;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    record.objectForKey(key);
                    ((Object) null).hashCode();
                    throw null;
                }

                // The value is read through objectForKey rather than from the entry being
                // iterated, so any conversion that objectForKey applies also applies to the type
                // check.
                Object value = record.objectForKey(key);
                if (value != null) {
                    /**
                     * check for the data type
                     */
                    OptionsHelper.isValidAttribute(attribute, value);
                    step = branchCounter + 103;
                    branchCounterPeer = step % 128;
                } else if (!attribute.isNullable()) {
                    Object[] messagePrefix = new Object[1];
                    decodeString((char) View.resolveSizeAndState(0, 0, 0),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16), 2149 - MotionEvent.axisFromString(""),
                            messagePrefix);
                    String errorMessage = new StringBuilder(((String) messagePrefix[0]).intern())
                            .append(attribute.getName()).toString();
                    Object[] errorTagSuffix = new Object[1];
                    decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53138),
                            20 - (ViewConfiguration.getScrollBarSize() >> 8), 2130 - TextUtils.indexOf("", "", 0, 0),
                            errorTagSuffix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) errorTagSuffix[0]).intern(), errorMessage);

                    Object[] formatArgs = new Object[2];
                    String name = attribute.getName();
                    char argKey = (char) (54670 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int argLength = 52 - TextUtils.getOffsetBefore("", 0);
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] argText = new Object[1];
                    decodeString(argKey, argLength, 2197 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), argText);
                    formatArgs[0] = ((String) argText[0]).intern();
                    formatArgs[1] = name;

                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char titleKey = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 44867);
                    int titleLength = TextUtils.indexOf("", "") + 19;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] errorTitle = new Object[1];
                    decodeString(titleKey, titleLength,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 282, errorTitle);
                    String errorType = ((String) errorTitle[0]).intern();

                    char patternKey = (char) KeyEvent.getDeadChar(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int patternLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    Object[] formatPattern = new Object[1];
                    decodeString(patternKey, patternLength,
                            (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 301, formatPattern);
                    String errorDetails = String.format(((String) formatPattern[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2308, errorType, errorDetails);
                }
            }

            // Reached only after every data key has passed, including when the data map is empty.
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Confirms that each parent row the record points to through its foreign keys exists in the
     * parent's main table. It returns true or throws OfflineObjectsException code 2302; there is
     * no false return. The originalRecord is used only to fill in foreign keys that an update
     * leaves out.
     */
    boolean isReferentialIntegrityValid(SDKObjectRecord record, SDKObjectRecord originalRecord) {
        try {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] decodedTagSuffix = new Object[1];
            decodeString((char) (37151 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                    Color.red(0) + 30, 2324 - (ViewConfiguration.getTouchSlop() >> 8), decodedTagSuffix);
            // The suffix is decoded once and reused for the trace, debug, warning and error tags
            // of this method.
            String tagSuffix = ((String) decodedTagSuffix[0]).intern();

            Object[] traceMessage = new Object[1];
            decodeString((char) (android.os.Process.getGidForName("") + 48699),
                    (ViewConfiguration.getTouchSlop() >> 8) + 5, 751 - TextUtils.indexOf("", '0'), traceMessage);
            SyncLogger.getSharedInstance().logTrace(TAG + tagSuffix, ((String) traceMessage[0]).intern());

            ObjectMetadata metadata = record.getParentObject().getMetadata();
            Object[] dataPrefix = new Object[1];
            decodeString((char) (Drawable.resolveOpacity(0, 0) + 12336), (android.os.Process.myTid() >> 22) + 29,
                    Gravity.getAbsoluteGravity(0, 0) + 2354, dataPrefix);
            SyncLogger.getSharedInstance().logDebug(TAG + tagSuffix,
                    new StringBuilder(((String) dataPrefix[0]).intern()).append(record.getData()).toString());

            // Relationships are checked in list order. An empty list skips the loop, so the method
            // only logs and returns true.
            List<Relationship> parentRelationships = metadata.getParentRelationships();
            Object[] countPrefix = new Object[1];
            decodeString((char) (563 - AndroidCharacter.getMirror('0')), Drawable.resolveOpacity(0, 0) + 27,
                    2383 - View.resolveSize(0, 0), countPrefix);
            SyncLogger.getSharedInstance().logDebug(TAG + tagSuffix,
                    new StringBuilder(((String) countPrefix[0]).intern()).append(parentRelationships.size()).toString());

            int index = 0;
            // Both sets keep their values from an earlier relationship when the type matches neither branch
            LinkedHashSet<ObjectAttribute> foreignKeyAttributes = null;
            LinkedHashSet<ObjectAttribute> parentAttributes = null;
            while (index < parentRelationships.size()) {
                Relationship relationship = parentRelationships.get(index);
                ObjectMetadata sourceObject;
                // For OneToMany the record's object is the target side. The parent is the
                // relationship's source object, the parent columns are the source attributes, and
                // the record's foreign-key columns are the target attributes.
                if (relationship.getType() == RelationshipType.OneToMany) {
                    int step = branchCounter + 71;
                    branchCounterPeer = step % 128;
                    if (step % 2 == 0) {
                        relationship.getSourceObject();
                        relationship.getSourceAttributes();
                        relationship.getTargetAttributes();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    sourceObject = relationship.getSourceObject();
                    parentAttributes = relationship.getSourceAttributes();
                    foreignKeyAttributes = relationship.getTargetAttributes();
                } else if (relationship.getType() == RelationshipType.ManyToOne) {
                    sourceObject = relationship.getTargetObject();
                    parentAttributes = relationship.getTargetAttributes();
                    foreignKeyAttributes = relationship.getSourceAttributes();
                } else {
                    // Any other relationship type leaves sourceObject null. If its foreign keys
                    // are not all null it reaches the parent lookup, where
                    // sourceObject.getFullyQualifiedName() is called only when no rows come back.
                    sourceObject = null;
                }

                // When every foreign-key attribute is nullable and every value in the record is
                // null, the record points at no parent. Only a warning naming the attributes and
                // the record data is logged, and the next relationship follows.
                if (ValidationUtils.areAllForeignKeySourceObjectAttributeTypesNullableAndValuesNull(foreignKeyAttributes, record)) {
                    char prefixKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int prefixLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] warningPrefix = new Object[1];
                    decodeString(prefixKey, prefixLength,
                            2411 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), warningPrefix);
                    StringBuilder builder = new StringBuilder(((String) warningPrefix[0]).intern())
                            .append(foreignKeyAttributes);
                    char infixKey = (char) KeyEvent.normalizeMetaState(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int infixLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 74;
                    Object[] warningInfix = new Object[1];
                    decodeString(infixKey, infixLength, 2437 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            warningInfix);
                    SyncLogger.getSharedInstance().logWarning(TAG + tagSuffix,
                            builder.append(((String) warningInfix[0]).intern()).append(record.getData()).toString());
                } else {
                    // update and partialupdate are treated alike. Every other action, such as a
                    // create, goes straight to the parent lookup with the record as it stands.
                    boolean isUpdate = record.getAction() == SDKObjectRecordAction.update;
                    if (!isUpdate) {
                        int step = branchCounter + 43;
                        branchCounterPeer = step % 128;
                        isUpdate = record.getAction() == SDKObjectRecordAction.partialupdate;
                    }
                    SDKObjectRecord recordToCheck = record;
                    if (isUpdate) {
                        // If an update did not change any foreign-key value, the method returns
                        // true at once, so the relationships after this one are not examined for
                        // this record.
                        if (!areForeignKeyValuesUpdated(record, foreignKeyAttributes)) {
                            return true;
                        }
                        // An update that sends only some of the foreign keys is merged over
                        // originalRecord so that the lookup has every key value. For example,
                        // original {id: 1, customerId: 7} and update {id: 1, name: "b"} give {id:
                        // 1, customerId: 7, name: "b"}.
                        if (!areAllForeignKeyValuesSentForUpdate(record, foreignKeyAttributes)) {
                            recordToCheck = addForeignKeysToSDKRecord(record, originalRecord);
                        }
                    }

                    // The parent attributes and foreign keys are passed in this order, so the
                    // where condition is keyed by parent column names. Zero matching parent rows
                    // means the reference is broken.
                    if (getRelatedRecordsForGivenRecord(recordToCheck, sourceObject, parentAttributes, foreignKeyAttributes).size() == 0) {
                        Object[] formatArgs = new Object[2];
                        // This builds text such as "id = 7" for the error message, using the same
                        // column pairing as the lookup itself.
                        String keyValues = getRelationshipTargetObjectAttributesKeyValuesAsString(recordToCheck,
                                parentAttributes, foreignKeyAttributes);
                        char prefixKey = (char) (3443 - (byte) KeyEvent.getModifierMetaStateMask());
                        int prefixLength = 36 - ExpandableListView.getPackedPositionChild(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] messagePrefix = new Object[1];
                        decodeString(prefixKey, prefixLength,
                                2512 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), messagePrefix);
                        // The message names the parent object by its fully qualified name, then
                        // the decoded infix, then the key-value pairs that found no row.
                        StringBuilder builder = new StringBuilder(((String) messagePrefix[0]).intern())
                                .append(sourceObject.getFullyQualifiedName());
                        char infixKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19285);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int infixLength = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] messageInfix = new Object[1];
                        decodeString(infixKey, infixLength,
                                2549 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), messageInfix);
                        String errorMessage = builder.append(((String) messageInfix[0]).intern())
                                .append(keyValues).toString();
                        SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorMessage);

                        char argKey = (char) TextUtils.getTrimmedLength("");
                        int argLength = View.getDefaultSize(0, 0) + 38;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] argText = new Object[1];
                        decodeString(argKey, argLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2567, argText);
                        formatArgs[0] = ((String) argText[0]).intern();
                        formatArgs[1] = errorMessage;

                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char titleKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 44867);
                        Object[] errorTitle = new Object[1];
                        decodeString(titleKey, 19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 283, errorTitle);
                        String errorType = ((String) errorTitle[0]).intern();
                        Object[] formatPattern = new Object[1];
                        decodeString((char) View.resolveSize(0, 0), 5 - TextUtils.indexOf("", '0'),
                                Color.rgb(0, 0, 0) + 16777518, formatPattern);
                        String errorDetails = String.format(((String) formatPattern[0]).intern(), formatArgs);
                        // Code 2302 marks a missing parent row. The formatted detail carries the
                        // decoded argument and the full error message built above.
                        throw new OfflineObjectsException(2302, errorType, errorDetails);
                    }
                }
                index++;
                int step = branchCounterPeer + 3;
                branchCounter = step % 128;
            }

            // After the loop has passed every relationship, one debug line records the checked
            // data between a decoded prefix and a decoded suffix before true is returned.
            Object[] endTagSuffix = new Object[1];
            decodeString((char) (AndroidCharacter.getMirror('0') - 48), Drawable.resolveOpacity(0, 0) + 29,
                    2606 - (ViewConfiguration.getPressedStateDuration() >> 16), endTagSuffix);
            String endTag = TAG + ((String) endTagSuffix[0]).intern();
            char prefixKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int prefixLength = Color.green(0) + 49;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] endPrefix = new Object[1];
            decodeString(prefixKey, prefixLength,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2634, endPrefix);
            StringBuilder builder = new StringBuilder(((String) endPrefix[0]).intern()).append(record.getData());
            Object[] endSuffix = new Object[1];
            decodeString((char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 8,
                    2684 - View.MeasureSpec.getSize(0), endSuffix);
            SyncLogger.getSharedInstance().logDebug(endTag, builder.append(((String) endSuffix[0]).intern()).toString());
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

  /**
   * This method verifies the where condition held in the map: the where params must be a map
   * whose keys are known attributes of the object metadata and whose null values are only
   * given for nullable attributes, and a further entry, when present, must be a String.
   * All strings used here are decoded at runtime through decode().
   * @param map
   * @return boolean
   * @throws OfflineObjectsException
   */
  boolean isWhereConditionValid(Map<String, Object> map) {
    try {
      int remainder = 2 % 2;
      char infoKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44868);
      float maxVolume = AudioTrack.getMaxVolume();
      int infoLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      int infoOffset = 283 - Color.blue(0);
      Object[] infoOut = new Object[1];
      decodeString(infoKey, infoLength, infoOffset, infoOut);
      String errorInfo = ((String) infoOut[0]).intern();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char formatKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int formatLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
      int formatOffset = Color.green(0) + 302;
      Object[] formatOut = new Object[1];
      decodeString(formatKey, formatLength, formatOffset, formatOut);
      String errorFormat = ((String) formatOut[0]).intern();
      char suffixKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58913);
      long uptimeMillis = SystemClock.uptimeMillis();
      int suffixLength = 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      int suffixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2765;
      Object[] suffixOut = new Object[1];
      decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
      String tagSuffix = ((String) suffixOut[0]).intern();
      SyncLogger sharedInstance = SyncLogger.getSharedInstance();
      String tag = TAG;
      float maxVolume1 = AudioTrack.getMaxVolume();
      char traceTagKey = (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
      int traceTagLength = View.resolveSizeAndState(0, 0, 0) + 24;
      long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
      int traceTagOffset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 2741;
      Object[] traceTagOut = new Object[1];
      decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
      String traceTag = tag + ((String) traceTagOut[0]).intern();
      char traceMessageKey = (char) (48697 - (byte) KeyEvent.getModifierMetaStateMask());
      int traceMessageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
      int traceMessageOffset = View.combineMeasuredStates(0, 0) + 752;
      Object[] traceMessageOut = new Object[1];
      decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
      sharedInstance.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
      char paramsKey = (char) TextUtils.getOffsetAfter("", 0);
      long uptimeMillis1 = SystemClock.uptimeMillis();
      int paramsKeyLength = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 13;
      int paramsKeyOffset = android.os.Process.getGidForName("") + 1989;
      Object[] paramsKeyOut = new Object[1];
      decodeString(paramsKey, paramsKeyLength, paramsKeyOffset, paramsKeyOut);
      if (map.containsKey(((String) paramsKeyOut[0]).intern())) {
        // Flow counters kept in the two static fields
        int counter = deleteDirectoryFromInternalStoragedefault + 113;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char valueKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int valueKeyLength = 13 - TextUtils.indexOf("", '0', 0, 0);
        int valueKeyOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1988;
        Object[] valueKeyOut = new Object[1];
        decodeString(valueKey, valueKeyLength, valueKeyOffset, valueKeyOut);
        Object whereParams = map.get(((String) valueKeyOut[0]).intern());
        if (whereParams == null) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTagPrefix = TAG;
          char errorTagKey = (char) (Color.blue(0) + 13892);
          int errorTagLength = 22 - TextUtils.lastIndexOf("", '0', 0);
          float complexToFloat = TypedValue.complexToFloat(0);
          int errorTagOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2986;
          Object[] errorTagOut = new Object[1];
          decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
          String errorTag = errorTagPrefix + ((String) errorTagOut[0]).intern();
          char errorMessageKey = (char) (View.resolveSize(0, 0) + 44634);
          int errorMessageLength = (android.os.Process.myPid() >> 22) + 32;
          int errorMessageOffset = 3009 - (KeyEvent.getMaxKeyCode() >> 16);
          Object[] errorMessageOut = new Object[1];
          decodeString(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3632);
          int firstArgLength = 94 - (ViewConfiguration.getEdgeSlop() >> 16);
          int firstArgOffset = View.resolveSizeAndState(0, 0, 0) + 2856;
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44635);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          int secondArgLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 31;
          int secondArgOffset = 3009 - (android.os.Process.myTid() >> 22);
          Object[] secondArgOut = new Object[1];
          decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
        int typeCounter = deleteDirectoryFromInternalStoragedefault + 115;
        bitmapToByteArray = typeCounter % 128;
        int typeParity = typeCounter % 2;
        if (!(whereParams instanceof Map)) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTag = TAG + tagSuffix;
          char errorMessageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 39285);
          int errorMessageLength = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int errorMessageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2949;
          Object[] errorMessageOut = new Object[1];
          decodeString(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) (3632 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int firstArgLength = 95 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
          int firstArgOffset = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 2855;
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39286);
          int secondArgLength = 36 - View.resolveSizeAndState(0, 0, 0);
          int secondArgOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2950;
          Object[] secondArgOut = new Object[1];
          decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTag = TAG + tagSuffix;
        char debugMessageKey = (char) TextUtils.getOffsetBefore("", 0);
        int debugMessageLength = 27 - TextUtils.getOffsetBefore("", 0);
        int debugMessageOffset = TextUtils.getOffsetAfter("", 0) + 2788;
        Object[] debugMessageOut = new Object[1];
        decodeString(debugMessageKey, debugMessageLength, debugMessageOffset, debugMessageOut);
        String debugMessage = ((String) debugMessageOut[0]).intern();
        debugLogger.logDebug(debugTag, new StringBuilder(debugMessage).append(whereParams).toString());
        Map dataParams = (Map) whereParams;
        char metadataKey = (char) (View.MeasureSpec.getSize(0) + 20812);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int metadataKeyLength = 7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int metadataKeyOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2815;
        Object[] metadataKeyOut = new Object[1];
        decodeString(metadataKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
        ObjectMetadata metadata = (ObjectMetadata) map.get(((String) metadataKeyOut[0]).intern());

        // Where params are only checked against the metadata when there are any
        if (dataParams.size() > 0) {
          int sizeCounter = deleteDirectoryFromInternalStoragedefault + 25;
          bitmapToByteArray = sizeCounter % 128;
          int sizeParity = sizeCounter % 2;
          if (metadata == null) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTag = TAG + tagSuffix;
            char errorMessageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int errorMessageLength = TextUtils.getOffsetAfter("", 0) + 16;
            int errorMessageOffset = TextUtils.indexOf("", "", 0, 0) + 2840;
            Object[] errorMessageOut = new Object[1];
            decodeString(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
            errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
            char firstArgKey = (char) (3632 - (ViewConfiguration.getTouchSlop() >> 8));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstArgLength = 95 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int firstArgOffset = 2856 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int secondArgLength = (android.os.Process.myTid() >> 22) + 16;
            int secondArgOffset = 2840 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] secondArgOut = new Object[1];
            decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            String message = String.format(errorFormat, formatArgs);
            throw new OfflineObjectsException(2304, errorInfo, message);
          }
          Iterator iterator = dataParams.entrySet().iterator();
          int loopCounter = bitmapToByteArray + 55;
          deleteDirectoryFromInternalStoragedefault = loopCounter % 128;
          if (loopCounter % 2 != 0) {
            int unusedRemainder = 3 % 4;
          }
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ObjectAttribute attribute = metadata.getAttributes().get(entry.getKey());

            // If Where condition key not found in object metaData reject the sync operation.
            if (attribute != null) {

              // If Where condition value is null, and its corresponding key is not nullable reject sync operation.
              if (entry.getValue() == null) {
                int nullCounter = bitmapToByteArray + 125;
                deleteDirectoryFromInternalStoragedefault = nullCounter % 128;
                int nullParity = nullCounter % 2;
                if (attribute.isNullable()) {
                  int nullableCounter = deleteDirectoryFromInternalStoragedefault + 31;
                  bitmapToByteArray = nullableCounter % 128;
                  int nullableParity = nullableCounter % 2;
                  continue;
                }
                char detailKey = (char) Color.alpha(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int detailLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46;
                float length = PointF.length(0.0F, 0.0F);
                int detailOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2150;
                Object[] detailOut = new Object[1];
                decodeString(detailKey, detailLength, detailOffset, detailOut);
                String detailPrefix = ((String) detailOut[0]).intern();
                String detail = new StringBuilder(detailPrefix).append(attribute.getName()).toString();
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagPrefix = TAG;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char errorTagKey = (char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int errorTagLength = 23 - TextUtils.indexOf("", '0', 0);
                int errorTagOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2741;
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), detail);
                Object[] formatArgs = new Object[2];
                String name = attribute.getName();
                char firstArgKey = (char) (54670 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int firstArgLength = 51 - TextUtils.indexOf("", '0', 0, 0);
                int firstArgOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2197;
                Object[] firstArgOut = new Object[1];
                decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                formatArgs[1] = name;
                String message = String.format(errorFormat, formatArgs);
                throw new OfflineObjectsException(2308, errorInfo, message);
              }
              OptionsHelper.isValidAttribute(attribute, entry.getValue());
              continue;
            }
            String key = (String) entry.getKey();
            char detailKey = (char) (26387 - (ViewConfiguration.getEdgeSlop() >> 16));
            int detailLength = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
            int detailOffset = 2822 - ExpandableListView.getPackedPositionChild(0L);
            Object[] detailOut = new Object[1];
            decodeString(detailKey, detailLength, detailOffset, detailOut);
            String detail = key + ((String) detailOut[0]).intern();
            SyncLogger.getSharedInstance().logError(TAG + tagSuffix, detail);
            Object[] formatArgs = new Object[2];
            Object columnName = entry.getKey();
            float minVolume = AudioTrack.getMinVolume();
            char firstArgKey = (char) (29910 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int firstArgLength = KeyEvent.normalizeMetaState(0) + 48;
            int firstArgOffset = TextUtils.getCapsMode("", 0, 0) + 2276;
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            formatArgs[1] = columnName;
            String message = String.format(errorFormat, formatArgs);
            throw new OfflineObjectsException(2310, errorInfo, message);
          }
        }
      }
      char typeKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40976);
      int typeKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 23;
      int typeKeyOffset = TextUtils.indexOf("", '0') + 1966;
      Object[] typeKeyOut = new Object[1];
      decodeString(typeKey, typeKeyLength, typeKeyOffset, typeKeyOut);
      if (map.containsKey(((String) typeKeyOut[0]).intern())) {
        char lookupKey = (char) (40976 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int lookupKeyLength = 22 - MotionEvent.axisFromString("");
        int lookupKeyOffset = View.resolveSize(0, 0) + 1965;
        Object[] lookupKeyOut = new Object[1];
        decodeString(lookupKey, lookupKeyLength, lookupKeyOffset, lookupKeyOut);
        if (!(map.get(((String) lookupKeyOut[0]).intern()) instanceof String)) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTag = TAG + tagSuffix;
          char errorMessageKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38504);
          int errorMessageLength = 68 - View.resolveSize(0, 0);
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int errorMessageOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3041;
          Object[] errorMessageOut = new Object[1];
          decodeString(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) (3631 - TextUtils.indexOf("", '0', 0, 0));
          int firstArgLength = ExpandableListView.getPackedPositionChild(0L) + 95;
          int firstArgOffset = 2855 - android.os.Process.getGidForName("");
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) (38504 - (ViewConfiguration.getEdgeSlop() >> 16));
          int secondArgLength = 68 - TextUtils.getTrimmedLength("");
          float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int secondArgOffset = 3041 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
          Object[] secondArgOut = new Object[1];
          decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
      }
      return true;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
    private static int branchState;

    /**
     * Returns a new record for the same parent object. Its data is a copy of the record's data
     * overlaid with the map that parentFields holds under the decoded key, so parent values win on
     * a clash; for example, {name: "a", id: null} with {id: 5} gives {name: "a", id: 5}. The input
     * record is left unchanged. If that map is missing, HashMap.putAll throws
     * NullPointerException.
     */
    static SDKObjectRecord addPrimaryKeysToSDKRecord(SDKObjectRecord sdkObjectRecord, Map<String, Object> parentFields) {
        int i = 2 % 2;
        // The copy is a new HashMap, so the returned record and the input record no longer share a
        // data map, although the values themselves are shared references.
        HashMap<String, Object> sdkRecordForSDKObject = new HashMap<>(32);
        sdkRecordForSDKObject.putAll(sdkObjectRecord.getData());
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int length = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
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
     * Returns the main-table rows of the parent object metadata whose parent columns equal the
     * record's foreign-key values. Because of how isReferentialIntegrityValid calls this method,
     * foreignConstraints receives the parent columns and sourceConstraints the record's
     * foreign-key columns.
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
                // getKeyValueMap pairs the two attribute sets by position. For example, parent
                // {id} with foreign key {customerId} and record data {customerId: 7} give the
                // condition {id: 7}.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Tells whether an update changes any foreign-key value stored for the row. It collects the
     * foreign keys the record sends, adds the primary key, and looks for a main-table row with
     * exactly those values. If a row matches, nothing changed and the result is false; if no row
     * matches, the result is true.
     */
    static boolean areForeignKeyValuesUpdated(SDKObjectRecord sdkObjectRecord, LinkedHashSet<ObjectAttribute> foreignConstraints)
            throws OfflineObjectsException {
        int i = 2 % 2;
        ObjectMetadata metadata = sdkObjectRecord.getParentObject().getMetadata();
        HashMap<String, Object> attributeWithRecordValue = new HashMap<>(32);
        for (ObjectAttribute attribute : foreignConstraints) {
            // Presence of the key decides, not its value, so an explicit null that is sent still
            // counts as a sent foreign key.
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
        // When the record sends no foreign key at all, nothing can have changed, so the method
        // returns false without querying.
        if (empty) {
            int counter = branchState + 69;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return false;
        }
        // The primary key narrows the lookup to the record's own row. Example: the stored row with
        // id 1 has customerId 7; sending customerId 7 finds the row and gives false, while sending
        // 8 finds nothing and gives true.
        attributeWithRecordValue.putAll(sdkObjectRecord.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey().getPrimaryKeyNamesList()));
        ArrayList<HashMap<String, Object>> records = (ArrayList) KSSyncDatabaseHelper.getRecordsInTableByWhereCondition(TableType.Main,
                attributeWithRecordValue, metadata);
        // Both a null result and an empty list count as no match, which marks the values as
        // changed.
        if (records == null || records.size() <= 0) {
            int counter = branchCounter + 109;
            branchState = counter % 128;
            int parity = counter % 2;
            result = true;
        }
        return result;
    }

    /**
     * True only when each foreign-key attribute name is a key of the record's data. An empty
     * attribute set gives true, and the first missing name returns false.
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
     * Merges two records into a new one for the same parent object. sourceRecord's data is copied
     * first and sdkObjectRecord's data second, so the update's values win and the source fills in
     * only the columns the update lacks. A null sourceRecord makes getData() throw
     * NullPointerException.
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
     * Decides from the user's options whether the record's upload is to be deferred. A null map, a
     * missing entry or a non-Boolean value all give false. A Boolean gives its negation, so an
     * option value of false means the upload is deferred.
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
        // The whole options map is logged at trace level before it is inspected, including when it
        // is null.
        logger.logTrace(logTag, new StringBuilder(message).append(sdkRecordFromUserLocal).toString());
        boolean isToBeDeferred;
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
                    // parseBoolean on the Boolean's text inverts the flag: Boolean.TRUE gives
                    // false (upload normally), and Boolean.FALSE gives true (defer).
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
        // The decision is logged as "true" or "false" through String.valueOf before it is
        // returned.
        resultLogger.logTrace(resultTag + ((String) decodedResult[0]).intern(), String.valueOf(isToBeDeferred));
        return isToBeDeferred;
    }

    /**
     * Looks in the object's history table for a deferred entry of the record's primary key. The
     * only return value is false; finding such an entry is reported by throwing
     * OfflineObjectsException code 2314.
     */
    public boolean checkIfRecordIsAlreadyDeferredFromUpload(SDKObjectRecord record) {
        try {
            int i = 2 % 2;
            ObjectMetadata metadata = record.getParentObject().getMetadata();
            // The where condition joins the record's primary-key values with AND. An empty
            // condition means no query is run and the method falls through to return false.
            String whereCondition = KSQueryGenerator.buildWhereConditionForColumnsWithDataAndJoinType(record.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey()
                    .getPrimaryKeyNamesList()), "AND");
            String query;
            if (whereCondition.length() > 0) {
                char selectKey = (char) (7014 - TextUtils.indexOf("", '0', 0, 0));
                int selectLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                int selectOffset = 940 - TextUtils.indexOf("", "", 0);
                Object[] decodedSelect = new Object[1];
                decodeString(selectKey, selectLength, selectOffset, decodedSelect);
                String select = ((String) decodedSelect[0]).intern();
                // The query is assembled from decoded fragments around the history-table name from
                // CommonUtils.getSQLTableName, the deferred action codes from MarkForUploadUtils
                // and the primary-key condition.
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
                // This runs the assembled query text directly through executeSelectQuery rather
                // than through a prepared statement.
                List<HashMap<String, Object>> records = KSSyncDatabaseHelper.executeSelectQuery(query);
                // Rows are found and the first row has no entry under the key 1, so the record
                // counts as already deferred and the method stops with code 2314.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Switches the record's action to its deferred counterpart according to the ordinal of its
     * current SDKObjectRecordAction. The record is changed in place and the method returns
     * nothing; for an ordinal with no counterpart the action is only logged.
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
        // The trace line appends the record through StringBuilder.append(Object), which uses its
        // toString.
        logger.logTrace(tag, new StringBuilder(message).append(record).toString());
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
                    // Leaving this labeled block through break deferUpdate skips the second switch
                    // and reaches the deferredupdate branch after the block. Staying in the block
                    // falls through to that second switch.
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
                            // Ordinal 3 here becomes deferreddelete, and the method returns at
                            // once, so the deferredupdate branch is not reached.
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
                            // Any other ordinal reaching this switch is only logged at debug
                            // level, and its action is left unchanged.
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
                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                    String debugTag = TAG;
                    char debugKey = (char) (34610 - TextUtils.getOffsetAfter("", 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int debugLength = 57 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int debugOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3258;
                    Object[] decodedDebug = new Object[1];
                    decodeString(debugKey, debugLength, debugOffset, decodedDebug);
                    debugLogger.logDebug(debugTag, ((String) decodedDebug[0]).intern());
                    // The record is set to deferredupdate only when the labeled block was left by
                    // break.
                    record.setAction(SDKObjectRecordAction.deferredupdate);
                    int nextCounter = branchState + 67;
                    branchCounter = nextCounter % 128;
                    int parity = nextCounter % 2;
                    break;
                }
        }
    }
    private static final byte[] decodeTable = {};
    private static int controlFlowState;
    private static int controlFlowCounter;

    /**
     * The subclass's database step for one record. It receives the caller's parameter map and may
     * fail with OfflineObjectsException.
     */
    protected abstract Object performDBOperation(SDKObjectRecord sdkObjectRecord, Map<String, Object> params) throws OfflineObjectsException;

    /**
     * Public entry point that each concrete manager implements for a record and its parameters.
     */
    public abstract Object perform(SDKObjectRecord sdkObjectRecord, Map<String, Object> params) throws OfflineObjectsException;

    /**
     * Returns the metadata attribute names as a new list, in the iteration order of the attributes
     * map's key set. Later changes to the list do not affect the metadata.
     */
    protected List<String> getColumnNamesFromMetadata(ObjectMetadata objectMetadata) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        Object[] tagSuffix = new Object[1];
        decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0, 0) + 35,
                TextUtils.indexOf("", '0') + 1349, tagSuffix);
        String logTag = TAG + ((String) tagSuffix[0]).intern();
        Object[] message = new Object[1];
        decodeString((char) KeyEvent.normalizeMetaState(0), 5 - ExpandableListView.getPackedPositionChild(0L),
                1383 - TextUtils.getOffsetAfter("", 0), message);
        logger.logTrace(logTag, ((String) message[0]).intern());
        List<String> columnNames = new ArrayList<>(32);
        columnNames.addAll(objectMetadata.getAttributes().keySet());
        int flow = controlFlowCounter + 93;
        controlFlowState = flow % 128;
        if (flow % 2 != 0) {
            int crash = 77 / 0;
        }
        return columnNames;
    }

    /**
     * Renders the where values as text for error messages, for example "id = 7, region = null".
     * Each entry is the attribute name, " = ", and the value found for it. Names without a value
     * print null, because HashMap.get returns null for them.
     */
    private String getRelationshipTargetObjectAttributesKeyValuesAsString(SDKObjectRecord targetObjectRecord, LinkedHashSet<ObjectAttribute> targetAttributesSet, LinkedHashSet<ObjectAttribute> correspondingSourceAttributesSet) {
        int unused = 2 % 2;
        StringBuilder sb = new StringBuilder();
        HashMap<String, Object> keyValueMap = getKeyValueMap(targetObjectRecord, targetAttributesSet, correspondingSourceAttributesSet);
        int flow = controlFlowCounter + 73;
        controlFlowState = flow % 128;
        int flowParity = flow % 2;
        int index = 0;
        for(ObjectAttribute key : targetAttributesSet) {
            int loopFlow = controlFlowState + 53;
            controlFlowCounter = loopFlow % 128;
            int loopParity = loopFlow % 2;
            String keyName = key.getName();
            // Values come from the key-value map, so a parent column whose foreign key the record
            // does not hold still appears, with null.
            sb.append(keyName).append(" = ").append(keyValueMap.get(keyName));
            // A separator goes after every name except the last, counted by position in the
            // LinkedHashSet.
            if(index < targetAttributesSet.size() - 1) {
                sb.append(", ");
            }
            index++;
            int endFlow = controlFlowState + 115;
            controlFlowCounter = endFlow % 128;
            int endParity = endFlow % 2;
        }

        return sb.toString();
    }

    /**
     * Builds the where map for a parent lookup. Keys are names from targetAttributesSet, and
     * values are read from the record under the name at the same position in
     * correspondingSourceAttributesSet. The pairing depends on both LinkedHashSets keeping
     * insertion order.
     */
    private HashMap<String, Object> getKeyValueMap(SDKObjectRecord targetObjectRecord, LinkedHashSet<ObjectAttribute> targetAttributesSet, LinkedHashSet<ObjectAttribute> correspondingSourceAttributesSet) {
        int unused = 2 % 2;
        HashMap<String, Object> keyValueMap = new HashMap<>();
        // Despite its name, targetAttrsArray holds the record-side columns from
        // correspondingSourceAttributesSet, and sourceAttrsArray holds the columns that become
        // keys.
        Object[] targetAttrsArray = correspondingSourceAttributesSet.toArray();
        Object[] sourceAttrsArray = targetAttributesSet.toArray();

        HashMap<String, Object> targetObjectRecordData = targetObjectRecord.getData();

        int i = 0;
        // The loop runs over the record-side columns. If the key set is shorter and the record
        // holds a column beyond its length, reading sourceAttrsArray[i] throws
        // ArrayIndexOutOfBoundsException.
        while (i < targetAttrsArray.length) {
            int loopFlow = controlFlowState + 45;
            controlFlowCounter = loopFlow % 128;
            int loopParity = loopFlow % 2;
            ObjectAttribute targetObjAttr = (ObjectAttribute) targetAttrsArray[i];

            // A column absent from the record's data adds no entry at all rather than a null
            // entry, so the where map can hold fewer pairs than the relationship defines.
            if(targetObjectRecordData.containsKey(targetObjAttr.getName())) {
                Object value = targetObjectRecord.objectForKey(targetObjAttr.getName());
                ObjectAttribute sourceObjAttr = (ObjectAttribute) sourceAttrsArray[i];
                keyValueMap.put(sourceObjAttr.getName(), value);
                int putFlow = controlFlowCounter + 71;
                controlFlowState = putFlow % 128;
                int putParity = putFlow % 2;
            }
            i++;
            int endFlow = controlFlowState + 33;
            controlFlowCounter = endFlow % 128;
            int endParity = endFlow % 2;
        }
        return keyValueMap;
    }

    // Builds a string from the bytes of the decode table.
    private static String decodeBytes(byte start, int length, byte seed) {
        byte[] table = decodeTable;
        int tableIndex = 3 - start * 2;
        int scaledLength = length * 3;
        int current = 107 - seed * 2;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            current = tableIndex + -current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            tableIndex++;
            current += -table[tableIndex];
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the argument is thrown unchanged, even as a checked
     * exception, without being declared. The RuntimeException return type lets callers write throw
     * rethrow(t), which tells the compiler that this path ends; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The string decoder that this class's calls name. Its encoded table is empty, so it decodes
     * nothing: it says so by throwing.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        throw new IllegalStateException("hidden string " + offset + ": no encoded table in this build");
    }

    // The three members below read each option under the hidden key that getRecordsByCriteria and
    // isSDKRecordToBeDeferredFromUpload decode.

    private static String optionKey(char key, int length, int offset) {
        Object[] keyOut = new Object[1];
        decodeString(key, length, offset, keyOut);
        return ((String) keyOut[0]).intern();
    }

    /**
     * Records which criteria the options carry: a primary-key map, a where-condition map, a
     * where condition as text, or none.
     */
    void setCriteriaInOptions(Map<String, Object> options) {
        String criteriaKey = optionKey((char) 0, 8, 1957);
        CRUDConstants.Criteria criteria;
        if (options.get(optionKey((char) 0, 11, 0)) instanceof Map) {
            criteria = CRUDConstants.Criteria.PRIMARY_KEY;
        } else if (options.get(optionKey((char) 0, 15, 1988)) instanceof Map) {
            criteria = CRUDConstants.Criteria.WHERE_CONDITION;
        } else if (options.get(optionKey((char) 40976, 23, 1966)) != null) {
            criteria = CRUDConstants.Criteria.WHERE_CONDITION_AS_A_STRING;
        } else {
            criteria = CRUDConstants.Criteria.NO_CRITERIA;
        }
        options.put(criteriaKey, criteria);
    }

    /** Whether the condition that the options' criteria names is present and not empty. */
    boolean areOptionsValid(Map<String, Object> options) {
        Object criteria = options.get(optionKey((char) 0, 8, 1957));
        if (criteria == CRUDConstants.Criteria.WHERE_CONDITION) {
            Object condition = options.get(optionKey((char) 0, 15, 1988));
            return condition instanceof Map && !((Map) condition).isEmpty();
        }
        if (criteria == CRUDConstants.Criteria.WHERE_CONDITION_AS_A_STRING) {
            Object condition = options.get(optionKey((char) 40976, 23, 1966));
            return condition != null && !String.valueOf(condition).trim().isEmpty();
        }
        return criteria == CRUDConstants.Criteria.NO_CRITERIA;
    }

    /** Whether the change-tracking (deferred upload) option, when given, is a Boolean. */
    boolean areChangeTrackingOptionsValid(Map<String, Object> options) {
        Object value = options == null ? null : options.get(optionKey((char) 13434, 13, 141));
        return value == null || value instanceof Boolean;
    }

    // The statement builders below serve the ORM managers that call them. Main tables go by the
    // object's fully qualified name, original and history tables by that name with their table
    // type (CommonUtils.getSQLTableName).

    /** The meta columns of a history row: the record's action and when it changed. */
    HashMap<String, Object> getCommonMetaInfo(SDKObjectRecord record) {
        HashMap<String, Object> metaInfo = new HashMap<>(4);
        metaInfo.put(DatabaseConstants.KONY_SYNC_CHANGE_TYPE, record.getAction().getActionCode());
        metaInfo.put(DatabaseConstants.KONY_SYNC_CHANGE_TIME, System.currentTimeMillis());
        return metaInfo;
    }

    /** One record of the object holding the values of all the given maps (later maps win). */
    SDKObjectRecord createSDKRecordFromDataMaps(List<? extends Map<String, Object>> dataMaps, SDKObject sdkObject) {
        HashMap<String, Object> data = new HashMap<>();
        for (Map<String, Object> dataMap : dataMaps) {
            if (dataMap != null) {
                data.putAll(dataMap);
            }
        }
        return new SDKObjectRecord(data, sdkObject);
    }

    /**
     * Every primary-key name gets an entry, with null when dbRecord lacks it, so the result always
     * has one key per primary-key column.
     */
    HashMap<String, Object> getPrimaryKeyValuesFromDBRecord(ObjectMetadata objectMetadata, Map<String, Object> dbRecord) {
        HashMap<String, Object> primaryKeyValues = new HashMap<>();
        for (String name : objectMetadata.getPrimaryKey().getPrimaryKeyNamesList()) {
            primaryKeyValues.put(name, dbRecord.get(name));
        }
        return primaryKeyValues;
    }

    /** The main-table rows that the options' criteria select. */
    List<HashMap<String, Object>> getExistingRecordsFromMainTable(SDKObjectRecord record, Map<String, Object> options) {
        ObjectMetadata objectMetadata = record.getParentObject().getMetadata();
        return getRecordsByCriteria(options, objectMetadata, objectMetadata.getFullyQualifiedName());
    }

    /** The row of the named table with the given primary key values, or null. */
    HashMap<String, Object> getRecordByPK(HashMap<String, Object> primaryKeyValues, ObjectMetadata objectMetadata,
            String tableName) {
        try {
            // Reads through a prepared select whose where map holds the primary-key values in
            // metadata order.
            List<HashMap<String, Object>> rows = KSSyncDatabaseHelper.executeSelectPreparedStatement(
                    KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName,
                            KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead)
                            .addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(primaryKeyValues, objectMetadata))
                            .build());
            // Only the first row is returned when several match, and an empty result gives null.
            return rows.isEmpty() ? null : rows.get(0);
        } catch (KNYDatabaseException e) {
            // Database errors keep their code, domain, message and cause when they are wrapped as
            // OfflineObjectsException.
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }

    /** Inserts the record's values into the named table of its object. */
    KNYPreparedStatement getInsertPreparedStatement(SDKObjectRecord record, String tableName) {
        try {
            return KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName,
                    KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                    .addInsertValuesMap(CommonUtils.convertToOrderedKeyValuePairs(record.getData(),
                            record.getParentObject().getMetadata()))
                    .build();
        } catch (KNYDatabaseException e) {
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }

    /**
     * The original table keeps a row as the server last confirmed it, so it is written only for
     * the first local change of a row: null when the original table already holds the row.
     */
    KNYPreparedStatement buildPreparedStatementForOriginalTable(SDKObjectRecord record, Map<String, Object> options) {
        ObjectMetadata objectMetadata = record.getParentObject().getMetadata();
        String tableName = CommonUtils.getSQLTableName(objectMetadata.getFullyQualifiedName(), TableType.Original);
        // The lookup uses the primary-key values from the record's own data. For example, the
        // first local change of row id 1 finds no original row and returns an insert, while a
        // second change finds it and returns null, which callers must handle.
        if (getRecordByPK(getPrimaryKeyValuesFromDBRecord(objectMetadata, record.getData()), objectMetadata, tableName) != null) {
            return null;
        }
        return getInsertPreparedStatement(record, tableName);
    }

    /** Adds the record (its values and meta columns) as a new row of its object's history table. */
    KNYPreparedStatement buildPreparedStatementForHistoryTable(SDKObjectRecord record, Map<String, Object> options) {
        return getInsertPreparedStatement(record, CommonUtils.getSQLTableName(
                record.getParentObject().getMetadata().getFullyQualifiedName(), TableType.History));
    }

    /**
     * The column values that select the child rows of the record through the relationship: each
     * child column takes the value of the record column it is paired with.
     */
    HashMap<String, Object> getForeignKeyValueMapFromRelation(Relationship relationship, SDKObjectRecord record) {
        // The sides are chosen by comparing metadata objects with ==, not equals. When the
        // record's object is not the source, it is treated as the target, and the column lists
        // swap.
        boolean recordIsSource = relationship.getSourceObject() == record.getParentObject().getMetadata();
        List<ObjectAttribute> recordColumns = new ArrayList<>(recordIsSource ? relationship.getSourceAttributes()
                : relationship.getTargetAttributes());
        List<ObjectAttribute> childColumns = new ArrayList<>(recordIsSource ? relationship.getTargetAttributes()
                : relationship.getSourceAttributes());
        HashMap<String, Object> foreignKeyValues = new HashMap<>();
        // Columns are paired by position, and only up to the shorter list, so extra columns on
        // either side are ignored.
        for (int i = 0; i < Math.min(recordColumns.size(), childColumns.size()); i++) {
            foreignKeyValues.put(childColumns.get(i).getName(), record.objectForKey(recordColumns.get(i).getName()));
        }
        return foreignKeyValues;
    }

    /**
     * Hands out the next client-side id for auto-generated keys of the object service, counting
     * down from the value kept in its meta information (-1, -2, ...), so that they never meet
     * server ids.
     */
    int getLastGeneratedIDForObjectService(String objectServiceName) {
        Map<String, Object> metaInfo = MetaInfoUtils.getMetaInfoForObjectServiceName(objectServiceName);
        Object stored = metaInfo == null ? null : metaInfo.get(DatabaseConstants.LAST_GENERATED_ID);
        int id = stored == null ? -1 : Integer.parseInt(String.valueOf(stored));
        HashMap<String, Object> update = new HashMap<>(2);
        // At Integer.MIN_VALUE the subtraction wraps around to Integer.MAX_VALUE.
        update.put(DatabaseConstants.LAST_GENERATED_ID, id - 1);
        MetaInfoUtils.updateMetaInfoForObjectServiceName(objectServiceName, update);
        return id;
    }
}

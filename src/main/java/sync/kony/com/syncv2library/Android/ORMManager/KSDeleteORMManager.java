package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import runtime.DecodeState;
import runtime.MethodCache;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Database.QueryBuilder.CRUDConstants;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Holds no per-call state. The only instance field is TAG, and the static fields are assigned only
 * in the static initializer and only read afterwards, so one shared instance from getInstance can
 * serve every call.
 */
public class KSDeleteORMManager extends KSBaseORMManager {
    /**
     * Byte table walked by decodeName, which subtracts successive entries from a running value to
     * build the string argument passed to MethodCache.resolve.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Character table read by decodeString: each call reads one entry per output character,
     * starting at its offset argument. Assigned only in the static initializer.
     */
    private static char[] encodedChars;
    /**
     * Long seed mixed into every character decodeString produces, together with that character's
     * position and the per-call key.
     */
    private static long decodeKey;
    /**
     * Class name used as the prefix of every log tag; each logging call appends an interned suffix
     * produced by decodeString.
     */
    private final String TAG = KSDeleteORMManager.class.getName();

    static {
        // Fills encodedChars by viewing the ISO-8859-1 bytes of a literal as chars through
        // ByteBuffer.asCharBuffer, two bytes per char in the buffer's default big-endian order,
        // and then sets decodeKey. Class initialization makes both ready before any decodeString
        // call.
        try {
            char[] chars = new char[1072];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1072);
            encodedChars = chars;
            decodeKey = 6544781128920060669L;
        } catch (Throwable throwable) {
            // Any failure while filling the table is passed on through rethrow rather than wrapped
            // here.
            throw rethrow(throwable);
        }
    }

    /**
     * Private, so the only instance is the one created by SingletonHelper.
     */
    private KSDeleteORMManager() {

    }

    /**
     * Returns the holder's instance. The JVM creates it when SingletonHelper is first initialized,
     * which happens on the first call here, and class initialization guarantees it is created once
     * even when several threads make that first call at the same time.
     */
    public static KSDeleteORMManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Entry point for a delete, with steps in a fixed order: trace log, change-tracking notice,
     * setCriteriaInOptions on the caller's map, then (unless validation is skipped) the option and
     * record checks and the deferred-upload marking, and finally performDBOperation. The database
     * step runs whether or not validation happened, and its result, true on success, is what this
     * method returns; a delete that matches no rows throws instead.
     */
    @Override
    public Object perform(SDKObjectRecord sdkObjectRecord, Map<String, Object> dataMapAndCriteria) {
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] tagPart = new Object[1];
        // Each decodeString call writes its result into element 0 of a one-element array. Its
        // arguments are the output length, the per-call key and the start offset in encodedChars,
        // each computed at run time from a constant adjusted by platform query results.
        decodeString(10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) View.getDefaultSize(0, 0),
                TextUtils.indexOf("", '0', 0) + 750, tagPart);
        // intern makes equal decoded tag suffixes share one String instance.
        String logTag = TAG + ((String) tagPart[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] traceMessage = new Object[1];
        decodeString(6 - View.MeasureSpec.getSize(0), (char) (7676 - (ViewConfiguration.getScrollBarSize() >> 8)),
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36, traceMessage);
        syncLogger.logTrace(logTag, ((String) traceMessage[0]).intern());
        // Only logs when the base-class change-tracking check passes; it does not stop the delete
        // either way.
        if (areChangeTrackingOptionsValid(dataMapAndCriteria)) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] infoTagPart = new Object[1];
            decodeString(10 - TextUtils.getOffsetAfter("", 0),
                    (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    749 - (ViewConfiguration.getEdgeSlop() >> 16), infoTagPart);
            float length = PointF.length(0.0F, 0.0F);
            Object[] infoMessage = new Object[1];
            decodeString(Gravity.getAbsoluteGravity(0, 0) + 47, (char) (View.MeasureSpec.getMode(0) + 3659),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 759, infoMessage);
            SyncLogger.getSharedInstance().logInfo(TAG + ((String) infoTagPart[0]).intern(),
                    ((String) infoMessage[0]).intern());
        }
        // Runs on the caller's map itself, not a copy, and before every later step, because the
        // later steps read entries from this map or from copies of it.
        setCriteriaInOptions(dataMapAndCriteria);
        // When skipValidation is true the whole block is skipped, including the deferred-upload
        // marking, and the delete goes straight to performDBOperation.
        if (!OptionsHelper.skipValidation(dataMapAndCriteria)) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] optionKey = new Object[1];
            decodeString(13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (26326 - MotionEvent.axisFromString("")), 125 - TextUtils.getTrimmedLength(""), optionKey);
            // The option under this decoded key must be present and hold a Boolean: a missing
            // entry fails on unboxing with NullPointerException, and any other type fails with
            // ClassCastException. When it is true, the options are checked with
            // arePrimaryKeysSentInOptionsValid and isSDKRecordValid keeps the primary keys already
            // in the options; when it is false, the keys are taken from each stored row.
            boolean defaultUsePKValue = ((Boolean) dataMapAndCriteria.get(((String) optionKey[0]).intern()));
            // Evaluated once, before validation, so the same answer drives both the logging in
            // isSDKRecordValid and the marking after it.
            boolean doesSDKRecordFallUnderDeferredSyncCategory = isSDKRecordToBeDeferredFromUpload(dataMapAndCriteria);
            // Chooses which option check to log: the primary keys sent in the options, or the
            // general options. Neither branch blocks the delete; each only logs when its check
            // passes.
            if (defaultUsePKValue) {
                if (OptionsHelper.arePrimaryKeysSentInOptionsValid(dataMapAndCriteria)) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] infoTagPart = new Object[1];
                    decodeString(8 - TextUtils.indexOf("", ""), (char) KeyEvent.normalizeMetaState(0),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 807, infoTagPart);
                    long messagePackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] infoMessage = new Object[1];
                    decodeString(46 - android.os.Process.getGidForName(""),
                            (char) (40386 - (messagePackedPosition < 0L ? -1 : messagePackedPosition == 0L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 814, infoMessage);
                    SyncLogger.getSharedInstance().logInfo(TAG + ((String) infoTagPart[0]).intern(),
                            ((String) infoMessage[0]).intern());
                }
            } else {
                if (areOptionsValid(dataMapAndCriteria)) {
                    Object[] infoTagPart = new Object[1];
                    decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 8, (char) Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 806, infoTagPart);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] infoMessage = new Object[1];
                    decodeString(TextUtils.lastIndexOf("", '0') + 44, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 860, infoMessage);
                    SyncLogger.getSharedInstance().logInfo(TAG + ((String) infoTagPart[0]).intern(),
                            ((String) infoMessage[0]).intern());
                }
            }
            // Receives a shallow copy of the options, so the primary key entries isSDKRecordValid
            // puts there for each row never reach dataMapAndCriteria, which performDBOperation
            // receives next. The method returns true whenever it finishes, so this log follows any
            // validation that did not throw.
            if (isSDKRecordValid(sdkObjectRecord, new HashMap(dataMapAndCriteria), doesSDKRecordFallUnderDeferredSyncCategory, defaultUsePKValue)) {
                Object[] infoTagPart = new Object[1];
                decodeString(7 - android.os.Process.getGidForName(""), (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        805 - TextUtils.lastIndexOf("", '0', 0, 0), infoTagPart);
                float minVolume = AudioTrack.getMinVolume();
                Object[] infoMessage = new Object[1];
                decodeString(31 - View.getDefaultSize(0, 0), (char) (55449 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        904 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), infoMessage);
                SyncLogger.getSharedInstance().logInfo(TAG + ((String) infoTagPart[0]).intern(),
                        ((String) infoMessage[0]).intern());
            }
            // Marks the record only after validation has finished without throwing, so a delete
            // rejected because of related rows leaves the record unmarked.
            if (doesSDKRecordFallUnderDeferredSyncCategory) {
                markSDKRecordAsDeferredFromUpload(sdkObjectRecord);
            }
        }
        // Receives the caller's map as changed by setCriteriaInOptions, never the copy given to
        // isSDKRecordValid.
        return performDBOperation(sdkObjectRecord, dataMapAndCriteria);
    }

    /**
     * Walks each stored main-table row matched by the options. For each row it fills in primary
     * keys when the caller gave none and builds the record with those keys. When the object has
     * child relationships but none of them cascades, it calls
     * doParentRecordHaveAssociatedChildRecords, which throws OfflineObjectsException 2302 if any
     * related rows exist. Rejections therefore arrive as exceptions; once the loop ends the method
     * returns true, including when no row matched.
     */
    private boolean isSDKRecordValid(SDKObjectRecord sdkObjectRecord, HashMap<String, Object> optionsWithPrimaryKeyValues, boolean recordToBeDeferredFromUpload, boolean containsPrimaryKeyValues) {
        Object[] tagPart = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 19, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                608 - (byte) KeyEvent.getModifierMetaStateMask(), tagPart);
        float minVolume = AudioTrack.getMinVolume();
        Object[] traceMessage = new Object[1];
        decodeString(5 - TextUtils.lastIndexOf("", '0', 0),
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7676),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37, traceMessage);
        SyncLogger.getSharedInstance().logTrace(TAG + ((String) tagPart[0]).intern(), ((String) traceMessage[0]).intern());
        ObjectMetadata objectMetadata = sdkObjectRecord.getParentObject().getMetadata();
        // Rows come from the base-class main-table lookup driven by the options copy; an empty
        // result skips the loop.
        Iterator<HashMap<String, Object>> sdkRecordsFromMainTable = getExistingRecordsFromMainTable(sdkObjectRecord, optionsWithPrimaryKeyValues).iterator();
        while (sdkRecordsFromMainTable.hasNext()) {
            HashMap<String, Object> sdkRecord = sdkRecordsFromMainTable.next();
            // Without caller-supplied keys, each row's own primary key values go into the copy
            // under the decoded key, replacing the previous row's. With rows A and B, A's keys are
            // in place while A's record is built, then B's keys replace them.
            if (!containsPrimaryKeyValues) {
                HashMap<String, Object> primaryKeyValues = getPrimaryKeyValuesFromDBRecord(objectMetadata, sdkRecord);
                Object[] primaryKeysKey = new Object[1];
                decodeString(11 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Color.rgb(0, 0, 0) + 16777216),
                        Drawable.resolveOpacity(0, 0) + 88, primaryKeysKey);
                optionsWithPrimaryKeyValues.put(((String) primaryKeysKey[0]).intern(), primaryKeyValues);
            }
            // Built after the put above, so it carries the keys of the current row or those
            // supplied by the caller.
            final SDKObjectRecord sdkObjectRecordWithUpdatedPK = addPrimaryKeysToSDKRecord(sdkObjectRecord, optionsWithPrimaryKeyValues);
            // Wraps the stored row itself rather than the caller's record, so the lookup of
            // related rows uses the values actually held in the database.
            SDKObjectRecord existingSDKRecord = new SDKObjectRecord(sdkRecord, sdkObjectRecord.getParentObject());
            // Objects whose child relationship list is null or empty skip the related-row check
            // entirely.
            if (objectMetadata.getChildRelationships() != null && objectMetadata.getChildRelationships().size() > 0) {
                // The related-row query runs only when no relationship cascades. When one does,
                // the check is left to buildStatementsForChildEntity, which also rejects
                // non-cascading relationships that have rows.
                // doParentRecordHaveAssociatedChildRecords either throws or returns false, so
                // reaching the body means no related rows were found.
                if (!isCascadeDeleteEnabled(objectMetadata) && !doParentRecordHaveAssociatedChildRecords(existingSDKRecord)) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] infoTagPart = new Object[1];
                    decodeString(TextUtils.indexOf("", "") + 19, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 609,
                            infoTagPart);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] infoMessage = new Object[1];
                    decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 29485),
                            628 - KeyEvent.keyCodeFromString(""), infoMessage);
                    SyncLogger.getSharedInstance().logInfo(TAG + ((String) infoTagPart[0]).intern(),
                            ((String) infoMessage[0]).intern());
                }
            }
            // Logs only for a row that is neither being deferred now nor already deferred
            // according to the base class; the record with updated keys is the one used for that
            // lookup.
            if (!recordToBeDeferredFromUpload && !checkIfRecordIsAlreadyDeferredFromUpload(sdkObjectRecordWithUpdatedPK)) {
                SyncLogger syncLogger = SyncLogger.getSharedInstance();
                Object[] infoTagPart = new Object[1];
                decodeString((ViewConfiguration.getTouchSlop() >> 8) + 19, (char) ExpandableListView.getPackedPositionType(0L),
                        ExpandableListView.getPackedPositionGroup(0L) + 609, infoTagPart);
                Object[] infoMessage = new Object[1];
                decodeString((KeyEvent.getMaxKeyCode() >> 16) + 68, (char) (TextUtils.indexOf("", '0', 0, 0) + 40162),
                        681 - View.getDefaultSize(0, 0), infoMessage);
                syncLogger.logInfo(TAG + ((String) infoTagPart[0]).intern(), ((String) infoMessage[0]).intern());
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one child relationship cascades. For example, flags false, true,
     * false return true at index 1, while false, false or an empty list return false. The list
     * must be non-null; the check in isSDKRecordValid guards for that before calling.
     */
    private static boolean isCascadeDeleteEnabled(ObjectMetadata objectMetadata) {
        List<Relationship> childRelationships = objectMetadata.getChildRelationships();
        boolean z = false;
        for (int i = 0; i < childRelationships.size(); i++) {
            if (childRelationships.get(i).shouldCascade()) {
                return true;
            }
        }
        return z;
    }

    /**
     * Logs the record data and the relationship count, then queries related rows for each child
     * relationship in order. It throws OfflineObjectsException 2302 at the first relationship with
     * any rows, and later relationships are then not queried. The only value it returns is false,
     * meaning no related rows at all, so a normal return is the all-clear.
     */
    private boolean doParentRecordHaveAssociatedChildRecords(SDKObjectRecord sdkObjectRecord) {
        try {
            Object[] tagPart = new Object[1];
            decodeString(View.resolveSizeAndState(0, 0, 0) + 43, (char) (TextUtils.indexOf("", '0', 0) + 48622),
                    376 - (ViewConfiguration.getTapTimeout() >> 16), tagPart);
            // Decoded once and reused as the tag suffix for every log line in this method.
            String methodTag = ((String) tagPart[0]).intern();
            Object[] traceMessage = new Object[1];
            decodeString(5 - TextUtils.indexOf("", '0', 0), (char) (MotionEvent.axisFromString("") + 7677),
                    TextUtils.indexOf("", '0', 0, 0) + 38, traceMessage);
            SyncLogger.getSharedInstance().logTrace(TAG + methodTag, ((String) traceMessage[0]).intern());
            ObjectMetadata objectMetadata = sdkObjectRecord.getParentObject().getMetadata();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] dataPrefix = new Object[1];
            decodeString(29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) (63806 - android.os.Process.getGidForName("")), View.MeasureSpec.makeMeasureSpec(0, 0) + 419,
                    dataPrefix);
            // Debug output includes the whole record data map, appended after a decoded prefix.
            SyncLogger.getSharedInstance().logDebug(TAG + methodTag,
                    new StringBuilder(((String) dataPrefix[0]).intern()).append(sdkObjectRecord.getData()).toString());
            List<Relationship> childRelationships = objectMetadata.getChildRelationships();
            Object[] countPrefix = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0, 0) + 26, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    448 - (ViewConfiguration.getScrollDefaultDelay() >> 16), countPrefix);
            SyncLogger.getSharedInstance().logInfo(TAG + methodTag,
                    new StringBuilder(((String) countPrefix[0]).intern()).append(childRelationships.size()).toString());
            for (int i = 0; i < childRelationships.size(); i++) {
                List<HashMap<String, Object>> childRecords = fetchChildRecordsForRelationship(childRelationships.get(i), sdkObjectRecord);
                // A non-empty result stops the delete. An error is logged, the message is
                // formatted from a decoded format string with two decoded arguments, and the
                // exception carries a decoded domain.
                if (childRecords.size() != 0) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] errorMessage = new Object[1];
                    decodeString(86 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            524 - TextUtils.indexOf("", "", 0), errorMessage);
                    SyncLogger.getSharedInstance().logError(TAG + methodTag, ((String) errorMessage[0]).intern());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] formatArgs = new Object[2];
                    Object[] firstArg = new Object[1];
                    decodeString(38 - Color.blue(0), (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            313 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), firstArg);
                    formatArgs[0] = ((String) firstArg[0]).intern();
                    Object[] secondArg = new Object[1];
                    decodeString(85 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) KeyEvent.normalizeMetaState(0),
                            524 - (ViewConfiguration.getWindowTouchSlop() >> 8), secondArg);
                    formatArgs[1] = ((String) secondArg[0]).intern();
                    Object[] domain = new Object[1];
                    decodeString(18 - ExpandableListView.getPackedPositionChild(0L), (char) KeyEvent.normalizeMetaState(0),
                            ExpandableListView.getPackedPositionType(0L) + 351, domain);
                    String errorDomain = ((String) domain[0]).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] format = new Object[1];
                    decodeString(6 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 370, format);
                    String errorMessageText = String.format(((String) format[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2302, errorDomain, errorMessageText);
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] infoMessage = new Object[1];
                decodeString(50 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.red(0),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 473, infoMessage);
                SyncLogger.getSharedInstance().logInfo(TAG + methodTag, ((String) infoMessage[0]).intern());
            }
            // Reached only when every relationship returned no rows, including when the
            // relationship list is empty.
            return false;
        } catch (Throwable throwable) {
            // OfflineObjectsException and any other failure above leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Picks which side of the relationship holds the related rows. For OneToMany that is the
     * target object with its target attributes, and the source attributes go as the last argument;
     * for ManyToOne the roles swap to the source object and source attributes, with the target
     * attributes last. Any other relationship type passes null for all three to
     * getRelatedRecordsForGivenRecord.
     */
    private ArrayList<HashMap<String, Object>> fetchChildRecordsForRelationship(Relationship relationship, SDKObjectRecord sdkObjectRecord) {
        ObjectMetadata relatedObject;
        LinkedHashSet<ObjectAttribute> relatedColumns;
        LinkedHashSet<ObjectAttribute> relatedChildFAColumns;
        if (relationship.getType() == RelationshipType.OneToMany) {
            ObjectMetadata targetObject = relationship.getTargetObject();
            LinkedHashSet<ObjectAttribute> parentColumns = relationship.getTargetAttributes();
            relatedChildFAColumns = relationship.getSourceAttributes();
            relatedObject = targetObject;
            relatedColumns = parentColumns;
        } else if (relationship.getType() == RelationshipType.ManyToOne) {
            relatedObject = relationship.getSourceObject();
            relatedColumns = relationship.getSourceAttributes();
            relatedChildFAColumns = relationship.getTargetAttributes();
        } else {
            relatedColumns = null;
            relatedChildFAColumns = null;
            relatedObject = null;
        }
        return getRelatedRecordsForGivenRecord(sdkObjectRecord, relatedObject, relatedColumns, relatedChildFAColumns);
    }

    /**
     * Looks up main-table rows that match the options for the record's object, by its fully
     * qualified name. If any match, it builds every statement, runs them through
     * KSSyncDatabaseHelper.executePreparedStatementsAsTransaction and returns true. A null or
     * empty result does not count as success: an error is logged and OfflineObjectsException 2301
     * is thrown, with a decoded domain and a message formatted from two decoded arguments.
     */
    @Override
    protected Object performDBOperation(SDKObjectRecord sdkObjectRecord, Map<String, Object> updateOptions) {
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tagPart = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 22,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39209),
                    934 - android.os.Process.getGidForName(""), tagPart);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] traceMessage = new Object[1];
            decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6,
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7676), 37 - Color.argb(0, 0, 0, 0),
                    traceMessage);
            SyncLogger.getSharedInstance().logTrace(TAG + ((String) tagPart[0]).intern(), ((String) traceMessage[0]).intern());
            ObjectMetadata objectMetadata = sdkObjectRecord.getParentObject().getMetadata();
            // Uses the options map passed in from perform, including the entries set there by
            // setCriteriaInOptions.
            List<HashMap<String, Object>> listOfRecordsMatchingGivenAttributes = getRecordsByCriteria(updateOptions, objectMetadata, objectMetadata.getFullyQualifiedName());
            if (listOfRecordsMatchingGivenAttributes != null && listOfRecordsMatchingGivenAttributes.size() > 0) {
                // Every statement is built before execution starts, so an exception from
                // buildPreparedStatements, such as 2302 from a blocked relationship, means nothing
                // is sent to the database.
                KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(buildPreparedStatements(sdkObjectRecord, updateOptions, listOfRecordsMatchingGivenAttributes));
                return true;
            }
            Object[] errorTagPart = new Object[1];
            decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, (char) (Color.red(0) + 39210),
                    935 - (android.os.Process.getThreadPriority(0) + 20 >> 6), errorTagPart);
            Object[] errorMessage = new Object[1];
            decodeString(40 - TextUtils.lastIndexOf("", '0', 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    955 - ImageFormat.getBitsPerPixel(0), errorMessage);
            SyncLogger.getSharedInstance().logError(TAG + ((String) errorTagPart[0]).intern(),
                    ((String) errorMessage[0]).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] formatArgs = new Object[2];
            Object[] firstArg = new Object[1];
            decodeString(75 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16),
                    998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            Object[] secondArg = new Object[1];
            decodeString(41 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    Gravity.getAbsoluteGravity(0, 0) + 956, secondArg);
            formatArgs[1] = ((String) secondArg[0]).intern();
            Object[] domain = new Object[1];
            decodeString(19 - TextUtils.getOffsetAfter("", 0), (char) View.getDefaultSize(0, 0),
                    TextUtils.getTrimmedLength("") + 351, domain);
            String errorDomain = ((String) domain[0]).intern();
            Object[] format = new Object[1];
            decodeString(6 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    Color.green(0) + 370, format);
            String errorMessageText = String.format(((String) format[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2301, errorDomain, errorMessageText);
        } catch (Throwable throwable) {
            // rethrow passes OfflineObjectsException and any other failure on as they are.
            throw rethrow(throwable);
        }
    }

    /**
     * Produces the full ordered list: first the main-table delete from the options, then, for each
     * matched row, its cascade statements (when the object cascades) followed by its
     * original-table and history statements. It works on a copy of the options, so per-row primary
     * key entries never reach the caller's map. The capacity of 32 is only an initial size; the
     * list grows as cascades add statements.
     */
    private ArrayList<KNYPreparedStatement> buildPreparedStatements(SDKObjectRecord sdkObjectRecord, Map<String, Object> dataMapAndCriteria, List<HashMap<String, Object>> listOfMapContainingEntireItemAttributeNames) throws OfflineObjectsException {
        Object[] tagPart = new Object[1];
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 26, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                98 - TextUtils.indexOf("", '0', 0), tagPart);
        Object[] traceMessage = new Object[1];
        decodeString(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (Drawable.resolveOpacity(0, 0) + 7676),
                36 - TextUtils.indexOf("", '0'), traceMessage);
        SyncLogger.getSharedInstance().logTrace(TAG + ((String) tagPart[0]).intern(), ((String) traceMessage[0]).intern());
        ObjectMetadata collectionMetadata = sdkObjectRecord.getParentObject().getMetadata();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] optionKey = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 13, (char) (KeyEvent.normalizeMetaState(0) + 26327),
                126 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), optionKey);
        // Read through String.valueOf and then Boolean.valueOf, so a Boolean true or the string
        // true in any case gives true, while a missing key becomes the text null and gives false.
        // While the value is false, each row's primary keys are written into the options copy
        // before that row's statements are built.
        boolean cascadeCheckIsOff = Boolean.valueOf(String.valueOf(dataMapAndCriteria.get(((String) optionKey[0]).intern())));
        ArrayList<KNYPreparedStatement> statementsArrays = new ArrayList<>(32);
        HashMap updateDataMapAndCriteriaForOriginalTableUpdate = new HashMap(dataMapAndCriteria);
        // Built before the loop adds any per-row primary key entries to the copy.
        statementsArrays.add(buildPreparedStatementForMainTable(sdkObjectRecord, updateDataMapAndCriteriaForOriginalTableUpdate));
        for (HashMap<String, Object> mapOfRecord : listOfMapContainingEntireItemAttributeNames) {
            if (!cascadeCheckIsOff) {
                HashMap<String, Object> primaryKeyValues = getPrimaryKeyValuesFromDBRecord(collectionMetadata, mapOfRecord);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] primaryKeysKey = new Object[1];
                decodeString(11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) Color.red(0),
                        View.resolveSizeAndState(0, 0, 0) + 88, primaryKeysKey);
                // Replaces the previous row's keys, so this row's original-table and history
                // statements below see its own keys.
                updateDataMapAndCriteriaForOriginalTableUpdate.put(((String) primaryKeysKey[0]).intern(), primaryKeyValues);
            }
            // A row's cascade statements go into the list before that row's original-table and
            // history statements.
            if (isCascadeDeleteEnabled(collectionMetadata)) {
                // Wraps the matched row as a record of the same object with the delete action;
                // that object's child relationships drive the cascade.
                SDKObjectRecord sdkRecordChild = new SDKObjectRecord(mapOfRecord, sdkObjectRecord.getParentObject());
                sdkRecordChild.setAction(SDKObjectRecordAction.delete);
                List<Relationship> childRelationships = sdkRecordChild.getParentObject().getMetadata().getChildRelationships();
                buildStatementsForChildEntity(sdkRecordChild, childRelationships, statementsArrays, updateDataMapAndCriteriaForOriginalTableUpdate);
            }
            // Appends the original-table statement and, unless the history option is off, a
            // history statement for this row.
            buildPreparedStatementsForOriginalAndHistory(sdkObjectRecord, updateDataMapAndCriteriaForOriginalTableUpdate, mapOfRecord, statementsArrays);
        }
        return statementsArrays;
    }

    /**
     * Handles each relationship of the record in turn. A cascading relationship has its related
     * rows deleted through buildStatementsForCascadeDeleteOfChildRecords, matched by foreign key
     * values taken from this record. A non-cascading relationship with any related rows aborts the
     * whole build with OfflineObjectsException 2302, naming the relationship's target object after
     * a decoded prefix. Non-cascading relationships without rows are skipped.
     */
    private void buildStatementsForChildEntity(SDKObjectRecord sdkObjectRecord, List<Relationship> relationshipsList, ArrayList<KNYPreparedStatement> statementsArrays, Map<String, Object> updateOptions) {
        try {
            Relationship relationship;
            for (int i = 0; i < relationshipsList.size(); i++) {
                relationship = relationshipsList.get(i);
                if (relationship.shouldCascade()) {
                    String actualChildTable = null;
                    // The related object is the target for OneToMany and the source for ManyToOne.
                    if (relationship.getType() == RelationshipType.OneToMany) {
                        actualChildTable = relationship.getTargetObject().getName();
                    } else if (relationship.getType() == RelationshipType.ManyToOne) {
                        actualChildTable = relationship.getSourceObject().getName();
                    }
                    // buildStatementsForCascadeDeleteOfChildRecords calls back into this method
                    // for each related row that has child relationships of its own, so the
                    // recursion depth follows the chain of relationships.
                    buildStatementsForCascadeDeleteOfChildRecords(new SDKObject(actualChildTable), getForeignKeyValueMapFromRelation(relationship, sdkObjectRecord), statementsArrays, updateOptions);
                } else if (fetchChildRecordsForRelationship(relationship, sdkObjectRecord).size() > 0) {
                    Object[] formatArgs = new Object[2];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] namePrefix = new Object[1];
                    decodeString(102 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 211, namePrefix);
                    String childDescription = new StringBuilder(((String) namePrefix[0]).intern())
                            .append(relationship.getTargetObject().getName()).toString();
                    Object[] firstArg = new Object[1];
                    decodeString(38 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) TextUtils.indexOf("", ""),
                            ExpandableListView.getPackedPositionGroup(0L) + 313, firstArg);
                    formatArgs[0] = ((String) firstArg[0]).intern();
                    formatArgs[1] = childDescription;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] domain = new Object[1];
                    decodeString(19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            351 - (ViewConfiguration.getScrollDefaultDelay() >> 16), domain);
                    String errorDomain = ((String) domain[0]).intern();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] format = new Object[1];
                    decodeString(6 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 370 - Color.green(0),
                            format);
                    String errorMessageText = String.format(((String) format[0]).intern(), formatArgs);
                    // Throwing here discards every statement collected so far; performDBOperation
                    // has not executed any of them yet.
                    throw new OfflineObjectsException(2302, errorDomain, errorMessageText);
                }
            }
        } catch (Throwable throwable) {
            // rethrow passes the exception on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Deletes the rows of one related object that match the foreign key map; with no matching rows
     * it returns without adding anything. For each matching row it first recurses into that row's
     * own child relationships, so statements for deeper descendants come earlier in the list, and
     * then adds an original-table statement and, by default, a history statement. After all rows
     * it adds one main-table delete using the same foreign key map, so all matched rows go in a
     * single statement placed after those of their descendants.
     */
    private void buildStatementsForCascadeDeleteOfChildRecords(SDKObject sdkObject, HashMap<String, Object> whereConditionMap, ArrayList<KNYPreparedStatement> arrayList, Map<String, Object> dataMapAndCriteria) throws OfflineObjectsException {
        List<Relationship> crOnChildRecords = sdkObject.getMetadata().getChildRelationships();
        List<HashMap<String, Object>> list = KSSyncDatabaseHelper.getRecordsInTableByWhereCondition(TableType.Main, whereConditionMap, sdkObject.getMetadata());
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int cid = 0; cid < list.size(); cid++) {
            HashMap<String, Object> cidFromRecord = list.get(cid);
            SDKObjectRecord sdkRecord = new SDKObjectRecord(cidFromRecord, sdkObject);
            sdkRecord.setAction(SDKObjectRecordAction.delete);
            // Objects with no child relationships end the recursion here.
            if (crOnChildRecords != null && crOnChildRecords.size() > 0) {
                buildStatementsForChildEntity(sdkRecord, crOnChildRecords, arrayList, dataMapAndCriteria);
            }
            // The options for the original-table statement hold only the row's delete action code,
            // stored under a decoded key.
            Map optionsForOriginalAndReferenceTablePreparedStatements = new HashMap(32);
            Object[] actionKey = new Object[1];
            decodeString(18 - View.getDefaultSize(0, 0), (char) TextUtils.getOffsetAfter("", 0),
                    TextUtils.indexOf("", "") + 181, actionKey);
            optionsForOriginalAndReferenceTablePreparedStatements.put(((String) actionKey[0]).intern(), sdkRecord.getAction().getActionCode());
            // Pairs the stored row with extra values, which createSDKRecordFromDataMaps turns into
            // one record. The list is cleared and refilled below for the history statement.
            List records = new ArrayList(4);
            records.add(cidFromRecord);
            records.add(optionsForOriginalAndReferenceTablePreparedStatements);
            // Primary key values are read from the row using the object's declared primary key
            // names, then nested under a decoded key.
            HashMap<String, Object> pkvalues = sdkRecord.getPrimaryKeyValueMapOfRecord(sdkRecord.getParentObject().getMetadata().getPrimaryKey().getPrimaryKeyNamesList());
            HashMap<String, Object> pkvaluesMap = new HashMap(4);
            Object[] primaryKeysKey = new Object[1];
            decodeString(10 - MotionEvent.axisFromString(""), (char) (Color.rgb(0, 0, 0) + 16777216),
                    88 - View.getDefaultSize(0, 0), primaryKeysKey);
            pkvaluesMap.put(((String) primaryKeysKey[0]).intern(), pkvalues);
            SDKObjectRecord sdkRecordForOriginalTableUpsert = createSDKRecordFromDataMaps(records, sdkRecord.getParentObject());
            KNYPreparedStatement prepackedStatementForOriginalTable = buildPreparedStatementForOriginalTable(sdkRecordForOriginalTableUpsert, pkvaluesMap);
            // A null statement from the base builder is left out of the list.
            if (prepackedStatementForOriginalTable != null) {
                arrayList.add(prepackedStatementForOriginalTable);
            }
            Object[] historyOptionKey = new Object[1];
            decodeString(11 - ImageFormat.getBitsPerPixel(0), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54838),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 199, historyOptionKey);
            // Reads the history option from the options passed down the cascade, not from the
            // per-row map, and defaults to true when it is absent.
            boolean createHistoryEntries = OptionsHelper.getOptionValueOrDefaultForGivenKey(dataMapAndCriteria, ((String) historyOptionKey[0]).intern(), true);
            if (createHistoryEntries) {
                HashMap<String, Object> commonMetaInfoForNewHistory = getCommonMetaInfo(sdkRecord);
                records.clear();
                records.add(cidFromRecord);
                records.add(commonMetaInfoForNewHistory);
                arrayList.add(buildPreparedStatementForHistoryTable(createSDKRecordFromDataMaps(records, sdkRecord.getParentObject()), pkvaluesMap));
            }
        }
        // The closing delete uses an empty record of the related object, because
        // buildPreparedStatementForMainTable takes only the object's metadata from it. The foreign
        // key map passed in becomes its condition, marked with
        // CRUDConstants.Criteria.WHERE_CONDITION_AS_A_MAP, which
        // buildPreparedStatementForMainTable reads back to choose how to apply it.
        SDKObjectRecord sdkObjectRecord = new SDKObjectRecord(new HashMap<String, Object>(32), sdkObject);
        HashMap<String, Object> whereClauseMap = new HashMap(4);
        Object[] criteriaKey = new Object[1];
        decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8, (char) ExpandableListView.getPackedPositionGroup(0L),
                43 - (ViewConfiguration.getLongPressTimeout() >> 16), criteriaKey);
        whereClauseMap.put(((String) criteriaKey[0]).intern(), CRUDConstants.Criteria.WHERE_CONDITION_AS_A_MAP);
        Object[] conditionKey = new Object[1];
        decodeString(14 - Drawable.resolveOpacity(0, 0), (char) ExpandableListView.getPackedPositionType(0L),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 74, conditionKey);
        whereClauseMap.put(((String) conditionKey[0]).intern(), whereConditionMap);
        arrayList.add(buildPreparedStatementForMainTable(sdkObjectRecord, whereClauseMap));
    }

    /**
     * Creates a delete builder for the object's fully qualified table and chooses its where clause
     * from the Criteria value in the options. Two cases read a map and add it as key-value pairs
     * ordered by the object metadata, one adds a string condition, one adds none, and any other
     * value yields null. The Criteria entry must be present, since a missing one fails on
     * ordinal() with NullPointerException. Database exceptions are rewrapped with the same code,
     * domain and message.
     */
    private KNYPreparedStatement buildPreparedStatementForMainTable(SDKObjectRecord sdkObjectRecord, Map<String, Object> options) throws OfflineObjectsException {
        float complexToFloat = TypedValue.complexToFloat(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] tagPart = new Object[1];
        decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), View.resolveSizeAndState(0, 0, 0), tagPart);
        Object[] traceMessage = new Object[1];
        decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 6, (char) (KeyEvent.normalizeMetaState(0) + 7676),
                TextUtils.getOffsetBefore("", 0) + 37, traceMessage);
        SyncLogger.getSharedInstance().logTrace(TAG + ((String) tagPart[0]).intern(), ((String) traceMessage[0]).intern());
        ObjectMetadata objectMetadataForPreparedStatement = sdkObjectRecord.getParentObject().getMetadata();
        String qualifiedTableName = objectMetadataForPreparedStatement.getFullyQualifiedName();
        try {
            KNYBasePreparedStatementBuilder mainTablePreparedStatementBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(qualifiedTableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeDelete);
            float minVolume = AudioTrack.getMinVolume();
            Object[] criteriaKey = new Object[1];
            decodeString(8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) View.MeasureSpec.getSize(0),
                    Gravity.getAbsoluteGravity(0, 0) + 43, criteriaKey);
            // The case numbers are the entries of the KSDeleteORMManager$1 lookup array at the
            // value's ordinal, not the ordinals themselves.
            switch (KSDeleteORMManager$1.$SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[((CRUDConstants.Criteria) options.get(((String) criteriaKey[0]).intern())).ordinal()]) {
                case 1: {
                    Object[] conditionKey = new Object[1];
                    decodeString(11 - Color.blue(0), (char) TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 88, conditionKey);
                    Map whereConditionMapInOptions = (Map) options.get(((String) conditionKey[0]).intern());
                    return mainTablePreparedStatementBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(whereConditionMapInOptions, objectMetadataForPreparedStatement)).build();
                }
                // Handled like the previous case, except that the map is read under this case's
                // own decoded key.
                case 2: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] conditionKey = new Object[1];
                    decodeString((android.os.Process.myPid() >> 22) + 14, (char) Color.red(0),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75, conditionKey);
                    Map whereConditionMapInOptions = (Map) options.get(((String) conditionKey[0]).intern());
                    return mainTablePreparedStatementBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(whereConditionMapInOptions, objectMetadataForPreparedStatement)).build();
                }
                case 3: {
                    Object[] conditionKey = new Object[1];
                    decodeString(Color.rgb(0, 0, 0) + 16777239, (char) ExpandableListView.getPackedPositionGroup(0L),
                            51 - (ViewConfiguration.getTouchSlop() >> 8), conditionKey);
                    String whereCoditionAsAString = null;
                    Object whereConditionValue = options.get(((String) conditionKey[0]).intern());
                    // A missing condition stays null; any other value becomes text through
                    // String.valueOf, so a non-String value is converted rather than rejected.
                    if (whereConditionValue != null) {
                        whereCoditionAsAString = String.valueOf(whereConditionValue);
                    }
                    return mainTablePreparedStatementBuilder.addWhereConditionAsAString(whereCoditionAsAString).build();
                }
                // No where condition is added to this builder.
                case 4:
                    return mainTablePreparedStatementBuilder.build();
                // Any other criteria produces no statement.
                default:
                    return null;
            }
        } catch (KNYDatabaseException e) {
            // Keeps the database exception as the cause.
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }

    /**
     * Adds the original-table statement for one matched row, whose extra data is the base ORM
     * action derived from the record's action code. It then adds a history statement built from
     * the same row plus getCommonMetaInfo, unless the history option turns it off. Both statements
     * receive the same options map, which carries the row's primary keys when
     * buildPreparedStatements put them there.
     */
    private void buildPreparedStatementsForOriginalAndHistory(SDKObjectRecord sdkObjectRecord, Map<String, Object> updateDataMapAndCriteriaForOriginalTableUpdate, HashMap<String, Object> originalRecordMap, ArrayList<KNYPreparedStatement> statementsArrays) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] tagPart = new Object[1];
        decodeString(Drawable.resolveOpacity(0, 0) + 44,
                (char) (31576 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                136 - TextUtils.lastIndexOf("", '0', 0), tagPart);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] traceMessage = new Object[1];
        decodeString(7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (7676 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                37 - (ViewConfiguration.getFadingEdgeLength() >> 16), traceMessage);
        SyncLogger.getSharedInstance().logTrace(TAG + ((String) tagPart[0]).intern(), ((String) traceMessage[0]).intern());
        Map updateSetMapForOriginalTable = new HashMap<>(32);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float length = PointF.length(0.0F, 0.0F);
        Object[] actionKey = new Object[1];
        decodeString((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18,
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 181 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                actionKey);
        // Converts the record's action code into the base ORM action before storing it under a
        // decoded key.
        updateSetMapForOriginalTable.put(((String) actionKey[0]).intern(), CommonUtils.getBaseORMActionFromRecordActionCode(sdkObjectRecord.getAction().getActionCode()));
        List dataMapAndActionIdEntries = new ArrayList(32);
        dataMapAndActionIdEntries.add(originalRecordMap);
        dataMapAndActionIdEntries.add(updateSetMapForOriginalTable);
        KNYPreparedStatement prepackedStatementForOriginalTable = buildPreparedStatementForOriginalTable(createSDKRecordFromDataMaps(dataMapAndActionIdEntries, sdkObjectRecord.getParentObject()), updateDataMapAndCriteriaForOriginalTableUpdate);
        if (prepackedStatementForOriginalTable != null) {
            statementsArrays.add(prepackedStatementForOriginalTable);
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] historyOptionKey = new Object[1];
        decodeString(12 - (android.os.Process.myPid() >> 22), (char) ((android.os.Process.myTid() >> 22) + 54838),
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 199, historyOptionKey);
        // A missing option defaults to true, so history rows are written unless the option is set
        // to false.
        boolean createHistoryEntries = OptionsHelper.getOptionValueOrDefaultForGivenKey(updateDataMapAndCriteriaForOriginalTableUpdate, ((String) historyOptionKey[0]).intern(), true);
        if (createHistoryEntries) {
            HashMap<String, Object> updateSetPairForHistoryEntry = getCommonMetaInfo(sdkObjectRecord);
            // The same list is cleared and refilled, so the history record is built from the row
            // and the meta info only, without the action entry.
            dataMapAndActionIdEntries.clear();
            dataMapAndActionIdEntries.add(originalRecordMap);
            dataMapAndActionIdEntries.add(updateSetPairForHistoryEntry);
            statementsArrays.add(buildPreparedStatementForHistoryTable(createSDKRecordFromDataMaps(dataMapAndActionIdEntries, sdkObjectRecord.getParentObject()), updateDataMapAndCriteriaForOriginalTableUpdate));
        }
    }

    // Decodes a string from the encoded character table, resolving the step functions reflectively.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Works in two passes over the length positions. The first pass reads encodedChars at
        // offset plus position, turns that char into a long through one reflectively invoked
        // method, then combines the long with the position, decodeKey and key through a second
        // method and stores the result. The second pass narrows each stored long to a char. A
        // third method, invoked with the shared DecodeState, advances state.index after each
        // position in both passes; nothing else in this method increments it.
        try {
            DecodeState state = new DecodeState();
            // One long per output character; a length of zero gives an empty string without
            // invoking any method.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // First pass done: the index is reset and the narrowing pass begins.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Keeps only the low 16 bits of each value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Methods are looked up in MethodCache by a numeric id and resolved
                            // only on a miss; each call site passes its own resolution arguments
                            // and the parameter types the method must accept.
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                                        MotionEvent.axisFromString("") + 1219, View.getDefaultSize(0, 0) + 12,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure ends both loops and is handled after the outer loop.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char encoded = encodedChars[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        char methodKey = (char) (58575 - KeyEvent.getDeadChar(0, 0));
                        int methodOffset = TextUtils.indexOf("", "") + 1218;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(methodKey, methodOffset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    // The invoked method must return a Long, which the cast unboxes into mixed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = position;
                long seed = decodeKey;
                long value;
                try {
                    // Arguments are filled to match the declared parameter types long, long, long,
                    // int: the mixed value, the position, decodeKey, and the key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char methodKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int methodOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2908;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = 11
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte nameSeed = (byte) 0;
                        byte namePosition = (byte) (nameSeed - 1);
                        // The string argument for this resolution is built by decodeName from
                        // NAME_BYTES.
                        method = MethodCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                decodeName(nameSeed, namePosition, (byte) (namePosition + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored by position, so the output characters keep the order of the table
                // entries.
                values[position] = value;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.resolve((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1965466971, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next position; the break after the catch runs only
                    // when the advance fails.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so its cause is thrown when there is one, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow passes the failure on undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds count times four plus one bytes. The first byte is 107 minus four times seed, and
     * each later byte is the previous one minus the next NAME_BYTES entry, read from index
     * position plus five onward. The bytes become a String through the String(byte[], int)
     * constructor with a high byte of 0, so each byte maps to the char with the same low eight
     * bits.
     */
    private static String decodeName(byte seed, int position, int count) {
        byte[] bytes = NAME_BYTES;
        int current = 107 - seed * 4;
        int index = position + 4;
        int length = count * 4;
        byte[] result = new byte[length + 1];
        int written = -1;
        if (bytes == null) {
            current += -length;
        }
        while (true) {
            written++;
            result[written] = (byte) current;
            index++;
            // Stops right after the last byte is written, so the table is read one time fewer than
            // the number of bytes written.
            if (written == length) {
                return new String(result, 0);
            }
            current += -bytes[index];
        }
    }

    /**
     * Casting to the type parameter lets checked exceptions leave methods that do not declare
     * them; the cast is unchecked, so the throwable is rethrown exactly as it is. The method never
     * returns normally; the RuntimeException return type only lets callers write throw rethrow(t),
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for the lazily created singleton; its static field is initialized when getInstance
     * first touches the class.
     */
    static class SingletonHelper {
        private static final KSDeleteORMManager INSTANCE = new KSDeleteORMManager();

        private SingletonHelper() {}
    }

}

package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;
import sync.kony.com.syncv2library.Android.Utils.ValidationUtils;

/**
 * Base for ORM managers that check a record against its object's metadata before it is written,
 * throwing OfflineObjectsException when a check fails.
 */
public abstract class KSBaseORMManager {
    // Counters that drive the opaque branch checks
    private static int branchCounter;
    private static int branchCounterPeer;
    private final String TAG = KSBaseORMManager.class.getName();

    /**
     * Walks every key in the record's data. It returns true only when every key is a declared
     * attribute and every non-nullable attribute that is present carries a non-null value. Any
     * failure throws; false is never returned. An empty data map passes at once.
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

            HashMap<String, Object> data = record.getData();
            ObjectMetadata objectMetadata = record.getParentObject().getMetadata();
            Iterator<Map.Entry<String, Object>> iterator = data.entrySet().iterator();
            int step = branchCounterPeer + 33;
            branchCounter = step % 128;

            // Only keys present in the data are visited. A non-nullable attribute that is absent
            // from the map is not reported here.
            while (iterator.hasNext()) {
                step = branchCounterPeer + 41;
                branchCounter = step % 128;
                String key = iterator.next().getKey();
                // The lookup is by the exact data key. A key that differs from the metadata name
                // only in case counts as unknown.
                ObjectAttribute attribute = (ObjectAttribute) objectMetadata.getAttributes().get(key);
                // An unknown key stops validation at the first one found, with code 2310. Keys
                // after it are not examined, so only one unknown key is reported per call.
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
                    // The error carries the offending key, so the caller can tell which column was
                    // rejected.
                    throw new OfflineObjectsException(2310, errorType, errorDetails);
                }

                step = branchCounterPeer + 63;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    record.objectForKey(key);
                    ((Object) null).hashCode();
                    throw null;
                }

                // The value is read through objectForKey rather than from the entry already
                // iterated, so validation sees whatever that accessor returns for the key.
                Object value = record.objectForKey(key);
                // A present value is checked against the attribute's declared type. That call's
                // result is not used, so any rejection has to come from it throwing.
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

            return true;
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown unchanged. The method does not declare
            // checked exceptions, yet callers can still receive OfflineObjectsException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For every parent relationship of the record's object, this requires that a parent row exists
     * matching the record's foreign key values. originalRecord supplies foreign keys that an
     * update omits. It returns true on success and throws code 2302 when a parent is missing.
     */
    boolean isReferentialIntegrityValid(SDKObjectRecord record, SDKObjectRecord originalRecord) {
        try {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] decodedTagSuffix = new Object[1];
            decodeString((char) (37151 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                    Color.red(0) + 30, 2324 - (ViewConfiguration.getTouchSlop() >> 8), decodedTagSuffix);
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

            // An object with no parent relationships skips the loop and passes.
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
                // For OneToMany the parent is the relationship's source and the record holds the
                // target attributes as foreign keys. ManyToOne is the mirror image. Both
                // assignments must stay paired, or the lookup would compare a key against the
                // wrong side.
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
                    // Any other relationship type leaves sourceObject null. The foreign key sets
                    // from the previous iteration are then reused, so the nullable check and
                    // lookup below run on stale attributes. On the first iteration they are null.
                    sourceObject = null;
                }

                // A record whose foreign keys are all nullable and all null has no parent to point
                // at. This is only logged as a warning and the relationship is treated as
                // satisfied.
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
                    // Both update and partialupdate get the update handling below. Every other
                    // action, such as create, always goes straight to the parent lookup.
                    boolean isUpdate = record.getAction() == SDKObjectRecordAction.update;
                    if (!isUpdate) {
                        int step = branchCounter + 43;
                        branchCounterPeer = step % 128;
                        isUpdate = record.getAction() == SDKObjectRecordAction.partialupdate;
                    }
                    SDKObjectRecord recordToCheck = record;
                    if (isUpdate) {
                        // When an update leaves the foreign keys unchanged, the whole method
                        // returns true at once. Any relationships later in the list are then not
                        // checked for this record.
                        if (!areForeignKeyValuesUpdated(record, foreignKeyAttributes)) {
                            return true;
                        }
                        // A partial update may carry only some of the foreign key columns. The
                        // missing ones are filled from originalRecord into a separate record, so
                        // the lookup sees a complete key. The incoming record is left as the
                        // record that was passed in.
                        if (!areAllForeignKeyValuesSentForUpdate(record, foreignKeyAttributes)) {
                            recordToCheck = addForeignKeysToSDKRecord(record, originalRecord);
                        }
                    }

                    // Zero related rows means the referenced parent does not exist. The error
                    // message names the parent object and lists the key values that were searched.
                    // sourceObject is dereferenced here, so an unhandled relationship type
                    // reaching this point would fail on null.
                    if (getRelatedRecordsForGivenRecord(recordToCheck, sourceObject, parentAttributes, foreignKeyAttributes).size() == 0) {
                        Object[] formatArgs = new Object[2];
                        // Key values come from recordToCheck, so a partial update reports the
                        // merged keys that were actually looked up.
                        String keyValues = getRelationshipTargetObjectAttributesKeyValuesAsString(recordToCheck,
                                parentAttributes, foreignKeyAttributes);
                        char prefixKey = (char) (3443 - (byte) KeyEvent.getModifierMetaStateMask());
                        int prefixLength = 36 - ExpandableListView.getPackedPositionChild(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] messagePrefix = new Object[1];
                        decodeString(prefixKey, prefixLength,
                                2512 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), messagePrefix);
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
                        // Only the first missing parent is reported. The remaining relationships
                        // are not checked.
                        throw new OfflineObjectsException(2302, errorType, errorDetails);
                    }
                }
                // Reached only when the relationship passed, either through the nullable warning
                // or because a parent was found.
                index++;
                int step = branchCounterPeer + 3;
                branchCounter = step % 128;
            }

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
            // Reached only after every parent relationship passed. The debug line records the
            // validated data.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
